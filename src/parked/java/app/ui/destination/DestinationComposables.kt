package app.ui.destination

import O.a
import activities.ActivitiesSectionView
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.typography.FontWeight
import app.typography.TypographyToken
import app.typography.backgroundColor
import app.typography.cardColor
import app.typography.contentColor
import app.typography.textStyle
import app.typography.titleColor
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.t
import com.lansano.otpublishers.headless.UI.DataModels.D
import com.lansano.otpublishers.headless.UI.Helper.i
import com.lansano.otpublishers.headless.UI.extensions.G
import com.lansano.otpublishers.headless.UI.extensions.h
import culinary.CulinarySectionView
import dimens.topBarHeight
import errors.errorView
import app.galvedor.ActivitiesSection
import app.galvedor.CulinarySection
import app.galvedor.GalveDorContent
import app.galvedor.GalveDorError
import app.galvedor.GalveDorViewModel
import app.galvedor.TipsAndTricksSection
import app.galvedor.WeatherSection
import sections.WeatherSectionView
import sections.topBarStyle
import timeline.AddOptionPlusTimelineTile
import tips.TipsAndTricksSectionView

/**
 * Header image height; renderBadge also uses it to decide when the top bar turns opaque, so
 * changing it moves that point too.
 */
val imageSize = 450.dp

@Composable
fun renderContent(
    viewModel: GalveDorViewModel,
    content: GalveDorContent,
    scrollState: ScrollState
) {
    // Padding is applied before verticalScroll, so the 32dp sits outside the scrolling area rather
    // than after the last section.
    Column(
        modifier = Modifier
            .padding(bottom = 32.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        renderHeader(
            viewModel = viewModel,
            expanded = content.expanded
        )
        // Tips and Activities get 16dp side padding while Weather and Culinary span the full
        // width; an element matching none of these types renders nothing.
        content.sections.elements.forEach { section ->
            val sectionsModifier = Modifier.fillMaxWidth()
            when (section) {
                is WeatherSection -> WeatherSectionView(section, sectionsModifier)
                is CulinarySection -> CulinarySectionView(section, sectionsModifier)
                is TipsAndTricksSection -> TipsAndTricksSectionView(section, sectionsModifier.padding(horizontal = 16.dp))
                is ActivitiesSection -> ActivitiesSectionView(section, sectionsModifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
fun renderRecommendations(
    galveDorViewModel: GalveDorViewModel
) {
    val viewModel by galveDorViewModel.observeAsState()
    i(viewModel) {
        // The one scroll state is shared, so the badge reads the same position the content
        // scrolls.
        val scrollState = rememberScrollState()
        Box {
            renderState(viewModel, scrollState)
            // Drawn after renderState, so the bar overlays the scrolling content.
            renderBadge(viewModel, Modifier, scrollState)
        }
    }
}

@Composable
fun renderTextItem(
    viewModelImpl: VMDTextViewModelImpl,
    expanded: Boolean
) {
    Column(
        modifier = Modifier
            .background(a.current.cardColor, RoundedCornerShape(18.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        VMDText(
            modifier = Modifier.D(expanded, t()),
            viewModel = viewModelImpl,
            style = textStyle(TypographyToken.TEXT_SM, Color.e, FontWeight.W400, 0),
        )
    }
}

@Composable
fun renderHeader(
    viewModel: GalveDorViewModel,
    expanded: Boolean
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            VMDImage(
                viewModel = viewModel.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageSize),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                VMDText(
                    viewModel = viewModel.exploreTitle,
                    style = textStyle(TypographyToken.DISPLAY_MD, a.current.titleColor, FontWeight.W400, 0)
                )
                renderTextItem(
                    viewModel.disclaimerText,
                    expanded
                )
            }
        }
    }
}

@Composable
fun renderBadge(
    image: GalveDorViewModel,
    modifier: Modifier,
    scrollState: ScrollState
) {
    // Truncated to a whole number, then used to turn the dp threshold into the pixel units of
    // ScrollState.value.
    val density = LocalDensity.current.density.toInt()
    // Dp offset subtracted from imageSize to place the switch point before the image fully leaves
    // the screen.
    val maxWidth = topBarHeight() - G()
    // Becomes true once the header image has scrolled under the top bar.
    val expanded =
        remember {
            // The Boolean is recomputed on every scroll, but readers recompose only when it flips.
            // For example, with a maxWidth of 56dp and density 3, the flip comes at 394 * 3 = 1182
            // px.
            derivedStateOf { scrollState.value > (imageSize - maxWidth).value * density }
        }
    // Over the image the text uses the background color. Once the bar is filled, the text switches
    // to the content color so it stays readable.
    val textColor by animateColorAsState(
        if (expanded.value) a.current.contentColor else a.current.backgroundColor,
        label = ""
    )
    // Transparent while the image is visible, so the image shows through the bar.
    val barColor by animateColorAsState(
        if (expanded.value) a.current.backgroundColor else Color.Transparent,
        label = ""
    )
    Box(
        modifier = modifier
            .height(topBarHeight())
            .fillMaxWidth()
            .drawBehind { drawRect(barColor) }
            .topBarStyle()
    ) {
        AddOptionPlusTimelineTile(
            image.topBar,
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            textColor,
            a.current.titleColor
        )
    }
}

@Composable
fun renderState(
    image: GalveDorViewModel,
    scrollState: ScrollState
) {
    Box(
        modifier = Modifier.background(a.current.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // Read once into a local so the null check and type checks apply to the same value.
        val newState = image.state
        // While the state is null, only the empty background box is shown.
        if (newState != null) {
            when (newState) {
                is GalveDorContent -> renderContent(
                    viewModel = image,
                    content = newState,
                    scrollState = scrollState
                )
                is GalveDorError -> errorView(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .h(RoundedCornerShape(18.dp))
                        .background(a.current.backgroundColor)
                        .padding(16.dp),
                    newState.error,
                    0.dp,
                    0.dp
                )
            }
        }
    }
}
