/*
 * Provides two composable slots that each build a config view model from the factory and pass it
 * to HomeLifecycle with false.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import app.config.AppViewModelFactory

object RowSlotContent {
    /**
     * Slot indexes 0 and 1 select different config view models.
     */
    val FIRST_SLOT: @Composable (AppViewModelFactory) -> Unit = { factory ->
        HomeLifecycle(
            factory.createConfigViewModel(0),
            false
        )
    }

    val SECOND_SLOT: @Composable (AppViewModelFactory) -> Unit = { factory ->
        HomeLifecycle(
            factory.createConfigViewModel(1),
            false
        )
    }
}
