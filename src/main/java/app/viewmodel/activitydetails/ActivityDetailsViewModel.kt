/*
 * Builds the details screen view model for an activity whose data is already in the navigation
 * data. Root content comes from a one-element flow of Result.Success that passes through
 * StateMappingCollector, so rootContent becomes LoadingContent(false) and nothing is fetched. The
 * other fields expose a close button, a remote image, the title, the subtitle and an optional
 * location button. trackScreenView reports a screen_view event built from the same data.
 */
package app.viewmodel.activitydetails

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.factory2.ViewModelFactory
import app.imageresources.IconResource
import app.notices.ActivityViewData
import app.result.Result
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text

class ActivityDetailsViewModel(
    val navigationData: ActivityViewData,
    val i18N: I18n,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope,
    viewModelFactory: ViewModelFactory,
) : DetailsViewModelBase(
        viewModelFactory = viewModelFactory,
        coroutineScope = coroutineScope,
    ) {
    /**
     * updateProperty binds rootContent to the collector's flow in place of the base class's
     * initial null.
     */
    init {
        val collector =
            ActivityDetailsCollector(flowOf(Result.Success(navigationData)), this)
        updateProperty(this::rootContent, collector)
    }

    /**
     * The back icon runs the closeAction given to the constructor.
     */
    val closeButton =
        buttonWithImage(IconResource.BACK_ICON) { setAction { closeAction() } }

    /**
     * Loads navigationData.imageURL in coroutineScope and shows the generic placeholder image as
     * its fallback.
     */
    val image =
        VMDComponents.Image.remote(
            navigationData.imageURL,
            IconResource.GENERIC_PLACEHOLDER_IMAGE,
            coroutineScope,
        )

    val title = text(navigationData.title)

    val subtitle = text(navigationData.subtitle)

    // Maps each loading state of the upstream flow to a root content.
    private class ActivityDetailsCollector(
        private val upstream: Flow<Result<ActivityViewData>>,
        private val viewModel: ActivityDetailsViewModel,
    ) : Flow<DestinationActivityDetailsRoot> {
        // Each collection wraps the downstream collector in a new StateMappingCollector, so
        // upstream values reach it already mapped to root content.
        override suspend fun collect(collector: FlowCollector<DestinationActivityDetailsRoot>) {
            upstream.collect(StateMappingCollector(collector, viewModel))
        }
    }

    /**
     * The activity and destination parameters are merged with screen_name and with the entry that
     * session.nextScreenCount() returns, giving one screen_view event.
     */
    override fun trackScreenView() {
        val parameters =
            mapOf(
                "destination_city" to navigationData.cityNameEnglish,
                "destination_country" to navigationData.countryCode,
                "activity_name" to navigationData.title,
                "activity_id" to navigationData.id,
            )
        val session = Analytics.session
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                parameters + mapOf("screen_name" to "AI Recommended Activity", session.nextScreenCount()),
            ),
        )
    }

    /**
     * This is null when the activity has no location. Otherwise it is a button whose content
     * carries the location and whose action passes that location to handleLocationClick.
     */
    val locationButton =
        navigationData.location?.let { location ->
            VMDButtonViewModelImpl(coroutineScope, LocationContent(location)).apply {
                setAction { handleLocationClick(location) }
            }
        }
}
