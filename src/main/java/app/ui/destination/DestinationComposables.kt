/*
 * Builds the guide screen for a destination from a GalveDorViewModel. renderRecommendations
 * observes the view model and hosts a navigation graph. Its start route stacks renderState under
 * renderBadge in a Box, and both share one ScrollState. renderState chooses between renderContent
 * and an error view from the observed root content. renderContent lays out a tall header image, a
 * title and a disclaimer, then one view per section. renderBadge watches the same scroll position
 * to fade a top bar in once the header image has scrolled past.
 */
package app.ui.destination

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import culinary.CulinarySectionView
import errors.errorView
import app.galvedor.ActivitiesSection
import app.galvedor.Content as GalveDorContent
import app.galvedor.CulinarySection
import app.galvedor.Error as GalveDorError
import app.galvedor.GalveDorViewModel
import app.galvedor.TipsAndTricksSection
import app.galvedor.WeatherSection
import sections.WeatherSectionView
import tips.TipsAndTricksSectionView

/**
 * Height of the header image. renderBadge subtracts the top bar height from it to find the scroll
 * offset where the bar turns opaque.
 */
val imageSize = 450.dp

/** The top bar's height (the first commit reads it from its dimensions, nowhere). */
private val topBarHeight = 56.dp

@Composable
fun renderContent(
    viewModel: GalveDorViewModel,
    content: GalveDorContent,
    scrollState: ScrollState
) {
    // The column owns the vertical scroll, driven by the ScrollState that renderBadge also reads,
    // so the bar follows this column's offset. Sections are spaced 24 dp apart.
    Column(
        modifier = Modifier
            .padding(bottom = 32.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The header scrolls with the sections, which lets the image move under the top bar.
        // content.isLoading is passed on as the header's expanded flag.
        renderHeader(
            viewModel = viewModel,
            expanded = content.isLoading
        )
        // Sections are drawn in list order and each gets a fresh full-width modifier. Only tips
        // and activities add 16 dp side padding, so weather and culinary sections reach the screen
        // edges.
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
    // Observing here recomposes the navigation host whenever the view model publishes a new state.
    val viewModel by galveDorViewModel.observeAsState()
    // The routes the guide opens (an activity's details) open over it; its first appearance reports the screen view.
    val navController = rememberNavController()
    VMDLifecycleView(viewModel) { VMDNavigationView(viewModel, navController) {
        // The start destination must match the route registered just below, or the host has no
        // screen to show first.
        NavHost(navController, "GalveDorGuide") {
            composable("GalveDorGuide") {
                // Created inside the destination so that one ScrollState is shared by the content
                // and by the badge drawn over it.
                val scrollState = rememberScrollState()
                // Box children draw in order, so the badge, added second, sits on top of the
                // scrolling content.
                Box {
                    renderState(viewModel, scrollState)
                    renderBadge(viewModel, Modifier, scrollState)
                }
            }
            // Destinations registered by mainRoutes join the same graph and use the same
            // navController.
            mainRoutes(viewModel)
        }
    } }
}

@Composable
fun renderTextItem(
    viewModelImpl: VMDTextViewModelImpl,
    expanded: Boolean
) {
    // Draws the text on a surface-colored card with 16 dp inner padding. The rounded shape is
    // given to background, so only the fill is rounded and the content is not clipped.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, RoundedCornerShape(18.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The first commit marks the text as a placeholder while loading (expanded); that modifier is obfuscated.
        VMDText(
            modifier = Modifier,
            viewModel = viewModelImpl,
            style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.onSurface, FontWeight.W400),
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
            // Cropped to fill the full width at the fixed imageSize height, so the header's image
            // height is known for the badge threshold.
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
                    style = textStyle(TextStyleKey.DISPLAY_MD, MaterialTheme.colors.onBackground, FontWeight.W400)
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
    // Used to turn the dp threshold into the pixel units of
    // ScrollState.value.
    val density = LocalDensity.current.density
    // Holds the top bar height despite its name; the threshold below is imageSize minus this
    // value.
    val maxWidth = topBarHeight
    // Becomes true once the header image has scrolled under the top bar.
    val expanded =
        remember {
            // Worked example: 450 dp - 56 dp = 394 dp, so at density 2.0 the bar switches once
            // scrollState.value exceeds 788 px. derivedStateOf makes readers recompose only when
            // this comparison flips, not on every scrolled pixel.
            derivedStateOf { scrollState.value > (imageSize - maxWidth).value * density }
        }
    // Before the threshold, the back icon uses the background color so it stands out over the
    // image. Past it, the icon animates to onBackground so it reads on the now opaque bar.
    val textColor by animateColorAsState(
        if (expanded.value) MaterialTheme.colors.onBackground else MaterialTheme.colors.background,
        label = ""
    )
    val barColor by animateColorAsState(
        if (expanded.value) MaterialTheme.colors.background else Color.Transparent,
        label = ""
    )
    // drawBehind reads barColor while drawing, so the bar fills with the animated color. It is
    // transparent over the image and becomes the background color once expanded.
    Box(
        modifier = modifier
            .height(topBarHeight)
            .fillMaxWidth()
            .drawBehind { drawRect(barColor) }
    ) {
        // The back button, tinted with the text color.
        VMDButton(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            image.backButton
        ) { LocalImage(it.image, colorFilter = ColorFilter.tint(textColor)) }
    }
}

@Composable
fun renderState(
    image: GalveDorViewModel,
    scrollState: ScrollState
) {
    Box(
        modifier = Modifier.background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // Read once into a local so the null check and type checks apply to the same value; observed here, as
        // the same view model passed down does not recompose this function.
        val newState = image.observeAsState().value.rootContent
        // With no root content yet, only the background-filled box is shown.
        if (newState != null) {
            // Only content and error states draw anything. Content receives the shared scroll
            // state so its header can scroll under the badge. The error is inset 16 dp, clipped to
            // a rounded card and padded 16 dp again inside it.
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
                        .clip(RoundedCornerShape(18.dp))
                        .background(MaterialTheme.colors.background)
                        .padding(16.dp),
                    newState.error,
                    0.dp,
                    0.dp
                )
            }
        }
    }
}
