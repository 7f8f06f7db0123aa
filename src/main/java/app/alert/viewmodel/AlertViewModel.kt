/*
 * Builds the alert detail screen. Its title and body texts come straight from the alert data, and
 * it has an optional publish-date line and a close-icon button that calls the supplied close
 * action on each tap.
 */
package app.alert.viewmodel

import app.factory2.ViewModelFactory
import datetime.format.DateFormatter
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.AlertViewData
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope

class AlertViewModel(alertViewData: AlertViewData, closeAction: () -> Unit, coroutineScope: CoroutineScope, i18N: I18n, formatter: Formatter, viewModelFactory: ViewModelFactory) : AppNavigationViewModel(viewModelFactory, coroutineScope), ContentContract {
  /**
   * This is null when there is no publish start date or when the date is flagged as not displayed.
   */
  val publishDateText = alertViewData.publishStartAt?.let { date ->
    if (alertViewData.isPublishStartAtDisplayed) {
      // The formatter must be a DateFormatter here, or the cast throws ClassCastException, and the
      // local date-time is rendered in long date style.
      val localisedText = (formatter as DateFormatter).formatDateTime(date.local, Formatting.DateFormatting(DateStyle.Long()))
      // The formatted date fills the "published_from" placeholder of the publish-date string.
      text(i18N.getFormattedString(StringKey.ALERT_PUBLISH_DATE, "published_from" to localisedText))
    } else
      null
  }
  val titleText = text(alertViewData.title)
  val bodyText = text(alertViewData.description)
  val closeButton = VMDComponents.Button.withImage(IconResource.CLOSE_ICON, coroutineScope) { closeAction() }
}
