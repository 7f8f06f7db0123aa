/*
 * Preview slot that ignores its factory argument and renders ModifierBuilders.KeypadView with
 * KeypadViewModel's PREVIEW instance.
 */
package app.chat.card

import androidx.compose.runtime.Composable

import app.compose.bindings.ModifierBuilders

import app.config.AppViewModelFactory

import app.voip.KeypadViewModel

val ChatBannerPreview: @Composable (AppViewModelFactory) -> Unit = {
    ModifierBuilders.KeypadView(KeypadViewModel.Companion.PREVIEW)
}
