// Stands in for ML Kit's Barcode.CalendarDateTime.
package results;

public final class DateTimeValue {
    /**
     * Lacks ML Kit's raw value and UTC flag.
     */
    public final int year, month, day, hours, minutes, seconds;

    public DateTimeValue(int year, int month, int day, int hours, int minutes, int seconds) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
