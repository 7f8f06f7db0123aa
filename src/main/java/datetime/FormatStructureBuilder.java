/*
 * A ParserVisitor that can also take a whole FormatStructure besides single tokens.
 */
package datetime;

public interface FormatStructureBuilder extends ParserVisitor {
    void addFormatStructure(kotlinx.datetime.internal.format.FormatStructure structure);
}
