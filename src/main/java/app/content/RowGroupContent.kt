/*
 * Groups rows under an identifier as identifiable content. Two groups are equal only when the ids
 * match and the rows lists are equal element by element, in order.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

public class RowGroupContent(
    public override val identifier: String,
    public val rows: List<Row>
) : VMDContent, VMDIdentifiableContent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowGroupContent) return false

        if (identifier != other.identifier) return false
        if (rows != other.rows) return false

        return true
    }

    /**
     * The hash covers the same two fields as equals, so equal groups always hash alike.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + rows.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowGroup(identifier=$identifier, rows=$rows)"
    }
}
