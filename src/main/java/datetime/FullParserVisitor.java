/*
 * Joins three visitor interfaces without adding members, so one object can receive every visit
 * callback.
 */
package datetime;

public interface FullParserVisitor extends ParserVisitor, ValueVisitor, SignVisitor {}
