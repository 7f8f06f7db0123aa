package app.content

/**
 * How a timeline tile is laid out: NORMAL shares its row with other top tiles, FULL_ROW fills the
 * row alone (the countdown tile draws its compact horizontal layout then).
 */
enum class TileLayout { NORMAL, FULL_ROW }
