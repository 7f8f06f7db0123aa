/*
 * A TextAppender with hour, minute and second callbacks that take a Padding, plus visitEnd, which
 * takes no argument.
 */
package datetime;

public interface ValueVisitor extends TextAppender {
    void visitEnd();

    void visitHour(kotlinx.datetime.format.Padding token);

    void visitMinute(kotlinx.datetime.format.Padding token);

    void visitSecond(kotlinx.datetime.format.Padding token);
}
