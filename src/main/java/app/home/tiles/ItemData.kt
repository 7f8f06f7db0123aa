package app.home.tiles

import app.notices.Identifiable

/** Written: the first commit's `app/consent/ScrollToSelectedItem` reads these; nothing in the first commit holds it. */
interface ItemData {
    fun viewModel(): ViewModel

    interface ViewModel {
        fun tripDetails(): TripDetails?
    }

    interface TripDetails {
        fun selectedId(): String?
        fun elements(): List<Identifiable>?
    }
}
