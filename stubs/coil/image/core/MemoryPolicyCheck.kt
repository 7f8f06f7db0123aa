// Stand-in for Coil's image loader internals: what the copy's MemoryPolicy answers.
package image.core

import coil.size.Size

/** What [MemoryPolicy] answers (written from it: the first commit names the type but has none). */
internal interface MemoryPolicyCheck {
    fun isOverThreshold(request: Size): Boolean

    fun hasRoomForCache(): Boolean
}
