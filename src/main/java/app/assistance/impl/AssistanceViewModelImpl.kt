package app.assistance.impl

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance2.AssistanceContent
import app.assistance2.AssistanceViewModelBase
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope
import viewmodel.PageSection

/** The assistance tab: its description (the countries' contacts join with their data source). */
class AssistanceViewModelImpl(i18N: I18n, coroutineScope: CoroutineScope) : AssistanceViewModelBase(
    VMDComponents.Text.withContent(i18N[StringKey.ASSISTANCE_DESCRIPTION], coroutineScope), object : AssistanceContent {}, null, coroutineScope,
) {
    fun trackScreenView() = Analytics.track(
        AnalyticsEvent("screen_view", mapOf("screen_name" to PageSection.ASSISTANCE.screenName) + Analytics.session.toParameters())
    )
}
