// Stand-in for the Material Components date-picker class Month (a type the creator zzb reads).
package com.google.android.material.datepicker;

public class Month {
    private Month() {
    }
}
