/*
 * Static wrappers over a Cursor's notification URIs; in the getter, the !! turns a cursor with no
 * URIs set into a NullPointerException instead of a null result.
 */
package app.sqlite

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

object CursorNotifications {

    @JvmStatic
    fun getNotificationUris(cursor: Cursor): List<Uri> = cursor.notificationUris!!

    @JvmStatic
    fun setNotificationUris(cursor: Cursor, cr: ContentResolver, uris: List<Uri>) {
        cursor.setNotificationUris(cr, uris)
    }
}
