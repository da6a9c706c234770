// Stand-in for Material's UtcDates (package-private in the library): today in UTC.
package datepicker;

public final class UtcDates {
    private UtcDates() {
    }

    public static java.util.Calendar getTodayCalendar() {
        // Keeps the current time of day, unlike Material's UtcDates, which zeroes today's hour,
        // minute, second and millisecond.
        return java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
    }
}
