/*
 * Builds three Hc.B_2 descriptors once at class initialization, all sharing one OffsetFieldSet and
 * each with its own Hc.w_2 accessor. They differ only in the accessor and the second int argument,
 * which is 18 for offsetHourField and 59 for the other two. All three pass 0, Integer.valueOf(0)
 * and 8.
 */
package datetime;

public abstract class TimeFieldFormats {
    public static final Hc.B_2 offsetHourField;
    public static final Hc.B_2 minuteField;
    public static final Hc.B_2 secondField;

    static {
        OffsetFieldSet offsetFieldSet = new OffsetFieldSet();
        Hc.w_2 hourAccessor = new Hc.w_2(Fc.Z_2.a);
        offsetHourField = new Hc.B_2(hourAccessor, 0, 18, null, Integer.valueOf(0), offsetFieldSet, 8, null);
        Hc.w_2 minuteAccessor = new Hc.w_2(Fc.V_2.a);
        minuteField = new Hc.B_2(minuteAccessor, 0, 59, null, Integer.valueOf(0), offsetFieldSet, 8, null);
        Hc.w_2 secondAccessor = new Hc.w_2(Fc.W_2.a);
        secondField = new Hc.B_2(secondAccessor, 0, 59, null, Integer.valueOf(0), offsetFieldSet, 8, null);
    }
}
