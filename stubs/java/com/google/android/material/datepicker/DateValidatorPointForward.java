// Stand-in for the Material Components date validator DateValidatorPointForward: its constructor only.
package com.google.android.material.datepicker;

public class DateValidatorPointForward {
    public DateValidatorPointForward(long point) {
    }
}
