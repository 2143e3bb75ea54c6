// Stand-in for Firebase Crashlytics' CrashlyticsCore: its start time and controller, and the breadcrumb handler it
// registers (in the app build a synthetic lambda class whose f$0 is the core).
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public long startTime;
    public CrashlyticsController controller;

    public static final class LogBreadcrumbHandler {
        public final CrashlyticsCore f$0;

        public LogBreadcrumbHandler(CrashlyticsCore core) {
            f$0 = core;
        }
    }
}
