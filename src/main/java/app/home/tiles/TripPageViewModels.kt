package app.home.tiles

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A sheet opened from a trip tile. */
interface ItemData : VMDViewModel

/** One tab page of a trip's details. */
interface TripDetailsPageViewModel : VMDViewModel {
    val tabTitle: String?

    /** The page's timeline tiles, in their order. */
    val tiles: List<app.content.CommonViewModel>
}
