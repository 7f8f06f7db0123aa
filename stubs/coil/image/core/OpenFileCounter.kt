// Stand-in for Coil's image loader internals: the open-file count its memory policy reads.
package image.core

import java.io.File

/**
 * The process's open-file count that [MemoryPolicy] re-reads now and then (written from it): the entries of
 * [directory], the process's open file descriptors.
 */
internal object OpenFileCounter {
    val lock = Any()
    var decodesSinceCheck = 0
    var lastCheckMillis = 0L
    val directory = File("/proc/self/fd")
    var hasAvailableDescriptors = true
}
