/*
 * Decides whether a requested size is large enough to count and whether file descriptors are still
 * available. The descriptor check is rate-limited through shared counters guarded by one lock.
 */
package image.core

import android.os.SystemClock
import coil.size.Dimension
import coil.size.Size
import coil.util.Logger

internal class MemoryPolicy(logger: Logger?) : MemoryPolicyCheck {

    override fun isOverThreshold(request: Size): Boolean {
        val requestWidth = request.width
        val width = if (requestWidth is Dimension.Pixels) {
            requestWidth.px
        } else {
            Int.MAX_VALUE
        }
        val requestHeight = request.height
        val height = if (requestHeight is Dimension.Pixels) {
            requestHeight.px
        } else {
            Int.MAX_VALUE
        }
        // True only when both sides exceed 100 px, and a non-pixel side counts as Int.MAX_VALUE.
        // For example, 150x80 gives false, while a width of 150 with an undefined height gives
        // true.
        return if (width > MIN_SIZE && height > MIN_SIZE) {
            true
        } else {
            false
        }
    }

    // The open file count is only re-read every CHECK_INTERVAL calls or every 30 seconds.
    override fun hasRoomForCache(): Boolean {
        synchronized(OpenFileCounter.lock) {
            // The post-increment compares the old count, so after a reset the 31st call re-reads
            // the directory.
            if (OpenFileCounter.decodesSinceCheck++ >= CHECK_INTERVAL ||
                SystemClock.uptimeMillis() > OpenFileCounter.lastCheckMillis + 30_000
            ) {
                OpenFileCounter.decodesSinceCheck = 0
                OpenFileCounter.lastCheckMillis = SystemClock.uptimeMillis()
                val fileList = OpenFileCounter.directory.list()
                // A null listing counts as empty, which reports room.
                OpenFileCounter.hasAvailableDescriptors = (fileList ?: emptyArray()).size < FILE_LIMIT
            }
            return OpenFileCounter.hasAvailableDescriptors
        }
    }

    companion object {
        const val MIN_SIZE = 100
        const val CHECK_INTERVAL = 30
        const val FILE_LIMIT = 800
    }
}
