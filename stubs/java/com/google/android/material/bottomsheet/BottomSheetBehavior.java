// Stand-in for the Material Components BottomSheetBehavior: the state setter the class
// com.facebook.appevents.FlushStatistics calls.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior<V> {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
