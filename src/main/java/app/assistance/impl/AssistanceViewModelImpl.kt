package app.assistance.impl

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance2.DefaultAssistanceContent
import app.assistance3.CountryPickerViewModel
import app.destinations.MainNavigationDelegate
import org.koin.core.context.GlobalContext
import viewmodel.ViewState
import app.assistance2.AssistanceViewModelBase
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope
import viewmodel.PageSection

/** The assistance tab: its description over the countries card (the first commit's AssistanceViewModel2 starts on it). */
class AssistanceViewModelImpl(i18N: I18n, coroutineScope: CoroutineScope) : AssistanceViewModelBase(
    VMDComponents.Text.withContent(i18N[StringKey.ASSISTANCE_DESCRIPTION], coroutineScope),
    DefaultAssistanceContent(countriesCard(i18N, coroutineScope)), null, coroutineScope,
) {
    fun trackScreenView() = Analytics.track(
        AnalyticsEvent("screen_view", mapOf("screen_name" to PageSection.ASSISTANCE.screenName) + Analytics.session.toParameters())
    )
}

/** AssistanceViewModel2's ExploreData: the countries' phone numbers, from the contacts use case, opened through the app's navigation. */
private fun countriesCard(i18N: I18n, scope: CoroutineScope) = GlobalContext.get().let { koin ->
    CountryPickerViewModel(i18N, koin.get(), koin.get(), koin.get<ViewState>() as MainNavigationDelegate, scope)
}
