/*
 * Opens the notifications settings location through the view model's settings use case.
 */
package app.trip3

import notify.model.LocationType

internal class NotificationsLoader(private val viewModel: NotificationsViewModel) {

  suspend operator fun invoke() {
    viewModel.settingsUseCase.open(LocationType.NOTIFICATIONS)
  }
}
