/*
 * A TextAppender with callbacks for number, text and literal tokens, each of which is given a
 * Padding value.
 */
package datetime;

public interface ParserVisitor extends TextAppender {
    void visitNumber(kotlinx.datetime.format.Padding token);

    void visitText(kotlinx.datetime.format.Padding token);

    void visitLiteral(kotlinx.datetime.format.Padding token);
}
