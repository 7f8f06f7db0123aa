/*
 * Holds the data for one alert row: style, icon, title, optional date, delete and swipe-to-delete
 * buttons, and an optional action button. The caller supplies identifier to satisfy RowItem.
 */
package notificationcenter

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import app.viewmodels.AccessibleImageContent as ButtonImageContent
import app.imageresources.IconResource

data class AlertItem(
    val style: AlertStyle,
    val icon: IconResource,
    val title: String,
    val date: String?,
    val deleteButton: VMDButtonViewModel<ButtonImageContent>,
    val swipeToDeleteButton: VMDButtonViewModel<VMDTextImagePairContent>,
    val action: VMDButtonViewModel<VMDTextContent>?,
    override val identifier: String
) : RowItem {
    /**
     * Replaces the data class default so the text starts with Alert rather than AlertItem.
     */
    override fun toString(): String =
        "Alert(style=$style, icon=$icon, title=$title, date=$date, deleteButton=$deleteButton, " +
            "swipeToDeleteButton=$swipeToDeleteButton, action=$action, identifier=$identifier)"
}
