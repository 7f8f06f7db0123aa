/*
 * Two static values created at class initialization: one from gb.j.b, and one Fc.G_2 built from
 * six nulls and 63.
 */
package datetime;

public abstract class FormatDefaults {
    public static final gb.r_2 lazyFormat = gb.j.b(Fc.N_2.a);
    public static final Fc.G_2 defaultFormat = new Fc.G_2(null, null, null, null, null, null, 63, null);
}
