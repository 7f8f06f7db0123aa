/*
 * Builds the excursion details screen once, at construction, from the navigation data. The content
 * covers the header, gallery, badge, duration, category, attribute sections, description and, for
 * excursions not yet reserved, phone and online reservation buttons. It also watches the current
 * trip: ActiveTripFlow keeps only an in-progress trip, SiteReservationFlow turns it into the site
 * reservation section, and init binds that to siteReservation. The phone button runs
 * siteReservationState, while the online button and the site card tap run ActionHandler.
 */
package app.excursion

import app.consent.ButtonBinder
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.datetime.DateTimeProvider
import app.factory2.ViewModelFactory
import app.i18n.I18n
import app.assistance.TimelineTileAction
import app.strings.StringKey
import app.imageresources.IconResource
import app.model.Placement
import app.notices.ConsentProvider
import app.notices.ConsentResolver
import app.actions.Action
import app.passport.ActionHandler
import app.destinations.openUrl
import datetime.format.Formatter
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import android.webkit.URLUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ExcursionDetailsViewModel(
    val i18N: I18n,
    val formatter: Formatter,
    viewModelFactory: ViewModelFactory,
    activeTripUseCase: ConsentProvider,
    dateTimeProvider: DateTimeProvider,
    callUseCase: ConsentResolver,
    navigationData: ExcursionDetailsNavigationData,
    closeAction: Action,
    coroutineScope: CoroutineScope
) : ExcursionDetailsViewModelBase(
    null,
    viewModelFactory = viewModelFactory,
    coroutineScope = coroutineScope
) {
    /**
     * Read once at construction, so this value does not advance while the screen stays open.
     */
    val referenceTime = dateTimeProvider.now().utc.unixMillis
    val excursion = navigationData.excursionViewData

    /**
     * Eager sharing starts collecting right away in coroutineScope. value is null until the first
     * emission, then holds the latest in-progress trip, or null when none is in progress.
     */
    val activeTripFlow =
        ActiveTripFlow(activeTripUseCase.observeCurrentTrip(), dateTimeProvider).stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            null
        )
    val backButton = buttonWithImage(IconResource.BACK_ICON, ButtonBinder(6, closeAction))
    val gallery = list(excursion.basicViewData.buildImageContents())
    val title = text(excursion.name)
    /**
     * The badge exists only when isReserved, and reservation exists only when it is not, so
     * exactly one of the two is non-null.
     */
    val badge =
        if (navigationData.isReserved) {
            ReservedBadge(
                checkmark = localImage(IconResource.CHECKMARK_CIRCLE_FILL),
                text = text(i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_IS_RESERVED))
            )
        } else null
    val duration =
        excursion.basicViewData.formatDuration(i18N)?.let {
            // Built only when formatDuration returns a value; the screen reader gets
            // accessibilityValue instead of the displayed text.
            DurationItem(
                localImage(IconResource.CLOCK_ICON),
                text(it.value),
                accessibilityLabel = it.accessibilityValue
            )
        }

    // Only shown when both the category tag and the category name are set
    val label =
        arrayOf(excursion.categoryTag, excursion.categoryName)
            .takeIf { values -> values.all { it != null } }
            ?.filterNotNull()
            ?.let {
                // Array order decides the roles: it[0], the category tag, is shown, and it[1], the
                // category name, becomes the accessibility label.
                CategoryItem(
                    text = text(it[0]),
                    accessibilityLabel = it[1]
                )
            }
    /**
     * The meeting point is always present, falling back to the default string. Supplier and
     * travelers appear only when set or non-empty. For example, with no supplier and two
     * travelers, the list holds meeting_point and then travelers.
     */
    val attributes =
        list(
            arrayOf(
                AttributeSection(
                    "meeting_point",
                    IconResource.MAP_MARKER_ICON,
                    i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_MEETING_POINT_TITLE),
                    listOf(excursion.meetingPoint ?: i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_MEETING_POINT_DEFAULT))
                ),
                excursion.supplierName?.let {
                    AttributeSection(
                        "supplier",
                        IconResource.SUPPLIER_ICON,
                        i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SUPPLIER_TITLE),
                        listOf(it)
                    )
                },
                excursion.travelers.takeIf { it.isNotEmpty() }?.let {
                    AttributeSection(
                        "travelers",
                        IconResource.TRAVELERS_ICON,
                        i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_TRAVELERS_TITLE),
                        it.toList()
                    )
                }
            ).filterNotNull()
        )
    val description =
        excursion.description?.let {
            text(it)
        }
    /**
     * The phone button below invokes this on each tap.
     */
    private val siteReservationState =
        TimelineTileAction(coroutineScope, this, callUseCase, navigationData)
    val reservation =
        if (!navigationData.isReserved) {
            // online is null unless bookingUrl is set and URLUtil.isValidUrl accepts it; a tap
            // then runs ActionHandler kind 18 with that url.
            ReservationSection(
                title = text(i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_RESERVATION_TITLE)),
                phone = buttonWithTextImage(
                    i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_RESERVATION_PHONE),
                    IconResource.PHONE_BUTTON,
                    actionBlock = { siteReservationState() }
                ),
                online = excursion.bookingUrl?.takeIf { URLUtil.isValidUrl(it) }?.let { url ->
                    buttonWithTextImage(
                        i18N.getString(StringKey.DESTINATION_EXCURSIONS_EXCURSION_RESERVATION_ONLINE),
                        IconResource.EARTH_ICON
                    ) { ActionHandler(this, 18, url)() }
                }
            )
        } else null

    init {
        // The init block runs after every property initializer above it, so activeTripFlow already
        // exists when the site reservation flow is bound to siteReservation.
        updateProperty(this::siteReservation, SiteReservationFlow(activeTripFlow, navigationData, this))
    }

    /**
     * The site card's during-trip button: ActionHandler kind 17 opens the trip's representatives' schedule (route 46) on
     * this view model's own navigation, drawn over the details (ExcursionDetailsScaffold); its close returns to them.
     */
    fun onExcursionSiteTap(trip: Placement) {
        ActionHandler(trip, 17, this)()
    }

    override fun trackScreenView() {
        excursion.run {
            // The maps are joined with +, so on a duplicate key the later entry wins; the pair
            // from nextScreenCount is added last.
            Analytics.logEvent(
                AnalyticsEvent(
                    "screen_view",
                    mapOf(
                        "excursion_name" to name,
                        "excursion_category" to (categoryName.orEmpty())
                    ) + mapOf("screen_name" to "Excursion Single", Analytics.session.nextScreenCount())
                )
            )
        }
    }

    /**
     * Flow transformer that maps the active trip flow to the site reservation section.
     */
    class SiteReservationFlow(
        private val upstream: Flow<Placement?>,
        private val settings: ExcursionDetailsNavigationData,
        private val viewModel: ExcursionDetailsViewModel
    ) : Flow<SiteReservationSection?> {
        override suspend fun collect(collector: FlowCollector<SiteReservationSection?>) {
            // Each collect subscribes to upstream again through a fresh ExcursionSiteEmitter that
            // writes into this collector.
            upstream.collect(ExcursionSiteEmitter(collector, settings, viewModel))
        }
    }

    /**
     * Flow wrapper that filters trip results to only the currently active (during-status)
     * trip. Emits null downstream for any trip that is not currently in progress.
     */
    class ActiveTripFlow(
        private val upstream: Flow<*>,
        private val dateTimeProvider: DateTimeProvider
    ) : Flow<Placement?> {
        override suspend fun collect(collector: FlowCollector<Placement?>) {
            // Each upstream value passes through ActiveTripFilter, which unwraps the Result and
            // turns any trip not in progress into null before the collector sees it.
            upstream.collect(ActiveTripFilter(collector, dateTimeProvider))
        }
    }
}
