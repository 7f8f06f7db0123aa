package datetime;

/**
 * Date-part callbacks, where year, month and day each receive their own token.
 */
public interface SignVisitor extends TextAppender {
    void visitYear(Fc.b0_2 token);

    void visitMonth(Fc.b0_2 token);

    void visitDay(Fc.b0_2 token);
}
