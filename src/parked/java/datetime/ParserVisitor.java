package datetime;

/**
 * Each token callback comes alongside append from TextAppender, which handles plain text.
 */
public interface ParserVisitor extends TextAppender {
    void visitNumber(Fc.b0_2 token);

    void visitText(Fc.b0_2 token);

    void visitLiteral(Fc.b0_2 token);
}
