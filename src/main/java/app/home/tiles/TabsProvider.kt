package app.home.tiles

/**
 * Written (nowhere in the first commit): the tabs of a trip's details as the preview `app/trip3/TripStepsViewModel`
 * gives them: the page shown, the selected index and tab, and the tabs' items.
 */
interface TabsProvider {
    val pageViewModel: TripDetailsPageViewModel
    val selectedIndex: Int
    val tabs: List<*>
    val selectedTab: TripTab
}
