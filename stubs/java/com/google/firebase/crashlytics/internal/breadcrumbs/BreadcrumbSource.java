// Stand-in for the Firebase Crashlytics interface BreadcrumbSource: takes the handler breadcrumbs go to.
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(CrashlyticsCore.LogBreadcrumbHandler handler);
}
