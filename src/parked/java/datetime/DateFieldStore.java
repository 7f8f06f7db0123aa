package datetime;

/**
 * Every field is a boxed Integer or an object, so each one may hold null as well as a value.
 */
public interface DateFieldStore {
    void setHour(Integer hour);

    Fc.e_2 getZoneOffset();

    void setZoneOffset(Fc.e_2 offset);

    void setMinute(Integer minute);

    Integer getHour();

    void setSecond(Integer second);

    Gc.a_2 getFraction();

    Integer getMinute();

    void setNanos(Integer nanos);

    Integer getSecond();

    void setFraction(Gc.a_2 fraction);

    Integer getNanos();
}
