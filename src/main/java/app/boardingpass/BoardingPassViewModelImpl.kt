/*
 * Content item view model filled with fixed sample values for one boarding pass. Each
 * label-and-value pair and each image is built once at construction, and every interface getter
 * returns one of those stored instances, so repeated reads give the same object. The slot names do
 * not follow the data: summary holds the boarding time, detail the second airport (YQB), footer
 * the departure airport, primaryAction the seat and badge the gate.
 */
package app.boardingpass

import app.components.ViewModelComponents
import app.components3.LabelValueComponent as LabelItem
import app.imageresources.IconResource
import app.viewmodels.LabelValueViewModel as LabelValue
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDNoContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class BoardingPassViewModelImpl(coroutineScope: CoroutineScope) : ContentItemViewModel, VMDViewModelImpl(
    coroutineScope
) {
    val logo = ViewModelComponents.localImage(IconResource.AIR_JALDEDOR_LOGO)
    val boardingTime = LabelValue.create("BOARDING TIME", "10:09")
    val departureAirport = LabelValue.create("MONTREAL PIERRE ELLIOT TRUDEAU", "YUL")
    val planeIcon = ViewModelComponents.localImage(IconResource.BOARDING_PASS_PLANE_ICON)
    val airportName = LabelValue.create("QUÉBEC INTL. AIRPORT", "YQB")
    val flight = LabelValue.create("FLIGHT", "TS1234")
    val date = LabelValue.create("DATE", "22/11/03")
    val gate = LabelValue.create("GATE", "1")
    val seat = LabelValue.create("SEAT", "1A")
    val group = LabelValue.create("GROUP", "1")
    val passengerName = LabelValue.create("NAME", "Un Très Long Nom Qui Prend Deux Lignes")
    val classType = LabelValue.create("CLASS", "ECO")
    val section = LabelValue.create("SEC.", "1")
    private val websiteUrl: String = "https://company.example"
    /**
     * The button gets its own scope from EmptyCoroutineContext, which carries a fresh job, so
     * cancelling the scope passed to the constructor does not cancel it.
     */
    override val addToWalletButton: VMDButtonViewModel<VMDNoContent>? =
        VMDButtonViewModelImpl(CoroutineScope(EmptyCoroutineContext), VMDNoContent)
    /**
     * Generates a random UUID for each instance, so identifier differs between two otherwise
     * identical items but stays fixed for one instance.
     */
    private val passIdentifier: String = UUID.randomUUID().toString()
    private val tsaPrecheckImage: VMDImageViewModel = this.localImage(IconResource.TSA_PRECHECK)
    private val noCarryOnText : VMDTextViewModel = this.text("No carry-on bags")
    private val closeAction : () -> Unit = {}
    override val image: VMDImageViewModel
        get() = logo
    override val summary: LabelItem
        get() = boardingTime
    override val detail: LabelItem
        get() = airportName
    override val footer: LabelItem
        get() = departureAirport
    override val leadingImage: VMDImageViewModel
        get() = planeIcon
    override val subtitle: LabelItem
        get() = date
    override val name: LabelItem
        get() = passengerName
    override val secondary: LabelItem
        get() = flight
    override val primaryAction: LabelItem
        get() = seat
    override val accessory: LabelItem
        get() = section
    override val header: LabelItem
        get() = classType
    override val caption: LabelItem
        get() = group
    override val badge: LabelItem
        get() = gate

    /**
     * Always returns the TSA PreCheck icon; no pass data decides it here.
     */
    override val trailingImage: VMDImageViewModel?
        get() = tsaPrecheckImage

    /**
     * identifier2 returns the website address string, not a value derived from the pass.
     */
    override val identifier2: String
        get() = websiteUrl
    override val clickHandler: (() -> Unit)
        get() = closeAction
    override val identifier: String
        get() = passIdentifier
    /**
     * Always returns the fixed no-carry-on text.
     */
    override val carryOnBagInformation: VMDTextViewModel?
        get() = noCarryOnText
}
