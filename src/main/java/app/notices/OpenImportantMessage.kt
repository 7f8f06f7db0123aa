/*
 * A notification action that carries the whole important message to open.
 */
package app.notices

data class OpenImportantMessage(
    val importantMessageViewData: ImportantMessageViewData,
) : NotificationAction
