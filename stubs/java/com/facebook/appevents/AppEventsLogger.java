// Stand-in for the Facebook SDK class com.facebook.appevents.AppEventsLogger: newLogger(context) and logPurchase;
// purchases are kept in `loggedPurchases` (stand-in only, for tests) instead of being sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    /** Stand-in only: the amount of every logged purchase, oldest first. */
    public static final List<BigDecimal> loggedPurchases = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        synchronized (loggedPurchases) {
            loggedPurchases.add(purchaseAmount);
        }
    }
}
