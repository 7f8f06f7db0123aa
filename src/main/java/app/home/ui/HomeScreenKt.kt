/*
 * Builds the home screen in Jetpack Compose from a HomeViewModel. HomeLifecycle observes the view
 * model's state and, while visible, hands it to HomeBody, which places an AnimatedList and a top
 * bar inside a CollapsingHeaderBox that shares one LazyListState. AnimatedList renders the view
 * model's content list as a LazyColumn whose items are built per element. The Lazy* functions take
 * the LazyItemScope of their list item so that each one can apply animateItem() to its own root.
 * The trip card picks a bottom tile by its runtime type.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home.content.AddAndBookTripRow
import app.home.content.HomeViewModel
import app.home.content.LinkTile
import app.home.content.SectionTitle
import app.home.content.TripContent
import app.home.content.WelcomeHeaderContent
import app.display.useCenteredBackground
import app.ui.common.overlayGradient
import app.ui.header.CollapsingHeaderBox
import app.ui.header.headerContentTopPadding
import app.typography.AppColors
import app.typography.TextStyles as AppTypography
import app.typography.TextStyleKey as TextSize
import app.typography.FontWeight as TextWeight
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import app.ui.horizontalScreenPadding
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp

/**
 * Renders the welcome title and subtitle centered, with a 16 dp gap above and a 48 dp gap below
 * before the next list item.
 */
@Composable
fun LazyTitleSubtitle(scope: LazyItemScope, welcome: WelcomeHeaderContent){
    Column(
        modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        // The title is marked as an accessibility heading. Its size is divided by the user's font
        // scale so that system text scaling has no effect on it: at fontScale 1.3 a size of 40
        // becomes 40 / 1.3 ≈ 30.8 sp, which renders at the unscaled size.
        VMDText(
            modifier = Modifier.align(Alignment.CenterHorizontally).semantics(mergeDescendants = false) { heading() },
            viewModel = welcome.title,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.primaryText(MaterialTheme.colors),
                fontSize = (AppTypography.fontSize(TextSize.DISPLAY_LG) / LocalDensity.current.fontScale).sp,
                fontWeight = AppTypography.fontWeight(TextWeight.W510)
            )
        )
        VMDText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            viewModel = welcome.subtitle,
            textAlign = TextAlign.Center,
            style = AppTypography.textStyle(
                TextSize.TEXT_SM,
                AppColors.secondaryText(MaterialTheme.colors),
                TextWeight.W510
            )
        )
        Spacer(Modifier.height(48.dp))
    }
}

/**
 * Shows one centered icon-and-label line, tinting the icon with the same secondary text colour as
 * the label.
 */
@Composable
fun LazyImageText(scope:LazyItemScope, section: SectionTitle, index: Int){
   // Merging descendants makes the icon and title one accessibility node, so they are read out
   // together.
   Row(
       modifier = with(scope) { Modifier.animateItem() }
           .fillMaxWidth()
           // The first step sits flush against the item above it
           .padding(top = if (index == 0) 0.dp else 16.dp)
           .semantics(mergeDescendants = true) {},
       horizontalArrangement = Arrangement.Center,
       verticalAlignment = Alignment.CenterVertically
    ) {
        VMDImage(
            viewModel = section.icon,
            colorFilter = ColorFilter.tint(AppColors.secondaryText(MaterialTheme.colors))
        )
        Spacer(Modifier.width(6.dp))
        VMDText(
            viewModel = section.title,
            style = AppTypography.textStyle(
                TextSize.TEXT_SM,
                AppColors.secondaryText(MaterialTheme.colors),
                TextWeight.W510
            )
        )
    }
}

/**
 * Draws a 450 dp tall rounded trip card. It calls the content's tapAction on a click anywhere on
 * the card.
 */
@Composable
fun LazyHomeContent(scope: LazyItemScope, content: TripContent) {
    // The clip comes before clickable, so the press indication is also cut to the 16 dp rounded
    // corners.
    Box(
        modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth().height(450.dp).clip(RoundedCornerShape(16.dp)).clickable { content.tapAction() }
    ) {
        VMDImage(
            viewModel = content.image,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Box children stack in order: the cropped image at the bottom, then this gradient, then
        // the text column on top, so the gradient lies over the photo.
        Box(modifier = Modifier.fillMaxSize().background(overlayGradient()))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one after the date have equal weights and split the leftover
            // height. The countdown, destination and date therefore sit midway in the space above
            // the bottom tile.
            Spacer(Modifier.weight(1f))
            TripCountdown(content)
            content.destination?.let {
                VMDText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    viewModel = it,
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(TextSize.DISPLAY_XS, Color.White, TextWeight.W510)
                )
            }
            Spacer(Modifier.height(2.dp))
            VMDText(
                viewModel = content.date,
                style = AppTypography.textStyle(TextSize.TEXT_SM, Color.White.copy(alpha = 0.58f), TextWeight.W400)
            )
            Spacer(Modifier.weight(1f))
            // With no tile, nothing is drawn below the second spacer. A LinkTile becomes an
            // ImageTextRow and a FlightStatus becomes a ClickableItem.
            val tile = content.bestStepTile
            if (tile != null) {
                when (tile) {
                    is LinkTile -> ImageTextRow(tile)
                    is app.home.content.FlightStatus -> ClickableItem(tile)
                }
            }
        }
    }
}

/**
 * Fills the parent Box with one of two drawable resources. useCenteredBackground() chooses whether
 * it is centered or anchored at the top start. matchParentSize keeps the image from affecting the
 * Box's own size.
 */
