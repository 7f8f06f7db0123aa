/*
 * Holds one important message's texts, optional top image, send time and ordered buttons.
 */
package app.notices

import app.ui.Timestamp

data class ImportantMessageViewData(
    val id: String,
    val internalName: String,
    val title: String,
    val description: String,
    val topImageUrl: String?,
    val buttonContentList: List<ButtonContent>,
    val sentAt: Timestamp,
) {
    /**
     * One button: its shown text and target URL.
     */
    data class ButtonContent(
        val text: String,
        val url: String,
    )
}
