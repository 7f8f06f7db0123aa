/*
 * The members the flight tracker screen reads, where only the title is required; both add-flight
 * buttons, the followed-flights list, loading and error are nullable, so the screen must cope with
 * each of them being absent.
 */
package app.flights.viewmodel

import app.components3.ErrorViewModel
import app.components3.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The flight tracker screen as it reads its view model: title, add-flight buttons, followed flights, loading and error. */
interface FollowedFlightsContract : VMDViewModel {
    /**
     * Its type is non-null, so every implementer must supply a title.
     */
    val titleViewModel: VMDTextViewModelImpl
    /**
     * Its content pairs a text with an image, while the top button's content is an image only.
     */
    val bottomAddFlightButton: VMDButtonViewModel<VMDTextImagePairContent>?
    val topAddFlightButton: VMDButtonViewModel<VMDImageContent>?
    val followedFlights: VMDListViewModel<FollowedFlightContent>?
    val loading: LoadingViewModel?
    val error: ErrorViewModel?
}
