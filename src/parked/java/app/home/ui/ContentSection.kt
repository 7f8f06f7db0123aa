/*
 * Builds two Compose screens. The home variant stacks a background, the content list and a top bar
 * in one Box, and the list and the bar receive the same LazyListState. The welcome sheet is
 * composed through VMDLifecycleView and AppTheme(false) into ContentSection, which draws an
 * optional header image, a close button in the top-end corner and a scrolling column of title,
 * subtitle and action buttons.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.content.ImageButtonViewModel
import app.ui.button.AppTheme
import app.ui.button.LocalAppColors
import app.typography.TextStyleKey
import app.ui.button.appTextStyle
import app.ui.button.backgroundPrimary
import app.ui.button.imageBackground
import app.ui.button.textPrimary
import app.ui.button.textSecondary
import app.ui.components.CloseButton
import app.ui.components.ListButton
import app.ui.modifier.sheetInsetsPadding
import app.welcome.WelcomeSheetViewModel
import app.welcome.impl.WelcomeSheetViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.Network.s
import com.lansano.otpublishers.headless.Internal.Preferences.F
import com.lansano.otpublishers.headless.UI.extensions.G
import com.lansano.otpublishers.headless.UI.extensions.h
import com.lansano.otpublishers.headless.UI.extensions.z

@Composable
fun HomeScreenContent(vmd: State<ImageButtonViewModel>, isLargeScreen: Boolean) {
    Box(modifier = Modifier.fillMaxSize()) {
        val listState = rememberLazyListState()
        // Box draws its children in declaration order, so the background sits under the list and
        // the top bar sits above it; both list and bar get the one listState created just before.
        HomeScreenBackground()
        HomeContentList(vmd.value, listState, isLargeScreen)
        HomeTopBar(vmd.value, listState)
    }
}

@Composable
fun ThemedHomeScreenContent(vmd: State<ImageButtonViewModel>, isLargeScreen: Boolean) {
    AppTheme(false) {
        HomeScreenContent(vmd, isLargeScreen)
    }
}

@Composable
fun ContentSection(vmd: State<WelcomeSheetViewModel>, isLargeScreen: Boolean) {
    Box(
        modifier = Modifier
            .sheetInsetsPadding()
            .heightIn(min = 174.dp, max = z() - G())
            .background(LocalAppColors.current.backgroundPrimary)
    ) {
        // Every read of vmd.value in this function casts it to WelcomeSheetViewModelImpl, because
        // image, closeButton, title, subtitle and actions are read from that type.
        val image = (vmd.value as WelcomeSheetViewModelImpl).image
        if (image != null) {
            // Large screens allow the image up to 500 dp high, others up to 300 dp. It fills the
            // width, and only its top corners are rounded.
            VMDImage(
                viewModel = image,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = if (isLargeScreen) 500.dp else 300.dp)
                    .clip(RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp))
                    .background(LocalAppColors.current.imageBackground),
                contentScale = ContentScale.FillWidth
            )
        }

        // Declared after the image, the close button is drawn over it in the top-end corner.
        CloseButton(
            (vmd.value as WelcomeSheetViewModelImpl).closeButton,
            Modifier.align(Alignment.TopEnd).padding(12.dp).F(1f)
        )

        // The column is scrollable and drawn over the image. The first value passed below is 20 dp
        // under the image's height cap (480 vs 500 dp, 280 vs 300 dp), or 32 dp when there is no
        // image.
        Column(
            modifier = Modifier
                .padding(horizontal = s())
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leaves room for the header image when there is one
            h(
                if ((vmd.value as WelcomeSheetViewModelImpl).image == null) 32.dp
                else if (isLargeScreen) 480.dp else 280.dp
            )

            VMDText(
                modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                viewModel = (vmd.value as WelcomeSheetViewModelImpl).title,
                style = appTextStyle(TextStyleKey.DISPLAY_SM, LocalAppColors.current.textPrimary)
            )
            h(8.dp)
            VMDText(
                modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                viewModel = (vmd.value as WelcomeSheetViewModelImpl).subtitle,
                style = appTextStyle(TextStyleKey.TEXT_MD, LocalAppColors.current.textSecondary)
            )
            h(24.dp)

            // If actions.elements is empty the loop body never runs, so last() is never called on
            // an empty list.
            for (action in (vmd.value as WelcomeSheetViewModelImpl).actions.elements) {
                ListButton(action.button, Modifier.clip(RoundedCornerShape(12.dp)))
                // An element equal to the last one gets 24 dp after it and the others get 16 dp.
                // For three actions this gives 16, 16 and 24.
                h(if (action == (vmd.value as WelcomeSheetViewModelImpl).actions.elements.last()) 24.dp else 16.dp)
            }

            h(8.dp)
        }
    }
}

@Composable
fun ThemedContentSection(vmd: State<WelcomeSheetViewModel>, isLargeScreen: Boolean) {
    AppTheme(false) {
        ContentSection(vmd, isLargeScreen)
    }
}

@Composable
fun WelcomeSheet(vmd: State<WelcomeSheetViewModel>, isLargeScreen: Boolean) {
    // The themed sheet is composed as the content of VMDLifecycleView, which receives the current
    // view model.
    VMDLifecycleView(vmd.value) {
        ThemedContentSection(vmd, isLargeScreen)
    }
}
