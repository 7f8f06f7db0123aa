/*
 * Composable content that builds a notification center view model from the services held by the
 * given factory and shows it with NotificationsCenter.
 */
package app.notifications

import androidx.compose.runtime.Composable
import app.config.AppViewModelFactory
import app.selnelia.ConstantProvider
import app.notificationcenter.NotificationCenterViewModel

/**
 * Each run of this lambda creates a new view model and a new main coroutine scope, while the
 * factory supplies every other dependency.
 */
val VmdEffectContent: @Composable (AppViewModelFactory) -> Unit = { factory ->
    NotificationsCenter(
        viewModel = NotificationCenterViewModel(
            translator = factory.translator,
            context = factory,
            notificationsCenterUseCase = factory.notificationsCenterUseCase,
            alertsUseCase = factory.alertsUseCase,
            eventTracker = factory.eventTracker,
            constantProvider = ConstantProvider(23),
            coroutineScope = AppViewModelFactory.createMainCoroutineScope()
        )
    )
}
