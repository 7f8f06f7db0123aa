/*
 * An Hc.m_2 holding one Hc.w_2 built from Fc.X_2.a; TimeFieldFormats passes one instance of it to
 * all three of its descriptors.
 */
package datetime;

public final class OffsetFieldSet implements Hc.m_2 {
    public final Hc.w_2 fieldSet = new Hc.w_2(Fc.X_2.a);
}
