package app.timeline

/** Where a tile sits on a trip's timeline: the top tiles, the priority tiles, then the rest. */
enum class TimelineSortMode { TOP, PRIORITY, DEFAULT }
