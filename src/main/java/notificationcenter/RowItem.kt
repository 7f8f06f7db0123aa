package notificationcenter

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** A row of the notifications centre's list; its identifier keys the row in the list. */
interface RowItem : VMDIdentifiableContent

/** The row shown while the notifications or the alerts are still loading. */
internal object SpacerRowItem : RowItem {
    override val identifier: String = "spacer"
}

/** How an alert's row is coloured: high for government alerts, low for the others. */
enum class AlertStyle { HIGH, LOW }
