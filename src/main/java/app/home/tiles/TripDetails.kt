package app.home.tiles

import app.components2.ItemViewModel
import app.components3.Banner
import app.components3.ErrorViewModel
import app.components3.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/** A trip's details as their screen reads them: the header, the close button, and the loading and error state. */
interface TripDetails : ItemData {
    val header: TripSummaryContract
    val closeButton: VMDButtonViewModel<VMDImageContent>
    val pullIndicator: Boolean
    val banner: Banner?
    val loading: LoadingViewModel?
    val error: ErrorViewModel?
    val boardingPassButton: VMDButtonViewModel<VMDTextImagePairContent>?
}

/** The trip's header: its card (image, destination, dates, booking number) and how fresh its data is. */
interface TripSummaryContract {
    val header: ItemViewModel
    val titleText: VMDTextViewModelImpl
    val refreshInfoText: VMDTextViewModelImpl
}

typealias AirportTileViewModel = TripDetails

typealias BaseViewModel = AbstractAirportTileViewModel
