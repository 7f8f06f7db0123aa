/*
 * Four static descriptors created at class initialization. The Hc.B_2 ones differ only in their
 * accessor and in the integer arguments 1 and 12, 1 and 31, and 1 and 7, and each passes 56 as the
 * later int.
 */
package datetime;

public abstract class IsoDateFormats {
    public static final Hc.p_2 yearFormat = new Hc.p_2(new Hc.w_2(Fc.j.a), null, null, null, 14, null);
    public static final Hc.B_2 monthFormat = new Hc.B_2(new Hc.w_2(Fc.i_2.a), 1, 12, null, null, null, 56, null);
    public static final Hc.B_2 dayFormat = new Hc.B_2(new Hc.w_2(Fc.g_2.a), 1, 31, null, null, null, 56, null);
    public static final Hc.B_2 dayOfWeekFormat = new Hc.B_2(new Hc.w_2(Fc.h_2.a), 1, 7, null, null, null, 56, null);
}
