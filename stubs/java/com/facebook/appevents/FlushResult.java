// Stand-in for the Facebook SDK enum FlushResult (the outcome of an app-events flush), as FlushStatistics reads it.
package com.facebook.appevents;

public enum FlushResult {
    SUCCESS
}
