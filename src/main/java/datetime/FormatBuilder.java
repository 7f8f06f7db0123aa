/*
 * A TextAppender that also collects optional sections and keyed fields, can copy itself, and
 * produces an AppendableFormatStructure from build.
 */
package datetime;

public interface FormatBuilder extends TextAppender {
    kotlinx.datetime.internal.format.AppendableFormatStructure build();

    void addOptional(kotlin.jvm.functions.Function1[] options, kotlin.jvm.functions.Function1 callback);

    void addKeyedField(String key, kotlin.jvm.functions.Function1 field);

    FormatBuilder copy();
}
