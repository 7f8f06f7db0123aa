package app.alerts

import androidx.compose.foundation.background
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.common.CardImage
import app.common.TripDetails
import app.ui.TripDates
import app.consent.ui.ButtonImageRenderer
import app.content.mainRoutes
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import app.components3.TextSection
import app.excursion.DestinationExcursionContent
import app.lazylist.LazyItemContent
import app.excursion.ExploreViewModel
import app.ui.CloseButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.components2.ButtonPanelViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The trip card and the excursions screen (route 24) of the first commit's OtTemplateUtils (the rest of that object
 * is still parked, in src/parked/java/app/alerts/OtTemplateUtils.kt).
 */
object OtTemplateUtils {

    /**
     * One trip of the Trips tab: the trip's picture, destination, booking number and dates; a tap opens the trip
     * (the card's open button), the corner button its more actions.
     */
    @Composable
    fun renderTripCard(tripCardViewModel: ButtonPanelViewModel) {
        val trip = tripCardViewModel.observeAsState()
        val tripInfo = trip.value.header.observeAsState()
        // padding comes before clip and clickable, so the horizontal margin stays outside the
        // rounded card and does not respond to taps. The ripple is clipped to the 19 dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(19.dp))
                .background(AppColors.cardBackground(MaterialTheme.colors), RectangleShape)
                .clickable { trip.value.confirmButton.actionBlock() }
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VMDImage(
                    viewModel = tripInfo.value.icon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .height(170.dp)
                        .clip(RoundedCornerShape(15.dp)),
                    contentScale = ContentScale.Crop
                )
                TripDetails(tripInfo.value, true)
                Spacer(Modifier.height(16.dp))
                // The card's dates are its header's subtitle.
                TripDates(tripInfo.value.subtitle)
                Spacer(Modifier.height(24.dp))
            }
            // Declared after the Column, so this button is drawn above the image in the top-end
            // corner. Its circle is 30% black.
            @Suppress("UNCHECKED_CAST")
            VMDButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.3f), RectangleShape),
                viewModel = trip.value.cancelButton as VMDButtonViewModel<VMDImageContent>
            ) { Row { ButtonImageRenderer(it) } }
        }
    }

    @Composable
    fun composeTextAndImage(textViewModel: TextSection) {
        Row(
            modifier = Modifier
                .background(AppColors.pillBackground(MaterialTheme.colors), RoundedCornerShape(40.dp))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // content must be a VMDTextImagePairContent; any other content type throws
            // ClassCastException.
            LocalImage((textViewModel.content as VMDTextImagePairContent).image)
            val text = (textViewModel.content as VMDTextImagePairContent).text
            Text(
                text = text,
                style = textStyle(TextStyleKey.TEXT_SM, AppColors.textSecondary(MaterialTheme.colors))
            )
        }
    }

    @Composable
    fun renderCardItem(viewModel: DestinationExcursionContent) {
        // clickable comes before padding, so the padded margin is also tappable. clip is applied
        // after padding, so only the inner content gets rounded corners.
        Column(
            modifier = Modifier
                .clickable { viewModel.action() }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(6.dp))
        ) {
            CardImage(viewModel.images)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.contentBackground(MaterialTheme.colors), RectangleShape)
                    .padding(16.dp)
            ) {
                Text(
                    text = viewModel.name,
                    style = textStyle(TextStyleKey.TEXT_MD, AppColors.textSecondary(MaterialTheme.colors), FontWeight.W510)
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    viewModel.duration?.let {
                        composeTextAndImage(it)
                    }
                    // The category tag's content must be a VMDTextContent, or this cast throws.
                    Text(
                        text = (viewModel.category.content as VMDTextContent).text,
                        modifier = Modifier
                            .background(AppColors.tagBackground(MaterialTheme.colors), RoundedCornerShape(40.dp))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        style = textStyle(TextStyleKey.TEXT_SM, AppColors.textSecondary(MaterialTheme.colors))
                    )
                }
            }
        }
    }

    /**
     * Header of the excursions list; the divider below it fades in once the list is scrolled.
     */
    @Composable
    fun ExcursionsHeader(viewModel: ExploreViewModel, listState: LazyListState) {
        val isScrolled = remember {
            // derivedStateOf changes only when the boolean flips, so scrolling within the list
            // does not recompose the header on every pixel. The list counts as scrolled once the
            // first item is partly off screen or any later item is first.
            derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
        }
        val targetColor = if (isScrolled.value) {
            AppColors.scrolledDivider(MaterialTheme.colors)
        } else {
            Color.Transparent
        }
        // The divider fades between transparent and the scrolled colour over 400 ms in either
        // direction.
        val dividerColor = animateColorAsState(targetColor, tween(durationMillis = 400))
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                CloseButton(
                    viewModel.backButton,
                    Modifier
                        .align(Alignment.CenterStart)
                        .size(40.dp)
                )
                VMDText(
                    modifier = Modifier.align(Alignment.Center),
                    viewModel = viewModel.title,
                    style = textStyle(TextStyleKey.DISPLAY_XXS, AppColors.accent(MaterialTheme.colors), FontWeight.W510)
                )
            }
            // The divider's own colour stays transparent and the animated colour is painted in
            // drawBehind. The animated value is therefore read only while drawing, and each
            // animation frame redraws without recomposing this header.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind { drawRect(dividerColor.value) },
                color = Color.Transparent
            )
        }
    }

    @Composable
    fun renderDestinationsScreen(partnersListViewModel: ExploreViewModel) {
        val listState = rememberLazyListState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground(MaterialTheme.colors), RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            ExcursionsHeader(partnersListViewModel, listState)
            // The excursions list is observed on its own, so changes to its elements recompose the
            // list.
            val excursions = partnersListViewModel.excursionList.observeAsState()
            LazyColumn(state = listState) {
                items(excursions.value.elements.size) { index ->
                    LazyItemContent(excursions.value.elements)(this, index)
                }
            }
        }
    }

    @Composable
    fun renderExcursionsScreen(destinationExcursionsViewModel: ExploreViewModel) {
        val excursions = destinationExcursionsViewModel.observeAsState()
        // A card's tap sets the excursion's details (route 25) on the list's own navigation, drawn over the
        // list as the trip details draw theirs.
        val navController = rememberNavController()
        val navigation = destinationExcursionsViewModel as AppNavigationViewModel
        VMDNavigationView(navigation, navController) {
            NavHost(navController, "DestinationExcursionsContent") {
                composable("DestinationExcursionsContent") {
                    // The content is rendered with the observed value, not the parameter passed in.
                    key(excursions.value) {
                        renderDestinationsScreen(excursions.value)
                    }
                }
                mainRoutes(navigation)
            }
        }
    }
}
