/*
 * Builds the screen state for one city's recommendations. On creation it subscribes to the use
 * case's destination stream for the arrival month and city, and RecommendationsStateCollector
 * turns each Result into rootContent: Pending becomes loading content with no sections, Success
 * becomes sections, and Error becomes a retryable error view. Every item carries its section's
 * loading flag, so taps on placeholders are dropped. A tap on a loaded item logs an event and
 * pushes a details route whose close resets the route. The header parts are built once from the
 * navigation data.
 */
package app.galvedor

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.imageresources.IconResource
import app.notices.ConsentRequester
import app.notices.ContentItem
import app.notices.ActivityViewData
import app.notices.CulinaryViewData
import app.notices.GalveDorViewData
import app.destinations.CulinarySpecialtyDetailsDestination
import app.destinations.DestinationActivityDetailsDestination
import app.strings.StringKey
import app.factory2.ViewModelFactory
import app.i18n.I18n
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextPairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalveDorViewModelImpl(
  val navigationData: GalveDorNavigationData,
  private val i18N: I18n,
  closeAction: () -> Unit,
  coroutineScope: CoroutineScope,
  viewModelFactory: ViewModelFactory,
  val galveDorUseCase: ConsentRequester
) : GalveDorViewModel(null, viewModelFactory, coroutineScope) {

  /**
   * The subscription is set up in init, so rootContent is wired before any screen reads it. The
   * header properties declared below do not depend on it.
   */
  init {
    // The stream is keyed by month, city id, English city name and country code. It is keyed by
    // the English name, not the display name.
    val recommendations = galveDorUseCase.observeDestinations(
      navigationData.arrivalMonth,
      navigationData.cityId,
      navigationData.cityNameEnglish,
      navigationData.countryCode
    )
    // Each state of the use case is turned into the root content
    updateProperty(this::rootContent, object : Flow<GalveDorRoot> {
      // Each collection of this wrapper re-collects the use-case stream with a fresh
      // RecommendationsStateCollector. That collector forwards one GalveDorRoot per upstream
      // value.
      override suspend fun collect(collector: FlowCollector<GalveDorRoot>) {
        recommendations.collect(RecommendationsStateCollector(collector, this@GalveDorViewModelImpl))
      }
    })
  }

  /**
   * closeAction is captured from the constructor, so going back is handled by whoever created this
   * view model.
   */
  override val backButton = buttonWithImage(IconResource.BACK_ICON) { setAction { closeAction() } }

  /**
   * The remote image shows the generic placeholder until the city image URL has loaded, or if it
   * fails to load.
   */
  override val image = VMDComponents.Image.remote(
    navigationData.cityImageUrl,
    IconResource.GENERIC_PLACEHOLDER_IMAGE,
    coroutineScope = coroutineScope
  )

  override val disclaimerText = text(
    text = i18N.getString(StringKey.DESTINATION_ACTIVITIES_DISCLAIMER_DESCRIPTION)
  )

  /**
   * The localized title and the display city name are joined by a single space. For example,
   * "Explore" and "Lisbon" give "Explore Lisbon".
   */
  override val exploreTitle = text(
    text = i18N.getString(StringKey.DESTINATION_ACTIVITIES_EXPLORE_TITLE) + " " + navigationData.cityName
  )

  /**
   * This maps each of the four content kinds to its section model. The same isLoading value is
   * passed to the section and to every item in it.
   */
  private fun ContentItem.toSectionModel(isLoading: Boolean): DestinationSection = when (this) {
    is app.notices.ActivitySection -> ActivitiesSection(
      isLoading = isLoading,
      title = text(text = title),
      items = VMDListViewModelImpl<ActivityItemViewModel>(coroutineScope).apply {
        // The element order follows the source list. Each tap lambda captures its own activity and
        // the loading flag in force when the list was built.
        setElements(items.map { activity ->
          ActivityItemViewModel(
            identifier = activity.id,
            isLoading = isLoading,
            image = VMDComponents.Image.remote(
              activity.imageURL,
              IconResource.GENERIC_PLACEHOLDER_IMAGE,
              coroutineScope = coroutineScope
            ),
            title = text(activity.title),
            description = text(activity.subtitle),
            location = activity.location,
            tapAction = { action(activity, isLoading) }
          )
        })
      }
    )
    is app.notices.CulinarySection -> CulinarySection(
      isLoading = isLoading,
      title = text(text = title),
      items = VMDListViewModelImpl<CulinaryItemViewModel>(coroutineScope).apply {
        // Culinary items use the description field, whereas activity items use the subtitle and
        // location fields.
        setElements(items.map { culinary ->
          CulinaryItemViewModel(
            identifier = culinary.id,
            isLoading = isLoading,
            image = VMDComponents.Image.remote(
              culinary.imageURL,
              IconResource.GENERIC_PLACEHOLDER_IMAGE,
              coroutineScope = coroutineScope
            ),
            title = text(culinary.title),
            description = text(culinary.description),
            tapAction = { action(culinary, isLoading) }
          )
        })
      }
    )
    is app.notices.TipsAndTricksSection -> TipsAndTricksSection(
      isLoading = isLoading,
      title = text(text = title),
      descriptions = descriptions.map { text(it) },
    )
    is app.notices.WeatherSection -> WeatherSection(
      isLoading = isLoading,
      title = text(text = "${i18N.getString(StringKey.DESTINATION_ACTIVITIES_WEATHER_SECTION_HEADER)} ${averageTemperature}\u00ba"),
      description = text(text = description),
      lowTemperature = VMDTextPairContent(
        minimumTemperature,
        i18N.getString(StringKey.DESTINATION_ACTIVITIES_WEATHER_MIN_AVERAGE_SUBTITLE)
      ),
      highTemperature = VMDTextPairContent(
        maximumTemperature,
        i18N.getString(StringKey.DESTINATION_ACTIVITIES_WEATHER_MAX_AVERAGE_SUBTITLE)
      ),
    )
  }

  /**
   * RecommendationsStateCollector calls this inside with(viewModel), so it must stay reachable
   * from that class.
   */
  fun GalveDorViewData.toContent(isLoading: Boolean): Content {
    return Content(
      isLoading = isLoading,
      sections = VMDListViewModelImpl<DestinationSection>(coroutineScope).apply {
        // Each call builds a new list view model, so every emitted state replaces the sections
        // wholesale.
        setElements(sections.map { it.toSectionModel(isLoading) })
      },
    )
  }

  /**
   * The error button asks the use case again for the city and month (the first commit's RootLoadCoroutine; its
   * action there, trackClickEvent, is nowhere); the answer reaches rootContent through the same cache.
   */
  fun toError(): Error = Error(
    ErrorViewModel(
      i18N = i18N,
      coroutineScope = coroutineScope,
      message = i18N.getString(StringKey.ERROR_GENERIC),
    ).apply {
      button.setAction { coroutineScope.launch { RootLoadCoroutine(this@GalveDorViewModelImpl).load() } }
    }
  )

  /**
   * A tap on a loaded item logs its selection (RecommendationAnalyticsEvent 1 an activity, 2 a culinary speciality);
   * an activity's tap then opens its details (route DestinationActivityDetails), a culinary speciality's its own
   * (route CulinarySpecialtyDetails). Placeholder items do nothing.
   */
  private fun action(item: Any, isLoading: Boolean) {
    if (isLoading) return
    // Any item that is not an ActivityViewData must be a CulinaryViewData, or the cast throws
    // ClassCastException.
    val (eventType, id, name) = when (item) {
      is ActivityViewData -> Triple(1, item.id, item.title)
      else -> (item as CulinaryViewData).let { Triple(2, it.id, it.title) }
    }
    // The event pairs the English city name and the country code with the item's id and title, and
    // is then applied to the current session.
    Analytics.track(RecommendationAnalyticsEvent(navigationData.cityNameEnglish, eventType, navigationData.countryCode, id, name)(Analytics.session))
    if (item is ActivityViewData) {
      // Closing either details destination calls resetRoute(true), which returns to this screen's
      // route.
      updateRoute(DestinationActivityDetailsDestination(viewModelFactory.createLoadingMarker(item, null, coroutineScope)) { resetRoute(true) })
    } else {
      updateRoute(CulinarySpecialtyDetailsDestination(viewModelFactory.createContentState(item as CulinaryViewData, null, coroutineScope)) { resetRoute(true) })
    }
  }

  /**
   * The screen view is reported under the English city name, as the recommendations request is,
   * rather than the localized one.
   */
  override fun trackScreenView() {
    val parameters = mapOf(
      "destination_city" to navigationData.cityNameEnglish,
      "destination_country" to navigationData.countryCode,
    )
    // The session is read once. Its nextScreenCount entry is then merged into the parameters
    // together with the screen name.
    val session = Analytics.session
    Analytics.track(
      AnalyticsEvent(
        "screen_view",
        parameters + mapOf("screen_name" to "AI Recommendations", session.nextScreenCount())
      )
    )
  }
}
