/*
 * Builds a colon-separated local timestamp in the order day:month:year:hour:minute:second, read
 * from a default Calendar instance, with no zero padding.
 */
package core.event;

import java.util.Calendar;

public abstract class LogTimestamp {
    public static final int[] monthNumbers={
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12
    };


    public static String getFormattedTimestamp() {
        Calendar cal=Calendar.getInstance();
        int hour=cal.get(Calendar.HOUR_OF_DAY);
        int minute=cal.get(Calendar.MINUTE);
        int second=cal.get(Calendar.SECOND);
        int date=cal.get(Calendar.DATE);
        int month=cal.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so the table shifts it into the range 1 to 12.
        month=monthNumbers[month];
        int year=cal.get(Calendar.YEAR);
        return date+":"+month+":"+year+":"+hour+":"+minute+":"+second;
    }

}
