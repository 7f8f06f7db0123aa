/*
 * Declares boxed, nullable accessors for time-of-day fields down to nanoseconds and a decimal
 * fraction, so an implementation can hold a partly filled time; the zone-offset accessors carry an
 * AmPmMarker.
 */
package datetime;

public interface DateFieldStore {
    void setHour(Integer hour);

    kotlinx.datetime.format.AmPmMarker getZoneOffset();

    void setZoneOffset(kotlinx.datetime.format.AmPmMarker offset);

    void setMinute(Integer minute);

    Integer getHour();

    void setSecond(Integer second);

    kotlinx.datetime.internal.DecimalFraction getFraction();

    Integer getMinute();

    Integer getHourOfAmPm();

    void setNanos(Integer nanos);

    Integer getSecond();

    void setFraction(kotlinx.datetime.internal.DecimalFraction fraction);

    Integer getNanos();
}
