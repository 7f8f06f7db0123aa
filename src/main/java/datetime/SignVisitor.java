/*
 * A TextAppender with year, month and day callbacks, each of which receives a Padding value.
 */
package datetime;

public interface SignVisitor extends TextAppender {
    void visitYear(kotlinx.datetime.format.Padding token);

    void visitMonth(kotlinx.datetime.format.Padding token);

    void visitDay(kotlinx.datetime.format.Padding token);
}
