/*
 * Three static gb.r_2 values from gb.j.b, each built from a different Fc object, and an Fc.H_2
 * built from four nulls and 15.
 */
package datetime;

public abstract class StandardFormats {
    public static final gb.r_2 lazyIsoFormat = gb.j.b(Fc.p0_2.a);
    public static final gb.r_2 lazyRfcFormat = gb.j.b(Fc.q0_2.a);
    public static final gb.r_2 lazyHttpFormat = gb.j.b(Fc.o0_2.a);
    public static final Fc.H_2 defaultFormatFields = new Fc.H_2(null, null, null, null, 15, null);
}
