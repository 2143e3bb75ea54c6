// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdValue: the value of one paid event.
// The value is in micros of the currency (1,000,000 micros = 1 unit), as in the SDK.
package com.google.android.gms.ads;

public final class AdValue {
    /** Precision types, as the SDK numbers them. */
    public interface PrecisionType {
        int UNKNOWN = 0;
        int ESTIMATED = 1;
        int PUBLISHER_PROVIDED = 2;
        int PRECISE = 3;
    }

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    /** Stand-in only: the SDK builds these itself; tests and StandInAds use this constructor. */
    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() { return precisionType; }

    public String getCurrencyCode() { return currencyCode; }

    public long getValueMicros() { return valueMicros; }
}
