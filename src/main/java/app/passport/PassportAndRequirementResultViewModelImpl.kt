/*
 * Builds the passport and travel-requirements result screen: a title, back and close buttons, a
 * trip summary list, an outbound/inbound toggle, the requirements list and a footer. One state
 * flow, direction2, links the parts: the toggle buttons write it, each button's selected state
 * reads it, and the requirements list combines it with the latest use-case result. A second
 * counter, attempt, restarts the use-case flow on each retry. Every list and header is built from
 * passportAndRequirementInputData when the object is created, and the return-only parts are left
 * out when returnDate is null.
 */
package app.passport

import app.actions.ActionCallback
import app.addtrip.DestinationFlowAction
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.MainNavigationDelegate
import app.destinations.TravelRequirementsSheet
import app.travelrequirements.TravelRequirementsViewModel
import app.destinations.openUrl
import app.factory2.ViewModelFactory
import app.home.SectionsSuspendLambda
import app.flight5.TravelNoticesViewData
import app.i18n.I18n
import app.imageresources.IconResource
import app.models.types.FlightLegType
import app.navigation.AppNavigationViewModel
import app.notices.ConsentStore
import app.notices.ConsentTransformer
import app.notices.legType
import app.notices.PassportAndRequirementInputData
import app.notices.RequirementActionViewData
import app.notices.RequirementSourceViewData
import app.notices.TravelRequirementsViewData
import app.result.Result
import app.strings.StringKey
import app.viewmodels.ErrorViewModel
import app.flow.withAnimation
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.htmlText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent
import app.caltarix.NavigationEventInvoker

