// Written for IntervalList: its empty MutableVector and the binary search that Compose keeps private, on public API.
@file:JvmName("IntervalVectors")

package lazy

import androidx.compose.runtime.collection.MutableVector

/** The empty vector an [IntervalList] starts with (room for 16 intervals). */
fun newIntervalVector(): MutableVector<LazyInterval> = MutableVector(16)

/**
 * The position in [intervals] (sorted by start, back to back) of the interval that holds [itemIndex]: the last one
 * whose start is not past it.
 */
fun binarySearch(itemIndex: Int, intervals: MutableVector<LazyInterval>): Int {
    var left = 0
    var right = intervals.size - 1
    while (left < right) {
        val middle = left + (right - left) / 2
        val start = intervals[middle].startIndex
        if (start == itemIndex) return middle
        if (start < itemIndex) {
            left = middle + 1
            if (itemIndex < intervals[left].startIndex) return middle
        } else {
            right = middle - 1
        }
    }
    return left
}
