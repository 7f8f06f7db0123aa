package com.lansano.otpublishers.headless.UI.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's value for the screen's width: the first (minimum width to value) pair whose width the screen reaches; pairs go widest first. */
@Composable
fun <T> C(vararg values: Pair<Dp, T>): T {
    val width = LocalConfiguration.current.screenWidthDp.dp
    return (values.firstOrNull { width >= it.first } ?: values.last()).second
}
