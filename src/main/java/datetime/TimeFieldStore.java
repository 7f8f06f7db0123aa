/*
 * Boxed, nullable accessors for calendar-date fields, including an era, so any of them can be left
 * unset.
 */
package datetime;

public interface TimeFieldStore {
    void setMonth(Integer month);

    Integer getMonth();

    void setDay(Integer day);

    Integer getDay();

    void setYear(Integer year);

    Integer getYear();

    Integer getEra();

    void setEra(Integer era);
}
