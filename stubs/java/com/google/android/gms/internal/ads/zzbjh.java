// Stand-in for a Play services ads internal settings type (only passed through by UPCAWriter).
package com.google.android.gms.internal.ads;

public class zzbjh {
}
