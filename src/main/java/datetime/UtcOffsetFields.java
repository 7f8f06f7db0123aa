/*
 * Boxed, nullable accessors for a UTC offset split into hours, minutes and seconds, with the sign
 * kept apart in a Boolean that may also be null.
 */
package datetime;

public interface UtcOffsetFields {
    void setOffsetHours(Integer hours);

    void setOffsetMinutes(Integer minutes);

    Integer getOffsetSeconds();

    Integer getOffsetHours();

    Integer getOffsetMinutes();

    Boolean isNegative();

    void setNegative(Boolean negative);

    void setOffsetSeconds(Integer seconds);
}
