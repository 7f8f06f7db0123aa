/*
 * Builds the view model for one alert row from its navigation data. It shows a fixed grey warning
 * icon, the alert title, a read-more button that runs the open action and a close button that runs
 * the close action. It also exposes a priority and an accessibility label.
 */
package app.alert.viewmodel

import app.models.types.AlertLevel
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class AlertItemViewModel(navigationData: AlertNavigationData, coroutineScope: CoroutineScope, i18N: I18n) : VMDViewModelImpl(coroutineScope), IdentifiableViewModel {
  /**
   * The identifier comes from the alert data's hashCode, so two equal alert data values give the
   * same identifier.
   */
  override val identifier = navigationData.alertViewData.hashCode().toString()
  val iconImage = localImage(IconResource.GREY_WARNING)
  val descriptionText = text(navigationData.alertViewData.title)

  val readMoreButton = buttonWithTextImage(i18N.getString(StringKey.ALERT_READ_MORE
  ), IconResource.RIGHT_ARROW_ICON, closure = AlertButtonActionBinder(navigationData, 0))
  val closeButton = buttonWithImage(IconResource.CLOSE_ICON, closure = AlertButtonActionBinder(
    navigationData, 1))
  /**
   * Only HIGH maps to high priority, and every other level is treated as informative.
   */
  val priority = when (navigationData.alertViewData.level) {
    AlertLevel.HIGH -> AlertPriority.HIGH_PRIORITY
    else -> AlertPriority.INFORMATIVE
  }
  val accessibilityLabel = navigationData.accessibilityLabel
}
