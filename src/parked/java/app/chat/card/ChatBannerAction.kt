/*
 * Banner action slot that ignores its factory argument and shows
 * SideSheetEdgeHelper.VoipCallScreen with the default logger.
 */
package app.chat.card

import androidx.compose.runtime.Composable

import app.ui2.SideSheetEdgeHelper

import app.config.AppViewModelFactory

import app.voip.VoipCallViewModel

val ChatBannerAction: @Composable (AppViewModelFactory) -> Unit = {
    SideSheetEdgeHelper.VoipCallScreen(VoipCallViewModel.defaultLogger)
}
