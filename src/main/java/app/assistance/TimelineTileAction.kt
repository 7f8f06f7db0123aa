/*
 * Runs the action behind a timeline tile's button once it is tapped, packing four untyped slots
 * and a kind code into a no-argument callback. invoke casts the slots according to kind. Most
 * branches first report the button's label to an event callback as a Generic event, then navigate,
 * either by pushing a route built from the navigation's view-model factory or by opening a URL.
 * Kinds 3 and 11 launch suspend jobs on a stored coroutine scope, kinds 0 and 1 only return Koin
 * parameters, and unlisted kinds return Unit.
 */
package app.assistance

import app.assistance3.CallAssistanceAction
import app.baggage.BaggageDimensionsNavigationData
import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.excursion.LoadNavigationAction
import app.notices.ConsentResolver
import app.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.flight5.BidUpgrade
import app.destinations.BaggageDimensionsDestination
import app.destinations.openUrl
import app.flight5.BaggageDimensions
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.trip.events.Generic
import org.koin.core.parameter.parametersOf
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

/**
 * Timeline tile callback whose behaviour is chosen by [kind]; the meaning of the stored values depends on it.
 */
class TimelineTileAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /** Always kind 11 (a country's phone number in the assistance tab): id in first, navigation in second, contact in third, scope in fourth. */
    constructor(scope: CoroutineScope, navigation: MainNavigationDelegate, contact: Contact, id: String) :
        this(id, navigation, contact, scope, 11)

    /**
     * Kind 3 places the view model, excursion and navigation data in first to third, the order
     * LoadNavigationAction takes them, with the scope in fourth.
     */
    constructor(
        scope: CoroutineScope,
        excursionDetailsViewModel: ExcursionDetailsViewModel,
        excursion: ConsentResolver,
        operationSupportDelegate: ExcursionDetailsNavigationData,
    ) : this(excursionDetailsViewModel, excursion, operationSupportDelegate, scope, 3)

    /**
     * The URL goes first and the other arguments shift by one. Kinds 5 and 7 read the URL from
     * first and the navigation from fourth, but only kind 5 tolerates a null navigation.
     */
    constructor(
        trackEvent: Function1<*, *>,
        viewModel: VMDViewModelImpl,
        navigation: MainNavigationDelegate?,
        url: String,
        kind: Int,
    ) : this(url, trackEvent, viewModel, navigation, kind)

    override fun invoke(): Any? {
        return when (kind) {
            8 -> {
                val text = (second as I18n).get(StringKey.TIMELINE_TILE_TRANSFER_KNOW_MORE)
                (first as (Generic) -> Unit)(Generic(text))
                val navigation = third as AppNavigationViewModel
                val transfer = fourth as app.flight5.Transfer
                // Both the transfer screen's close callback and the route's dismiss end in
                // resetRoute, and the view model gets a scope from cancelAndCreateCoroutineScope.
                val viewModel = navigation.viewModelFactory.createContentViewModel(
                    transfer,
                    { navigation.resetRoute() },
                    navigation.cancelAndCreateCoroutineScope(),
                )
                navigation.updateRoute(app.destinations.TransferDetailsRoute(viewModel, navigation::resetRoute))
                Unit
            }
            9 -> {
                val text = (second as I18n).get(StringKey.TIMELINE_TILE_BAGGAGE_DIMENSIONS)
                (first as (Generic) -> Unit)(Generic(text))
                // Only the checked bag's maximum weight is carried into the screen. The scope is
                // created first and passed to the factory, with resetRoute as the screen's close
                // action.
                val navigationData = BaggageDimensionsNavigationData((fourth as BaggageDimensions).checkedBagMaxWeight)
                val navigation = third as AppNavigationViewModel
                val scope = navigation.cancelAndCreateCoroutineScope()
                val viewModel = navigation.viewModelFactory.createBaggageDimensionsScreen(
                    navigationData,
                    scope,
                    navigation::resetRoute,
                )
                navigation.updateRoute(BaggageDimensionsDestination(viewModel, navigation::resetRoute))
                Unit
            }
            // The call job is launched but not awaited, so the dialer opens at once. This branch
            // returns whatever navigateToPhone returns rather than Unit.
            11 -> {
                // The first commit's ContactLoadJob(id, contact) is the call's analytics (CallAssistanceAction); the
                // contact then opens through the navigation: a phone number goes to the dialer.
                (fourth as CoroutineScope).launch { CallAssistanceAction(first as String, third as Contact)() }
                (second as AppNavigationViewModel).navigateToPhone((third as Contact).number)
            }
            5 -> {
                val hotelName = (third as app.timeline.HotelTileViewModelImpl).hotelViewData.name
                (second as (app.trip.events.OpenHotelInformation) -> Unit)(app.trip.events.OpenHotelInformation(hotelName))
                // A null navigation skips opening the link, but the hotel-information event has
                // already been sent by then.
                val navigation = fourth as app.destinations.MainNavigationDelegate?
                if (navigation != null) {
                    navigation.openUrl(first as String)
                }
                Unit
            }
            2 -> {
                // Here the link comes from the AddOptionPlus data rather than a stored URL, and
                // the label is reported before the link opens.
                val url = (first as app.flight5.AddOptionPlus).addOptionPlusUrl
                val text = (third as I18n).get(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_ADD_BUTTON)
                @Suppress("UNCHECKED_CAST")
                (second as (Generic) -> Unit)(Generic(text))
                (fourth as MainNavigationDelegate).openUrl(url)
                Unit
            }
            // The bid-upgrade tile's bid button: the tap is logged with the button's label, then the bid link opens in the
            // web view (the first commit first passes the link through an obfuscated String helper, n_2.o, left out).
            4 -> {
                val text = (second as I18n).get(StringKey.TIMELINE_TILE_BID_UPGRADE_BUTTON_TITLE)
                (first as (Generic) -> Unit)(Generic(text))
                // The third slot only needs to be a MainNavigationDelegate here, whereas kinds 8
                // and 9 need the narrower AppNavigationViewModel in that slot.
                val url = (fourth as BidUpgrade).url
                (third as MainNavigationDelegate).openUrl(url)
                Unit
            }
            // Koin parameters.
            0 -> parametersOf(first, second, third, fourth)
        // Kind 1 forwards the slots unchanged but casts them first, so a wrong type fails as soon
        // as invoke runs.
        1 -> parametersOf(
            first,
            second as Function2<*, *, *>,
            third as () -> Unit,
            fourth as CoroutineScope,
        )
        6 -> {
            // The label is read from the button's text-and-image content; a button with any other
            // content type makes this cast throw.
            val text = ((second as VMDButtonViewModelImpl<*>).content as VMDTextImagePairContent).text
            (first as (Generic) -> Unit)(Generic(text))
            // The first commit's showTileDetails(TileDetails): the sessions' schedule route.
            (third as AppNavigationViewModel).navigateToHotelWelcome(fourth as app.flight5.HotelWelcomeSessions)
            Unit
        }
        3 -> {
            val excursion = second as ConsentResolver
            val operationSupportDelegate = third as ExcursionDetailsNavigationData
            val excursionDetailsViewModel = first as ExcursionDetailsViewModel
            // The excursion's loading job runs on the stored scope, so invoke returns Unit before
            // the job completes.
            val job = LoadNavigationAction(excursionDetailsViewModel, excursion, operationSupportDelegate)
            (fourth as CoroutineScope).launch { job() }
            Unit
        }
            7 -> {
                // Unlike kind 6, the button sits in third and the event callback in second here,
                // because the URL constructor occupies first.
                val text = ((third as VMDButtonViewModelImpl<*>).content as VMDTextImagePairContent).text
                (second as (Generic) -> Unit)(Generic(text))
                (fourth as MainNavigationDelegate).openUrl(first as String)
                Unit
            }
            // Kind 10 waits for its types (Price, RouteAction, createBoardingPassQrCode and more:
            // nowhere or parked): TimelineTileActionParked.kt (parked).
            else -> Unit
        }
    }
}
