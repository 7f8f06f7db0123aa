package datetime;

/**
 * Extends TextAppender, so literal text can be appended between fields.
 */
public interface FormatBuilder extends TextAppender {
    Hc.d_2 build();

    void addOptional(tb.k_2[] options, tb.k_2 callback);

    void addKeyedField(String key, tb.k_2 field);

    FormatBuilder copy();
}
