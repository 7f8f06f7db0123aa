/*
 * Draws MainScreenContent for mainViewModel, passing enabled through, as the content of
 * ScreenContainer for the same view model.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import androidx.compose.runtime.Composable
import com.lansano.otpublishers.headless.UI.Helper.ScreenContainer
import main.MainScreenContent
import main.MainViewModel

@Composable
fun MainContentView(
    mainViewModel: MainViewModel,
    enabled: Boolean
) {
    ScreenContainer(mainViewModel) {
        MainScreenContent(mainViewModel, enabled)
    }
}
