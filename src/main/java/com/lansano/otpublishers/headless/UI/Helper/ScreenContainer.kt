package com.lansano.otpublishers.headless.UI.Helper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A whole screen on the theme's background for [viewModel]; a lifecycle view model is told when it shows. */
@Composable
fun ScreenContainer(viewModel: VMDViewModel, content: @Composable () -> Unit) {
    val screen = @Composable { Box(Modifier.fillMaxSize().background(MaterialTheme.colors.background)) { content() } }
    if (viewModel is VMDLifecycleViewModel) VMDLifecycleView(viewModel, screen) else screen()
}
