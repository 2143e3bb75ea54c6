// Stand-in for the Firebase Crashlytics interface AnalyticsEventReceiver, with the argument order
// UPCAWriter uses: the event's parameters, then its name.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
