package viewmodel

/** A screen's view state that reports its screen view to analytics. */
interface ScreenViewed : ViewState {
    fun trackScreenView()
}