class PassportAndRequirementResultViewModelImpl(
    internal val i18N: I18n,
    private val passportAndRequirementInputData: PassportAndRequirementInputData,
    private val passportAndRequirementUseCase: ConsentTransformer,
    closeAction: ActionCallback,
    formatter: Formatter,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), PassportAndRequirementResultViewModel {

    /**
     * Shared selection state, starting on OUTBOUND. Both toggle buttons write it and
     * requirementsList reads it. A MutableStateFlow skips values equal to the current one, so
     * tapping the button that is already selected emits nothing new.
     */
    private val direction2 = MutableStateFlow(Direction.OUTBOUND)

    val title = text(
        i18N.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_TITLE).uppercase()
    )

    val backButton = buttonWithImage(IconResource.BACK_ICON) { setAction(NavigationEventInvoker(closeAction, 6)) }

    val closeButton = buttonWithImage(IconResource.SMALL_CLOSE_ICON) { setAction(NavigationEventInvoker(closeAction, 7)) }

    /**
     * The toggle exists only for a trip with a returnDate; a one-way trip gets an empty list. Each
     * button's route is built with find, which takes the first flight of each leg type.
     * listOfNotNull drops any leg that is missing, so a trip with no TRANSIT flight gives two-stop
     * routes. The inbound button lists the same legs in reverse order.
     */
    val outboundFlights: VMDListViewModelImpl<LocationsContentViewModel> = list(
        passportAndRequirementInputData.returnDate?.let {
            listOf(
                LocationsContentViewModel(
                    id = "outbound_flight_button",
                    locationsContent = FlightLocationsContent(
                        listOfNotNull(
                            passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.ORIGIN },
                            passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.TRANSIT },
                            passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.DESTINATION }
                        )
                    ),
                    i18n = i18N, coroutineScope = coroutineScope
                ).apply {
                    // This flow never completes on its own: it keeps collecting direction2 and
                    // passes each direction to OutboundFilter, which wraps this flow's collector.
                    // As a result, the selected state follows every change of direction.
                    setSelected(flow {
                        direction2.collect(
                            OutboundFilter(this)
                        )
                    })
                    // Tapping writes the shared direction, which updates both buttons' selected
                    // state and re-renders the requirements list. No new use-case request is made.
                    setAction { direction2.value = Direction.OUTBOUND }
                },
                LocationsContentViewModel(
                    id = "inbound_flight_button",
                    locationsContent = FlightLocationsContent(
                        listOfNotNull(
                            passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.DESTINATION },
                            passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.TRANSIT },
                            passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.ORIGIN }
                        )
                    ),
                    i18n = i18N, coroutineScope = coroutineScope
                ).apply {
                    setSelected(flow {
                        direction2.collect(
                            InboundFilter(this)
                        )
                    })
                    setAction { direction2.value = Direction.INBOUND }
                },
            )
        } ?: listOf()
    )

    /** Where a requirement's document is downloaded and kept (the first commit's fileDownloader). */
    internal val fileDownloader: ConsentStore by lazy { KoinJavaComponent.get(ConsentStore::class.java) }

    /** A retry asks the use case again. */
    private val attempt = MutableStateFlow(0)

    /**
     * Both casts are unchecked and are taken on trust at runtime. flatMapLatest cancels the
     * previous mergePending flow and starts a new one each time attempt changes. combine waits
     * until both the result and the direction have emitted once. After that, it calls
     * SectionsSuspendLambda with the latest pair whenever either one changes, so switching
     * direction rebuilds the sections from the cached result without a new request.
     */
    @Suppress("UNCHECKED_CAST")
    val requirementsList: VMDListViewModelImpl<VMDIdentifiableContent> = list<VMDIdentifiableContent>().apply {
        bindElements(
            combine(
                attempt.flatMapLatest { passportAndRequirementUseCase.mergePending(passportAndRequirementInputData) as Flow<Result<TravelRequirementsViewData>> },
                direction2,
                SectionsSuspendLambda(this@PassportAndRequirementResultViewModelImpl, 2)
            ) as Flow<List<VMDIdentifiableContent>>
        )
    }

    /**
     * Left unassigned here and set in init, which must run before the object is used.
     */
    val summaryList: VMDListViewModelImpl<FlightContent>

    val footer: FooterViewModel

    /**
     * Builds the static summary and footer. Both vals must be assigned on every path through this
     * block.
     */
    init {
        val returnDate = passportAndRequirementInputData.returnDate
        val passportType = passportAndRequirementInputData.passportCountry
        val summaryKey = StringKey.PASSPORT_REQUIREMENTS_RESULT_PASSPORT_AND_VACCINATION_SUMMARY
        // The header text uses the passport country's code in the passport_code placeholder.
        val summaryHeader = Simple(
            i18N.translate(summaryKey, "passport_code" to passportType.countryCode)
        )
        val departureDate = passportAndRequirementInputData.departureDate
        // The date text starts with ", " so that it reads straight after the route when the two
        // are shown together.
        val outboundHeader = Flight(
            FlightLocationsContent(
                listOfNotNull(
                    passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.ORIGIN },
                    passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.TRANSIT },
                    passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.DESTINATION }
                )
            ),
            ", " + formatter.formatDay(
                departureDate,
                Formatting.DateFormatting(DateStyle.MedLong())
            )
        )
        // Null on a one-way trip. listOfNotNull then drops it, so summaryList has three entries
        // with a return date and two without.
        val inboundHeader = if (returnDate != null) {
            Flight(
                FlightLocationsContent(
                    listOfNotNull(
                        passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.DESTINATION },
                        passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.TRANSIT },
                        passportAndRequirementInputData.flights.find { it.flight.legType == FlightLegType.ORIGIN }
                    )
                ),
                ", " + formatter.formatDay(
                    returnDate,
                    Formatting.DateFormatting(DateStyle.MedLong())
                )
            )
        } else {
            null
        }
        summaryList = list(listOfNotNull<FlightContent>(summaryHeader, outboundHeader, inboundHeader))

        val toLocationKey = StringKey.PASSPORT_REQUIREMENTS_ACCESSIBILITY_TO_LOCATION
        // The translated to-location string separates the legs. For example, three legs A, B and C
        // join as A, sep, B, sep, C; without a transit leg, only A and C are joined.
        val outboundRoute = listOfNotNull(
            passportAndRequirementInputData.findOriginLeg(),
            passportAndRequirementInputData.findTransitLeg(),
            passportAndRequirementInputData.findDestinationLeg()
        ).joinToString(i18N.translate(toLocationKey))
        val outboundDescription = outboundRoute + ", " + formatter.formatDay(
            departureDate,
            Formatting.DateFormatting(DateStyle.MedLong())
        )
        val inboundRoute = listOfNotNull(
            passportAndRequirementInputData.findDestinationLeg(),
            passportAndRequirementInputData.findTransitLeg(),
            passportAndRequirementInputData.findOriginLeg()
        ).joinToString(i18N.translate(toLocationKey))
        val inboundDescription = if (returnDate != null) {
            inboundRoute + ", " + formatter.formatDay(
                returnDate,
                Formatting.DateFormatting(DateStyle.MedLong())
            )
        } else {
            null
        }
        // The joined accessibility summary is not used
        listOfNotNull(
            i18N.translate(summaryKey, "passport_code" to passportType.countryName),
            outboundDescription,
            inboundDescription
        ).joinToString(", ")

        // this is passed as the footer's MainNavigationDelegate. Tapping a link in the footer HTML
        // passes that link's URL to openUrl.
        footer = FooterViewModel(
            text(i18N.translate(StringKey.PASSPORT_REQUIREMENTS_RESULT_POWERED_BY)),
            // The trikot stand-in's localImage takes no accessibility label (PASSPORT_REQUIREMENTS_RESULT_ACCESSIBILITY_SHERPA_LOGO).
            localImage(IconResource.SHERPA_LOGO),
            htmlText(i18N.translate(StringKey.PASSPORT_REQUIREMENTS_RESULT_FOOTER_HTML)) { linkAction = { openUrl(it) } },
            this,
            coroutineScope
        )
    }

    /** The travel notices of a way open over the result (route 4, TravelRequirements); their back returns to it. */
    fun onNoticesClicked(notices: TravelNoticesViewData) {
        // A new handler is built on each click and invoked at once. It holds this view model so
        // that it can navigate from it.
        ActionHandler(notices, this, 0)()
    }

    /** A requirement's link opens in the app's web view (ActionHandler kind 2; a source's, kind 1). */
    fun onRequirementActionClicked(action: RequirementActionViewData) {
        ActionHandler(action, this, 2)()
    }

    fun onSourceClicked(source: RequirementSourceViewData) {
        ActionHandler(source, this, 1)()
    }

    /** The error's retry asks for the requirements again. */
    fun onRetryClicked(error: ErrorViewModel) {
        // The error argument is not read. Each retry raises the counter, for example from 0 to 1,
        // which is always a new value, so flatMapLatest restarts the request.
        attempt.value++
    }

    /**
     * Holds the footer's text, logo and HTML components together with the delegate that its links
     * use.
     */
    class FooterViewModel(
        val footerTitle: VMDTextViewModel,
        val sherpaLogo: VMDImageViewModel,
        val htmlText: VMDHtmlTextViewModelImpl,
        val navigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ) : VMDViewModelImpl(coroutineScope), VMDViewModel

    /**
     * In Map plus, keys from the right side win, so a session parameter named screen_name would
     * replace the fixed screen name.
     */
    override fun trackScreenView() {
        val session = Analytics.session
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Travel Information Results") + session.parameters()
            )
        )
    }
}
