package app.passport

import app.alert.viewmodel.ScreenViewModel
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.MainNavigationDelegate
import app.factory2.ViewModelFactory
import app.caltarix.NavigationEventInvoker
import app.home.SectionsSuspendLambda
import app.i18n.I18n
import app.imageresources.IconResource
import app.models.types.LegType
import app.navigation.AppNavigationViewModel
import app.notices.DownloadFilesUseCase
import app.notices.PassportAndRequirementInputData
import app.notices.RequirementsUseCase2
import app.strings.StringKey
import app.ui.ComposeUtils
import app.viewmodel.htmlText
import app.viewmodel.withAnimation
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Results screen: summary headers, outbound and inbound toggles for round trips only, requirements
 * filtered by the chosen direction, and a footer.
 */
class PassportAndRequirementResultViewModel2(
    private val i18N: I18n,
    private val passportAndRequirementInputData: PassportAndRequirementInputData,
    private val passportAndRequirementUseCase: RequirementsUseCase2,
    closeAction: ActionCallback,
    formatter: Formatter,
    private val downloadFilesUseCase: DownloadFilesUseCase,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), ScreenTrackable {

    /**
     * Starts at OUTBOUND and drives both the toggle selection and the requirements list.
     */
    private val direction2 = MutableStateFlow(Direction.OUTBOUND)

    /**
     * uppercase() ignores the device locale, so the translated title is uppercased with root
     * rules.
     */
    val title: VMDTextViewModelImpl = text(
        i18N.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_TITLE).uppercase()
    )

    /**
     * Back and close both invoke closeAction and differ only in icon and the number passed along.
     */
    val backButton: VMDButtonViewModelImpl = buttonWithImage(
        IconResource.BACK_ICON,
        NavigationEventInvoker(
            closeAction,
            6
        )
    )

    val closeButton: VMDButtonViewModelImpl = buttonWithImage(
        IconResource.SMALL_CLOSE_ICON,
        NavigationEventInvoker(
            closeAction,
            7
        )
    )

    /**
     * Toggles exist only when returnDate is set. A one-way trip gets an empty list.
     */
    val outboundFlights: VMDListViewModelImpl<LocationsContentViewModel> = list(
        passportAndRequirementInputData.returnDate?.let {
            // Outbound runs origin, transit, destination, and inbound runs the reverse.
            // listOfNotNull drops a missing transit leg.
            listOf(
                LocationsContentViewModel(
                    id = "outbound_flight_button",
                    locationsContent = FlightLocationsContent(
                        listOfNotNull(
                            ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.ORIGIN),
                            ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.TRANSIT),
                            ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.DESTINATION)
                        )
                    ),
                    i18n = i18N, coroutineScope = coroutineScope
                ).apply {
                    // Selection is recomputed from every direction2 value through OutboundFilter.
                    // A StateFlow never completes, so this collection runs for as long as it is
                    // observed.
                    setSelectedAnimated(flow {
                        direction2.collect(
                            OutboundFilter(this)
                        )
                    })
                    setAction(FlightButtonAction(this@PassportAndRequirementResultViewModel2, 0))
                },
                LocationsContentViewModel(
                    id = "inbound_flight_button",
                    locationsContent = FlightLocationsContent(
                        listOfNotNull(
                            ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.DESTINATION),
                            ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.TRANSIT),
                            ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.ORIGIN)
                        )
                    ),
                    i18n = i18N, coroutineScope = coroutineScope
                ).apply {
                    setSelectedAnimated(flow {
                        direction2.collect(
                            InboundFilter(this)
                        )
                    })
                    setAction(FlightButtonAction(this@PassportAndRequirementResultViewModel2, 1))
                },
            )
        } ?: listOf()
    )

    /**
     * combine emits only after both sources have emitted. direction2 starts with a value, so the
     * first list appears once requirements emits, and it is rebuilt on any later change.
     */
    val requirementsList: VMDListViewModelImpl<VMDIdentifiableContent> = list<VMDIdentifiableContent>().apply {
        bindElementsAnimated(
            withAnimation(
                combine(
                    passportAndRequirementUseCase.requirements(passportAndRequirementInputData),
                    direction2,
                    SectionsSuspendLambda(this@PassportAndRequirementResultViewModel2, null, 2)
                ),
                VMDAnimation.Tween()
            )
        )
    }

    val summaryList: VMDListViewModelImpl<ResultHeader>

    val footer: FooterViewModel

    /**
     * summaryList and footer are assigned here, after the date formatting they depend on.
     */
    init {
        val returnDate = passportAndRequirementInputData.returnDate
        val passportType = passportAndRequirementInputData.passportType
        val summaryKey = StringKey.PASSPORT_REQUIREMENTS_RESULT_PASSPORT_AND_VACCINATION_SUMMARY
        val summaryHeader = SummaryHeader(
            i18N.translateWith(summaryKey, "passport_code" to passportType.code)
        )
        val departureDate = passportAndRequirementInputData.departureDate
        // The date is prefixed with ", " so it reads as a suffix to the route.
        val outboundHeader = FlightHeader(
            FlightLocationsContent(
                listOfNotNull(
                    ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.ORIGIN),
                    ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.TRANSIT),
                    ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.DESTINATION)
                )
            ),
            ", " + formatter.formatDay(
                departureDate,
                Formatting.DateFormatting(DateStyle.MedLong(includeDayOfMonth = true))
            )
        )
        // Only round trips get an inbound header. A null is dropped by listOfNotNull below.
        val inboundHeader = if (returnDate != null) {
            FlightHeader(
                FlightLocationsContent(
                    listOfNotNull(
                        ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.DESTINATION),
                        ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.TRANSIT),
                        ComposeUtils.findMatchingItem(passportAndRequirementInputData, LegType.ORIGIN)
                    )
                ),
                ", " + formatter.formatDay(
                    returnDate,
                    Formatting.DateFormatting(DateStyle.MedLong(includeDayOfMonth = true))
                )
            )
        } else {
            null
        }
        // Display order: summary, outbound, inbound.
        summaryList = list(listOfNotNull<ResultHeader>(summaryHeader, outboundHeader, inboundHeader))

        val toLocationKey = StringKey.PASSPORT_REQUIREMENTS_ACCESSIBILITY_TO_LOCATION
        // Names are joined with the translated "to" text, and a null transit is skipped. For
        // example, "A", null, "C" with " to " gives "A to C".
        val outboundRoute = listOfNotNull(
            passportAndRequirementInputData.originName,
            passportAndRequirementInputData.transitName,
            passportAndRequirementInputData.destinationName
        ).joinToString(i18N.translate(toLocationKey))
        val outboundDescription = outboundRoute + ", " + formatter.formatDay(
            departureDate,
            Formatting.DateFormatting(DateStyle.MedLong(includeDayOfMonth = true))
        )
        // Same names in reverse for the return leg.
        val inboundRoute = listOfNotNull(
            passportAndRequirementInputData.destinationName,
            passportAndRequirementInputData.transitName,
            passportAndRequirementInputData.originName
        ).joinToString(i18N.translate(toLocationKey))
        val inboundDescription = if (returnDate != null) {
            inboundRoute + ", " + formatter.formatDay(
                returnDate,
                Formatting.DateFormatting(DateStyle.MedLong(includeDayOfMonth = true))
            )
        } else {
            null
        }
        // The joined accessibility summary is not used
        listOfNotNull(
            i18N.translateWith(summaryKey, "passport_code" to passportType.name),
            outboundDescription,
            inboundDescription
        ).joinToString(", ")

        // Passing this makes the footer's navigation go through this view model.
        footer = FooterViewModel(
            text(i18N.translate(StringKey.PASSPORT_REQUIREMENTS_RESULT_POWERED_BY)),
            localImage(
                IconResource.SHERPA_LOGO,
                i18N.translate(StringKey.PASSPORT_REQUIREMENTS_RESULT_ACCESSIBILITY_SHERPA_LOGO)
            ),
            htmlText(i18N.translate(StringKey.PASSPORT_REQUIREMENTS_RESULT_FOOTER_HTML)),
            this,
            coroutineScope
        )
    }

    /**
     * Holds the footer's title, logo, and HTML body, plus the delegate used for navigation.
     */
    class FooterViewModel(
        val footerTitle: VMDTextViewModel,
        val sherpaLogo: VMDImageViewModel,
        val htmlText: ScreenViewModel,
        val navigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ) : VMDViewModelImpl(coroutineScope), VMDViewModel

    /**
     * Session entries are added after screen_name, so a session key with that name would replace
     * it.
     */
    override fun trackScreenView() {
        val session = Analytics.session
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Travel Information Results") + session.toMap()
            )
        )
    }
}
