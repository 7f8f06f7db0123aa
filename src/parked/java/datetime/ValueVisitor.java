package datetime;

/**
 * visitEnd takes no token, while the three time callbacks each receive one.
 */
public interface ValueVisitor extends TextAppender {
    void visitEnd();

    void visitHour(Fc.b0_2 token);

    void visitMinute(Fc.b0_2 token);

    void visitSecond(Fc.b0_2 token);
}
