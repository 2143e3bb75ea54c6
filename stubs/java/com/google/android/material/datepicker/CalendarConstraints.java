// Stand-in for the Material Components class CalendarConstraints (with its DateValidator type): its constructor only.
package com.google.android.material.datepicker;

public class CalendarConstraints {
    public interface DateValidator {
    }

    public CalendarConstraints(Month start, Month end, DateValidator validator, Month openAt, int firstDayOfWeek) {
    }
}
