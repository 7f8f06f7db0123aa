/*
 * Static descriptors created at class initialization, each with its own accessor. Among the Hc.B_2
 * ones, hourFormat passes 0 and 23 and the other two pass 0 and 59. secondFormat alone passes
 * Integer.valueOf(0) and 40 where the others pass null and 56, and fractionFormat passes a Gc.a_2
 * built from 0 and 9.
 */
package datetime;

public abstract class IsoTimeFormats {
    public static final Hc.B_2 hourFormat = new Hc.B_2(new Hc.w_2(Fc.g0_2.a), 0, 23, null, null, null, 56, null);
    public static final Hc.B_2 minuteFormat = new Hc.B_2(new Hc.w_2(Fc.i0_2.a), 0, 59, null, null, null, 56, null);
    public static final Hc.B_2 secondFormat = new Hc.B_2(new Hc.w_2(Fc.j0_2.a), 0, 59, null, Integer.valueOf(0), null, 40, null);
    public static final Hc.p_2 fractionFormat = new Hc.p_2(new Hc.w_2(Fc.f0_2.a), null, new Gc.a_2(0, 9), null, 10, null);

    static {
        new Hc.p_2(new Hc.w_2(Fc.e0_2.a), null, null, null, 14, null);
        new Hc.B_2(new Hc.w_2(Fc.h0_2.a), 1, 12, null, null, null, 56, null);
    }
}
