/*
 * Extends ValueVisitor with one extra callback that receives an offset as a BasicFormatStructure.
 */
package datetime;

public interface DateTimeSink extends ValueVisitor {
    void acceptOffset(kotlinx.datetime.internal.format.BasicFormatStructure offset);
}
