package app.home.tiles

/** The phases of a trip, each a tab of the trip's details; analytics names the tab by [analyticsName]. */
enum class TripTab(val analyticsName: String) {
    PREPARATION("preparation"), OUTBOUND("outbound"), STAY("stay"), RETURN("return");

    val subsectionName get() = analyticsName
}

/** A tile of a trip's timeline, in the phase it belongs to. */
interface TabInfo {
    val tileIdentifier: String
    val tripPhase: TripTab
}
