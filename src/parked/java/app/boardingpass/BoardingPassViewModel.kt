package app.boardingpass

import app.flight3.DeviceInfo
import app.home.tiles.TripTab
import app.imageresources.IconResource
import app.destinations.MainNavigationDelegate
import app.viewmodels.LabelValueViewModel
import app.privacy.OneTrustWrapper
import app.ui.Timestamp2
import datetime.format.Formatter
import datetime.format.DateStyle
import datetime.format.TimeStyle
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * One pass's card. Every value is uppercased except the name. Labels come from I18n, except footer
 * and detail, whose labels come from the pass data itself.
 */
class BoardingPassViewModel(
    i18N: I18n,
    boardingPass: BoardingPassViewData,
    tripTab:TripTab,
    dateFormatter: Formatter,
    timestamp: Timestamp2,
    mainNavigationDelegate: MainNavigationDelegate,
    deviceInfo: DeviceInfo,
    oneTrustWrapper : OneTrustWrapper,
    coroutineScope: CoroutineScope
) : BoardingPassBaseViewModel(
    null,
    if (boardingPass.r != null) {
        /**
         * The text component is built only when r is set; otherwise the base receives null here.
         * Its first argument is always null.
         */
        VMDComponents.Text.withContent(coroutineScope = coroutineScope, content = boardingPass.r)
    } else null,
    coroutineScope
) {

    override val summary = LabelValueViewModel(
        coroutineScope =  coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_BOARD_TIME_LABEL).uppercase(),
        value = if (boardingPass.b != null) {
            // formatTime is used only when b is set, and a is read only when b is null. Both
            // branches use the micro time style.
            dateFormatter.formatTime(boardingPass.b.value, TimeStyle.micro())
        } else {
            // No local board time: fall back to the UTC epoch value
            val time = Timestamp2.fromUtcEpochMillis(boardingPass.a)
            dateFormatter.formatTimePlain(time, TimeStyle.micro())
        })

    // A new random UUID is made for each instance, so cards rebuilt from the same pass get
    // different identifiers. identifier2 carries the pass's own o value.
    override val identifier: String = UUID.randomUUID().toString()

    override val caption = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_GROUP_LABEL).uppercase(),
        value = boardingPass.k.uppercase()
    )


    private val airJaldedorLogo = VMDComponents.Image.local(IconResource.AIR_JALDEDOR_LOGO, coroutineScope)


    private val planeIcon =
        VMDComponents.Image.local(IconResource.BOARDING_PASS_PLANE_ICON, coroutineScope)

    override val leadingImage = planeIcon

    // The TSA PreCheck image is shown only when q is true; otherwise there is no trailing image.
    override val trailingImage = if (boardingPass.q) localImage(IconResource.TSA_PRECHECK) else null

    override val name = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_NAME_LABEL).uppercase(),
        value = boardingPass.l
    )

    override val header = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_CLASS_TYPE_LABEL).uppercase(),
        value = boardingPass.m.uppercase()
    )

    override val footer = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = boardingPass.e.uppercase(),
        value = boardingPass.f.uppercase()
    )

    override val badge = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_GATE_LABEL).uppercase(),
        value = boardingPass.i.uppercase())

    override val detail = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = boardingPass.c.uppercase(),
        value = boardingPass.d.uppercase()
    )

    override val primaryAction = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_SEAT_LABEL).uppercase(),
        value = boardingPass.j.uppercase()
    )

    override val secondary = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_FLIGHT_LABEL).uppercase(),
        value = boardingPass.g.uppercase()
    )

    override val subtitle = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_DATE_LABEL).uppercase(),
        value = dateFormatter.formatDate(boardingPass.h, DateStyle.micro())
    )

    override val image = airJaldedorLogo

    override val accessory = LabelValueViewModel(
        coroutineScope = coroutineScope,
        label = i18N(StringKey.BOARDING_PASS_SECTION_LABEL).uppercase(),
        value = boardingPass.n.uppercase()
    )

    override val identifier2: String = boardingPass.o

    // Passes this card, the trip tab and the timestamp given at construction, so the delegate
    // opens exactly this instance.
    override val clickHandler: () -> Unit = {
        mainNavigationDelegate.openBoardingPass(timestamp, this, tripTab)
    }


    companion object {
        val LOGO_CACHE = DiversionFlightAdapter2(CoroutineScope(EmptyCoroutineContext))
    }
}
