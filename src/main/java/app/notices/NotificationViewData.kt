/*
 * One notification's display fields; action, when present, is a NotificationAction such as
 * OpenWebView.
 */
package app.notices

import app.ui.Timestamp

data class NotificationViewData(
    val id: String,
    val campaignName: String,
    val isNew: Boolean,
    val date: Timestamp,
    val title: String,
    val description: String,
    val action: NotificationAction?,
)
