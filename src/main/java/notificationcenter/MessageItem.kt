/*
 * Holds one message row: whether it is new, its title, date and text, delete and swipe-to-delete
 * buttons, and an optional action. The caller supplies identifier.
 */
package notificationcenter

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import app.viewmodels.AccessibleImageContent as ButtonImageContent

data class MessageItem(
    val isNew: Boolean,
    val title: String,
    val date: String,
    val message: String,
    val deleteButton: VMDButtonViewModel<ButtonImageContent>,
    val swipeToDeleteButton: VMDButtonViewModel<VMDTextImagePairContent>,
    val action: VMDButtonViewModel<VMDTextContent>?,
    override val identifier: String
) : RowItem {
    /**
     * Labels the output Message instead of MessageItem while listing every property.
     */
    override fun toString(): String =
        "Message(isNew=$isNew, title=$title, date=$date, message=$message, deleteButton=$deleteButton, " +
            "swipeToDeleteButton=$swipeToDeleteButton, action=$action, identifier=$identifier)"
}
