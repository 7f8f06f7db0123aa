package app.galvedor

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.imageresources.IconResource
import app.notices.ConsentRequester
import app.notices.ContentItem
import app.notices.GalveDor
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalveDorViewModel2(
  private val navigationData: GalveDorNavigationData,
  private val i18N: I18n,
  closeAction: () -> Unit,
  coroutineScope: CoroutineScope,
  viewModelFactory: ViewModelFactory,
  private val galveDorUseCase: ConsentRequester
) : GalveDorViewModel(null, viewModelFactory, coroutineScope) {

  init {
    // The fetch call runs once, at construction; only the returned flow is collected later.
    val recommendations = galveDorUseCase.observeDestinations(
      navigationData.arrivalMonth,
      navigationData.cityId,
      navigationData.cityNameEnglish,
      navigationData.countryCode
    )
    // Each state of the use case is turned into the root content
    updateProperty(this::rootContent, object : Flow<GalveDorRoot> {
      // Every collection of rootContent collects recommendations again, through a new state
      // collector.
      override suspend fun collect(collector: FlowCollector<GalveDorRoot>) {
        recommendations.collect(RecommendationsStateCollector(collector, this@GalveDorViewModel2))
      }
    })
  }

  val backButton = buttonWithImage(IconResource.BACK_ICON) { closeAction() }

  override val image = VMDComponents.Image.remote(
    navigationData.cityImageUrl,
    IconResource.GENERIC_PLACEHOLDER_IMAGE,
    coroutineScope = coroutineScope
  )

  override val disclaimerText = text(
    text = i18N.getString(StringKey.DESTINATION_ACTIVITIES_DISCLAIMER_DESCRIPTION)
  )

  /**
   * The translated title and the city name are joined by one space.
   */
  override val exploreTitle = text(
    text = i18N.getString(StringKey.DESTINATION_ACTIVITIES_EXPLORE_TITLE) + " " + navigationData.cityName
  )

  /**
   * isLoading is copied into every section, item and click action, so placeholder content stays
   * marked as loading. For weather, an averageTemperature of 21 gives the header string, a space,
   * then "21º".
   */
  private fun ContentItem.toSectionModel(isLoading: Boolean): DestinationSection = when (this) {
    is app.notices.ActivitySection -> ActivitiesSection(
      isLoading = isLoading,
      title = text(text = title),
      items = VMDListViewModelImpl<ActivityItemViewModel>(coroutineScope).apply {
        setElements(items.map { activity ->
          ActivityItemViewModel(
            id = activity.id,
            isLoading = isLoading,
            image = VMDComponents.Image.remote(
              activity.imageUrl,
              IconResource.GENERIC_PLACEHOLDER_IMAGE,
              coroutineScope = coroutineScope
            ),
            title = text(activity.title),
            minimumAge = text(activity.subtitle),
            location = activity.location,
            clickAction = { action(activity, isLoading) }
          )
        })
      }
    )
    is app.notices.CulinarySection -> CulinarySection(
      isLoading = isLoading,
      title = text(text = title),
      items = VMDListViewModelImpl<CulinaryItemViewModel>(coroutineScope).apply {
        setElements(items.map { culinary ->
          CulinaryItemViewModel(
            id = culinary.id,
            isLoading = isLoading,
            image = VMDComponents.Image.remote(
              culinary.imageUrl,
              IconResource.GENERIC_PLACEHOLDER_IMAGE,
              coroutineScope = coroutineScope
            ),
            title = text(culinary.title),
            description = text(culinary.description),
            clickAction = { action(culinary, isLoading) }
          )
        })
      }
    )
    is app.notices.TipsAndTricksSection -> TipsAndTricksSection(
      isLoading = isLoading,
      title = text(text = title),
      tips = descriptions.map { text(it) },
    )
    is app.notices.WeatherSection -> WeatherSection(
      isLoading = isLoading,
      title = text(text = "${i18N.getString(StringKey.DESTINATION_ACTIVITIES_WEATHER_SECTION_HEADER)} ${averageTemperature}\u00ba"),
      description = text(text = description),
      minimumAverageTemperature = VMDTextPairContent(
        minimumTemperature,
        i18N.getString(StringKey.DESTINATION_ACTIVITIES_WEATHER_MIN_AVERAGE_SUBTITLE)
      ),
      maximumAverageTemperature = VMDTextPairContent(
        maximumTemperature,
        i18N.getString(StringKey.DESTINATION_ACTIVITIES_WEATHER_MAX_AVERAGE_SUBTITLE)
      ),
    )
  }

  /**
   * Builds fresh section view models on every call, keeping the order of the sections in the data.
   */
  fun GalveDor.toContent(isLoading: Boolean): GalveDorContent {
    return GalveDorContent(
      isLoading = isLoading,
      destinationSections = VMDListViewModelImpl<DestinationSection>(coroutineScope).apply {
        setElements(sections.map { it.toSectionModel(isLoading) })
      },
    )
  }

  /**
   * The error button's action only records a click event.
   */
  fun toError(): GalveDorError = GalveDorError(
    ErrorViewModel(
      i18n = i18N,
      coroutineScope = coroutineScope,
      errorMessage = i18N.getString(StringKey.ERROR_GENERIC),
    ).apply {
      button.setAction { trackClickEvent() }
    }
  )

  override fun trackScreenView() {
    // Tracking uses the English city name, not the displayed cityName.
    val parameters = mapOf(
      "destination_city" to navigationData.cityNameEnglish,
      "destination_country" to navigationData.countryCode,
    )
    val session = Analytics.session
    // The screen name and session pair come after parameters, so they replace any matching key
    // there.
    Analytics.track(
      AnalyticsEvent(
        "screen_view",
        parameters + mapOf("screen_name" to "AI Recommendations", session.toParameter())
      )
    )
  }
}
