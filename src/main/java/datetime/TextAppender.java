/*
 * The common base of the visitor and builder interfaces here, with a single method that takes a
 * piece of text.
 */
package datetime;

public interface TextAppender {
    void append(String text);
}
