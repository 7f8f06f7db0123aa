/*
 * Holds commonFields, a Fc.q_2 created once at class initialization from four nulls and the value
 * 15.
 */
package datetime;

public abstract class CommonFormatHolder {
    public static final Fc.q_2 commonFields;

    static {
        new Hc.p_2(new Hc.w_2(Fc.s_2.a), null, null, null, 14, null);
        commonFields = new Fc.q_2(null, null, null, null, 15, null);
    }
}
