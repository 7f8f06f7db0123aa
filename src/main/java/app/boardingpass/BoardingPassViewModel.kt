/*
 * Builds the display model for one boarding pass card from a BoardingPassViewData. Each field of
 * the pass becomes a labelled pair whose label comes from I18n and whose value is mostly
 * uppercased. Every value is computed once, during construction, so a changed pass needs a new
 * instance. Tapping the card calls back into the BoardingPassesViewModel passed in as
 * mainNavigationDelegate, and that view model opens the screen for the pass's code.
 */
package app.boardingpass

import com.jaldedor.airtransat.DeviceInfo
import app.home.tiles.TripTab
import app.imageresources.IconResource
import app.viewmodels.LabelValueViewModel
import app.location.OneTrustConsentWrapper as OneTrustWrapper
import app.ui.Timestamp2
import datetime.format.Formatter
import datetime.format.Formatting
import datetime.format.MicroStyle
import datetime.format.PlainTimeStyle
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class BoardingPassViewModel(
    i18N: I18n,
    boardingPass: BoardingPassViewData,
    tripTab:TripTab,
    dateFormatter: Formatter,
    timestamp: Timestamp2?,
    mainNavigationDelegate: BoardingPassesViewModel,
    deviceInfo: DeviceInfo,
    oneTrustWrapper : OneTrustWrapper,
    coroutineScope: CoroutineScope
) : BoardingPassBaseViewModel(
    null,
    if (boardingPass.carryOnBagInformation != null) {
        /**
         * The base class gets this text component only when the pass has carry-on bag information,
         * and null otherwise. The first base argument is always null.
         */
        VMDComponents.Text.withContent(coroutineScope = coroutineScope, text = boardingPass.carryOnBagInformation)
    } else null,
    coroutineScope
) {

    // Only the time of day is shown, formatted with PlainTimeStyle.timeFormatting, and the
    // localized label is uppercased.
    override val summary = LabelValueViewModel(
        coroutineScope =  coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_BOARD_TIME_LABEL).uppercase(),
        value = if (boardingPass.localBoardingTime != null) {
            // The null check on localBoardingTime lets the compiler smart-cast it here, so .utc is
            // read without a null assertion.
            dateFormatter.formatDateTime(boardingPass.localBoardingTime.utc, PlainTimeStyle.timeFormatting)
        } else {
            // No local board time: fall back to the UTC epoch value
            val time = boardingPass.boardingTime.utc
            // Both branches use the same formatting, so the only difference between them is which
            // instant is shown.
            dateFormatter.formatDateTime(time, PlainTimeStyle.timeFormatting)
        })

    // A fresh random value is made per instance, so two cards built from the same pass get
    // different identifiers. The pass's own code travels in identifier2 instead.
    override val identifier: String = UUID.randomUUID().toString()

    override val caption = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_GROUP_LABEL).uppercase(),
        value = boardingPass.group.uppercase()
    )


    // The logo is exposed as image and the plane icon as leadingImage. Both are loaded from local
    // resources in this card's scope.
    private val airJaldedorLogo = VMDComponents.Image.local(IconResource.AIR_JALDEDOR_LOGO, coroutineScope)


    private val planeIcon =
        VMDComponents.Image.local(IconResource.BOARDING_PASS_PLANE_ICON, coroutineScope)

    override val leadingImage = planeIcon

    // The TSA badge appears only when hasTsaPrecheck is true. Otherwise trailingImage is null.
    override val trailingImage = if (boardingPass.hasTsaPrecheck) localImage(IconResource.TSA_PRECHECK) else null

    // Unlike most values here, the name is not uppercased, so it shows exactly as the data gives
    // it.
    override val name = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_NAME_LABEL).uppercase(),
        value = boardingPass.name
    )

    override val header = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_CLASS_TYPE_LABEL).uppercase(),
        value = boardingPass.classType.uppercase()
    )

    // Arrival goes in the footer and departure in the detail. The airport name is the label and
    // the code is the value, both uppercased.
    override val footer = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = boardingPass.arrivalAirportName.uppercase(),
        value = boardingPass.arrivalAirportCode.uppercase()
    )

    override val badge = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_GATE_LABEL).uppercase(),
        value = boardingPass.gate.uppercase())

    override val detail = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = boardingPass.departureAirportName.uppercase(),
        value = boardingPass.departureAirportCode.uppercase()
    )

    override val primaryAction = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_SEAT_LABEL).uppercase(),
        value = boardingPass.seat.uppercase()
    )

    override val secondary = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_FLIGHT_LABEL).uppercase(),
        value = boardingPass.flightDesignator.uppercase()
    )

    // The flight date is formatted as a day with MicroStyle date formatting and is not uppercased.
    override val subtitle = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_DATE_LABEL).uppercase(),
        value = dateFormatter.formatDay(boardingPass.flightDate, Formatting.DateFormatting(MicroStyle))
    )

    override val image = airJaldedorLogo

    override val accessory = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N.get(StringKey.BOARDING_PASS_SECTION_LABEL).uppercase(),
        value = boardingPass.section.uppercase()
    )

    // This holds the raw QR code string, which openBoardingPass hands to the view model for the
    // code details screen.
    override val identifier2: String = boardingPass.qrCode

    // The lambda captures this card together with the timestamp and tripTab given to the
    // constructor.
    override val clickHandler: () -> Unit = {
        mainNavigationDelegate.openBoardingPass(timestamp, this, tripTab)
    }

    // The sample's scope is built from an empty context, so it is not tied to any screen's scope
    // and is not cancelled when a screen closes.
    companion object {
        /**
         * The row that the preview list ListScreenViewModelImpl shows twice. Its value is not in the first commit: the
         * one sample ContentItemViewModel it holds, the fixed pass BoardingPassViewModelImpl, is a guess. A static field,
         * as the Java list reads it, built when the class loads.
         */
        @JvmField
        val LOGO_CACHE: ContentItemViewModel = BoardingPassViewModelImpl(CoroutineScope(EmptyCoroutineContext))
    }

}