@Composable
fun BoxScope.ThemedIcon() {
    if (useCenteredBackground()) {
        Image(
            painter = painterResource(2131231087),
            contentDescription = null,
            modifier = Modifier.matchParentSize().align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
    } else {
        Image(
            painter = painterResource(2131230897),
            contentDescription = null,
            modifier = Modifier.matchParentSize().align(Alignment.TopStart),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Renders a translucent white row with the link's icon, its title and an arrow. It calls the
 * tile's tapAction when tapped.
 */
@Composable
fun ImageTextRow(tile: LinkTile) {
    // The first 8 dp padding is an outer margin outside the clipped background. The last 16 dp
    // padding is inside the clickable area, so the whole tinted surface responds to taps.
    Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp).clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.2f))
                .clickable { tile.tapAction() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        VMDImage(
            viewModel = tile.icon,
            modifier = Modifier.height(24.dp),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(Color.White)
        )
        Spacer(Modifier.width(14.dp))
        // Weight 1f lets the title take all remaining width, which pushes the arrow to the row's
        // end edge.
        VMDText(
            modifier = Modifier.weight(1f, fill = true),
            viewModel = tile.title,
            style = AppTypography.textStyle(TextSize.TEXT_SM, Color.White, TextWeight.W510)
        )
        Spacer(Modifier.width(4.dp))
        VMDImage(viewModel = tile.arrow, colorFilter = ColorFilter.tint(Color.White))
    }
}

/**
 * Lays out the add-trip button and, when present, the book-trip button side by side.
 */
@Composable
fun LazyButtonSection(scope: LazyItemScope, section: AddAndBookTripRow) {

    // IntrinsicSize.Max fixes the row height at the tallest button's intrinsic height. Each button
    // has weight 1f, so two buttons each get (width − 16 dp) / 2. With bookTripButton null, the
    // add button takes the full width.
    Row(
        modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth().height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        ButtonView(model =section.addTripButton)


        section.bookTripButton?.let {
            ButtonView(model = it)
        }
    }
}


/**
 * The RowScope receiver is needed for weight(1f), and the label lambda passes that same RowScope
 * on to TextImagePairButton.
 */
@Composable
fun RowScope.ButtonView(model: VMDButtonViewModel<VMDTextImagePairContent>) {
    // The first commit's home TextImagePairButton: the text over its image in a circle, on the card.
    val label: @Composable BoxScope.(VMDTextImagePairContent) -> Unit = { content ->
        TextImagePairButton(this@ButtonView, content)
    }
    // Merging descendants exposes each button and its text and image as a single accessibility
    // element.
    VMDButton(
        modifier = Modifier.weight(1f, fill = true).clip(RoundedCornerShape(18.dp))
            .semantics(mergeDescendants = true) {},
        viewModel = model,
        content = label
    )
}

/**
 * The header's revealed flag drives the list's entry animation. The same listState lets both the
 * header and the top bar follow the list's scroll.
 */
@Composable
fun HomeBody(model: HomeViewModel, listState: LazyListState) {
    CollapsingHeaderBox(listState) { revealed ->
        AnimatedList(model, listState, revealed)
        HomeTopBar(model, listState)
    }
}

/**
 * Observes the view model so that state changes recompose the body.
 */
@Composable
fun HomeLifecycle(homeViewModel: HomeViewModel, visible: Boolean) {

    val currentViewState by homeViewModel.observeAsState()

    VMDLifecycleView(homeViewModel) {
        // The list state is remembered only while visible is true. When the body leaves
        // composition, the scroll position is dropped, and it starts at the top when the body is
        // shown again.
        if (visible) {
            HomeBody(model = currentViewState, listState = rememberLazyListState())
        }
    }

}

/**
 * Shows the content list. When visible is false on first composition, it fades from 0 to 1 and
 * scales from 0.7 to 1 over 600 ms after a 2300 ms delay, so it is fully shown about 2.9 s in.
 */
@Composable
fun AnimatedList(
        homeViewModel: HomeViewModel,
        listState: LazyListState,
        visible: Boolean
) {
    // Observed so that changes to elements or isHidden recompose the list.
    val contentListState = homeViewModel.contentList.observeAsState()
    // Starts collapsed when the list should animate in
    var expanded by remember { mutableStateOf(!visible) }
    val scale by animateFloatAsState(
        targetValue = if (expanded) 1.0f else 0.7f,
        animationSpec = tween(durationMillis = 600, delayMillis = 2300)
    )
    val alpha by animateFloatAsState(
        targetValue = if (expanded) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 600, delayMillis = 2300)
    )
    // Scale and alpha apply to the whole LazyColumn, not to each item, so every element animates
    // in together.
    LazyColumn(
        modifier = Modifier.fillMaxSize().scale(scale).alpha(alpha)
            .padding(top = headerContentTopPadding())
            .hidden(contentListState.value.isHidden),
        state = listState,
        contentPadding = PaddingValues(start = horizontalScreenPadding(), top = 16.dp, end = horizontalScreenPadding(), bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val elements = contentListState.value.elements
        // Each element's content type comes from ItemKeyLookup. LazyItemRenderer receives this
        // LazyItemScope and the index to draw the element.
        items(elements.size, contentType = ItemKeyLookup(elements)) { LazyItemRenderer(elements)(this, it) }
    }
    // Keyed on Unit, this effect runs once when the list enters composition. Setting expanded
    // starts both animations toward their full values, and when expanded was already true it
    // changes nothing.
    LaunchedEffect(Unit) {
        expanded = true
    }
}
