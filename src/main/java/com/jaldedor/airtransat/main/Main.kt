package com.jaldedor.airtransat.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.lansano.otpublishers.headless.UI.DataModels.MainContentView
import main.MainViewModel

/** MainActivity's screen: its main view model, and whether this is a first launch (no saved state). */
@Composable
fun Main(savedInstanceState: Bundle?) {
    val viewModel = LocalContext.current
    val param = savedInstanceState
    // The second argument is true only when param is null.
    MainContentView(
        (viewModel as MainActivity).mainViewModel.value as MainViewModel,
        (param as Bundle?) == null,
    )
}
