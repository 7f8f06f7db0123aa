/*
 * Gathers Jetpack Compose renderers for trip, excursion, contact and transfer screens, along with
 * stateless helpers for modifiers, dialogs, constraints, scrolling, lifecycle waits, argument
 * checks, serializers and template preferences. Each renderer subscribes to its view model with
 * observeAsState, so a new value from that view model recomposes the composable that read it.
 * renderExcursionsScreen hosts renderDestinationsScreen, which places ExcursionsHeader above a
 * LazyColumn and gives both the same LazyListState. The preference helpers all open one private
 * SharedPreferences file and switch to the active profile's store when multi-profile mode is on,
 * so isRtlEnabled reports only what saveUseRtlFlag last wrote there.
 */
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
import androidx.compose.material.Card
import app.contact.ContactCardContent
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.LocalIndication
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.inspectable
import androidx.compose.foundation.Indication
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.MutatePriority
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Constraints
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgument
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import android.content.SharedPreferences
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.contentColorFor
import android.content.Context
import android.preference.PreferenceManager
import app.common.isMultiProfileEnabled
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.lifecycle.StartedObserver
import app.reflect.ParameterizedCallable
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.assistance3.ContactCardViewModel
import android.text.Spanned
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.toArgb

import app.content.IconRowViewModel
import app.theme.RedBorderDark
import app.theme.RedBorderLight
import app.theme.bannerBackground
import app.theme.cardBackground
import app.theme.chipBackground
import app.typography.accent
import app.typography.textPrimary
import app.typography.textSecondary
import app.typography.TextStyleKey as TextSize
import app.typography.FontWeight as TextWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.res.painterResource
import app.content.BannerViewModel
import app.timeline.OptionFlexButtonViewModel
import app.certificate.FirstOptionButtonContent
import app.typography.buttonBackground
import androidx.compose.foundation.layout.heightIn
/**
 * The trip card, the excursions screen (route 24), the assistance tab's contact card and the helpers that compile as
 * they are of the first commit's OtTemplateUtils (the rest of that object is still parked, in
 * src/parked/java/app/alerts/OtTemplateUtils.kt).
 */
object OtTemplateUtils {

    /**
     * One trip of the Trips tab: the trip's picture, destination, booking number and dates; a tap opens the trip
     * (the card's open button), the corner button its more actions.
     */
    @Composable
    fun renderTripCard(tripCardViewModel: ButtonPanelViewModel) {
        // observeAsState turns the panel view model into Compose state, so any new panel value
        // (buttons or header) recomposes this card.
        val trip = tripCardViewModel.observeAsState()
        // The header is a view model of its own and is observed separately; it supplies the
        // picture, the texts handed to TripDetails and the subtitle shown as dates.
        val tripInfo = trip.value.header.observeAsState()
        // The whole card is the tap target and runs the confirm button's action block directly, so
        // the confirm button itself is not drawn here. clip comes before background so the fill
        // follows the 19 dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(19.dp))
                .background(AppColors.cardBackground(MaterialTheme.colors), RectangleShape)
                .clickable { trip.value.confirmButton.actionBlock() }
        ) {
            // Picture, details and dates stack in this column; the corner button is a later child
            // of the same Box, so it draws on top of the column.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The picture spans the width minus 8 dp of padding at a fixed 170 dp height;
                // ContentScale.Crop fills that box and trims whatever overflows instead of
                // letterboxing.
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
            // The cancel button's content must be a VMDImageContent for ButtonImageRenderer.
            // Because generic types are erased, the cast only checks for VMDButtonViewModel, and a
            // mismatch shows up where the content is read. Drawn after the column, the button sits
            // over the picture's top-right corner as a 32 dp circle on a 30 % black backdrop.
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

    /**
     * Draws a pill holding an icon followed by a small text, both taken from a TextSection. The
     * section's content must be a VMDTextImagePairContent, or the first cast throws
     * ClassCastException. renderCardItem uses it for an excursion's duration.
     */
    @Composable
    fun composeTextAndImage(textViewModel: TextSection) {
        // The 40 dp rounded background is applied before the padding, so the 14 by 8 dp inset lies
        // inside the coloured pill, and spacedBy puts 6 dp between icon and text.
        Row(
            modifier = Modifier
                .background(AppColors.pillBackground(MaterialTheme.colors), RoundedCornerShape(40.dp))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalImage((textViewModel.content as VMDTextImagePairContent).image)
            val text = (textViewModel.content as VMDTextImagePairContent).text
            Text(
                text = text,
                style = textStyle(TextStyleKey.TEXT_SM, AppColors.textSecondary(MaterialTheme.colors))
            )
        }
    }

    /**
     * Draws one excursion card: the images through CardImage, then a padded panel with the name
     * and a row holding the optional duration pill and the category tag. Tapping anywhere on the
     * card calls the content's action.
     */
    @Composable
    fun renderCardItem(viewModel: DestinationExcursionContent) {
        // Modifier order matters here. clickable comes first, so the touch area includes the 16 by
        // 8 dp padding. clip comes after the padding, so it rounds the inner content box rather
        // than the outer touch area.
        Column(
            modifier = Modifier
                .clickable { viewModel.action() }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(6.dp))
        ) {
            CardImage(viewModel.images)
            // The text panel paints its own content background under the name and tags, separate
            // from the images above it.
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
                    // A null duration drops the pill and leaves the category tag alone in the row,
                    // while the tag itself is drawn on every card.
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
     * Draws a banner's call-to-action as a rounded button at least 52 dp tall. Its inner content
     * comes from FirstOptionButtonContent.
     */
    @Composable
    fun renderCtaButton(viewModel: BannerViewModel) {
        // Any implementation other than OptionFlexButtonViewModel throws ClassCastException
        // here.
        val actionViewModel = viewModel as OptionFlexButtonViewModel
        // The button view model comes from the cast reference, while the inner content below is
        // built from the original banner reference; both name the same object.
        VMDButton(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .heightIn(min = 52.dp)
                .background(MaterialTheme.colors.buttonBackground, RectangleShape),
            viewModel = actionViewModel.button
        ) {
            // FirstOptionButtonContent returns a function, which is called with the current scope
            // and the button's content so that it draws inside VMDButton.
            FirstOptionButtonContent(viewModel)(this, it)
        }
    }

    /**
     * Header of the excursions list; the divider below it fades in once the list is scrolled.
     */
    @Composable
    fun ExcursionsHeader(viewModel: ExploreViewModel, listState: LazyListState) {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every
        // scrolled pixel. Example: at index 0 with offset 0 it is false, and one pixel of scroll
        // makes the offset 1 and the value true. remember has no keys, so it assumes listState
        // stays the same object for this header's lifetime.
        val isScrolled = remember {
            derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
        }
        // While the list is at the very top the target is transparent, so the divider stays
        // invisible until the list moves.
        val targetColor = if (isScrolled.value) {
            AppColors.scrolledDivider(MaterialTheme.colors)
        } else {
            Color.Transparent
        }
        // The colour animates over 400 ms in both directions, so the divider fades in on the first
        // scroll and fades out when the list returns to the top.
        val dividerColor = animateColorAsState(targetColor, tween(durationMillis = 400))
        Column {
            // The Box lets the title centre on the full width regardless of the close button
            // pinned at the start.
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
            // The Divider's own colour is transparent, and the visible line is painted by
            // drawBehind with the animated colour. That colour is read only at draw time, so each
            // animation frame needs a redraw rather than a recomposition of the Divider.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind { drawRect(dividerColor.value) },
                color = Color.Transparent
            )
        }
    }

    /**
     * Throws IllegalArgumentException when count is below zero, and zero passes. Example:
     * checkNonNegative(-2, "size") fails with "size cannot be negative but was: -2".
     */
    fun checkNonNegative(count: Int, name: String) {
        require(count >= 0) { "$name cannot be negative but was: $count" }
    }

    /**
     * Shows HTML content in a TextView; the parsed text is kept until the content changes.
     */
    @Composable
    fun renderHtmlText(
        modifier: Modifier = Modifier,
        htmlContent: String,
        textColor: Color = AppColors.textPrimary(MaterialTheme.colors),
        textSize: Int = 16,
        maxLines: Int = Int.MAX_VALUE,
        onTextViewUpdate: (TextView) -> Unit = {}
    ) {
        // 63 = HtmlCompat.FROM_HTML_MODE_COMPACT
        val spanned: Spanned = remember(htmlContent) { HtmlCompat.fromHtml(htmlContent, 63) }
        // The text colour is set only in factory, which runs when the TextView is created. update
        // reapplies textSize (the TextView's float setter, in scaled pixels), maxLines and the
        // parsed text. onTextViewUpdate runs last, so a caller can override any of these.
        AndroidView(
            factory = { context ->
                TextView(context).apply { setTextColor(textColor.toArgb()) }
            },
            modifier = modifier,
            update = { textView ->
                textView.textSize = textSize.toFloat()
                textView.maxLines = maxLines
                textView.text = spanned
                onTextViewUpdate(textView)
            }
        )
    }

    /**
     * Wraps the observed contact card in a Material Card with 19 dp rounded corners;
     * ContactCardContent draws the fields from each new observed value.
     */
    @Composable
    fun renderContactCard(contactCardViewModel: ContactCardViewModel) {
        val contactCard = contactCardViewModel.observeAsState()

        Card(shape = RoundedCornerShape(19.dp)) {
            ContactCardContent(contactCard.value)
        }
    }

    /**
     * Draws the excursions list screen on a card background, padded clear of the status and
     * navigation bars: a header whose divider reacts to scrolling, then a lazy list of the view
     * model's excursion elements.
     */
    @Composable
    fun renderDestinationsScreen(partnersListViewModel: ExploreViewModel) {
        // This one LazyListState is passed to both the header and the LazyColumn; the sharing is
        // what lets the header know whether the list has scrolled.
        val listState = rememberLazyListState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground(MaterialTheme.colors), RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            ExcursionsHeader(partnersListViewModel, listState)
            // excursionList is observed on its own, so new elements reach the LazyColumn even when
            // the screen view model itself stays the same.
            val excursions = partnersListViewModel.excursionList.observeAsState()
            LazyColumn(state = listState) {
                // items receives only a count, and each slot asks LazyItemContent for the
                // composable at its index. With no keys supplied, items are identified by
                // position, so an insertion at the top moves every later item's remembered state
                // to a different element.
                items(excursions.value.elements.size) { index ->
                    LazyItemContent(excursions.value.elements)(this, index)
                }
            }
        }
    }

    /**
     * Hosts the excursions list inside its own navigation graph. The start destination draws
     * renderDestinationsScreen, and mainRoutes adds further destinations to the same graph.
     */
    @Composable
    fun renderExcursionsScreen(destinationExcursionsViewModel: ExploreViewModel) {
        val excursions = destinationExcursionsViewModel.observeAsState()
        // A card's tap sets the excursion's details (route 25) on the list's own navigation, drawn over the
        // list as the trip details draw theirs.
        val navController = rememberNavController()
        // The screen view model must also implement AppNavigationViewModel, or this cast throws
        // ClassCastException; the same object then drives both the list and the navigation.
        val navigation = destinationExcursionsViewModel as AppNavigationViewModel
        // VMDNavigationView receives the navigation view model and the NavController remembered
        // just above, whose back stack is created and dropped along with this screen.
        VMDNavigationView(navigation, navController) {
            // The start route must match the route registered by the composable call below, or
            // NavHost finds no start destination.
            NavHost(navController, "DestinationExcursionsContent") {
                composable("DestinationExcursionsContent") {
                    // key on the observed value discards and rebuilds the list subtree when the
                    // view model instance changes, so a new instance starts with a fresh scroll
                    // position instead of the previous one's remembered state.
                    key(excursions.value) {
                        renderDestinationsScreen(excursions.value)
                    }
                }
                // mainRoutes is added to the same graph builder, so its routes are reachable
                // through this controller next to the start destination.
                mainRoutes(navigation)
            }
        }
    }

    /**
     * Draws a transfer timeline tile: an optional alert banner across the top, then icon, title,
     * hint text, label, an optional value chip and an optional full-width action button.
     */
    @Composable
    fun renderTransferTile(transferTimelineTileViewModel: IconRowViewModel) {
        val tile = transferTimelineTileViewModel.observeAsState()
        // semantics(mergeDescendants = true) makes screen readers announce the tile's texts as a
        // single element. clip comes before background, so the banner's fill stays inside the
        // tile's 18 dp corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colors.cardBackground, RectangleShape)
                .semantics(mergeDescendants = true) {}
        ) {
            // iconName is passed to the banner as its message text. When it is null, no banner is
            // drawn and the tile starts directly with its padded content.
            tile.value.iconName?.let {
                AlertBanner(it)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Fixed spacers set the spacing: 8 dp above the icon, 40 dp below it, 8 dp between
                // the texts and 16 dp before the chip.
                Spacer(Modifier.height(8.dp))
                VMDImage(viewModel = tile.value.icon)
                Spacer(Modifier.height(40.dp))
                VMDText(
                    viewModel = tile.value.title,
                    style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.accent, TextWeight.W510)
                )
                Spacer(Modifier.height(8.dp))
                VMDText(
                    viewModel = tile.value.hintText,
                    style = textStyle(TextSize.DISPLAY_SM, MaterialTheme.colors.textPrimary, TextWeight.W400)
                )
                // Here let only groups the spacer with the label's text; unlike the parts checked
                // with ?.let, the label is drawn on every tile.
                tile.value.label.let {
                    Spacer(Modifier.height(8.dp))
                    VMDText(
                        viewModel = it,
                        style = textStyle(TextSize.TEXT_MD, MaterialTheme.colors.textSecondary)
                    )
                }
                Spacer(Modifier.height(16.dp))
                // The value chip is clipped to 6 dp before its background so the fill has rounded
                // corners, with 8 by 4 dp of inner padding.
                tile.value.valueText?.let {
                    VMDText(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(MaterialTheme.colors.chipBackground, RectangleShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        viewModel = it,
                        style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.textSecondary, TextWeight.W400)
                    )
                }
                // A present action button adds 40 dp of space and a full-width button. Its content
                // is cast unchecked to VMDTextContent, and inside the lambda it is that content,
                // whose text is shown.
                tile.value.actionButton?.let {
                    Spacer(Modifier.height(40.dp))
                    VMDButton(Modifier.fillMaxWidth(), it as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
                }
                // The closing 8 dp spacer pads the bottom whether or not an action button is
                // present.
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    /**
     * Draws a full-width banner with only its top corners rounded (18 dp, matching the tile's
     * clip), holding a 44 dp circular badge with an icon and the message text.
     */
    @Composable
    fun AlertBanner(message: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.bannerBackground,
                    RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val colors = MaterialTheme.colors
            // Red border colour, depending on the light or dark palette
            val redBorder = if (colors.isLight) RedBorderLight else RedBorderDark
            // The badge's circle takes the palette-dependent red chosen just above, and
            // contentAlignment centres the icon inside it.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(redBorder, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(2131231060), contentDescription = "")
            }
            // weight(1f, true) gives the text all the width left after the badge and the 16 dp
            // gap, so long messages wrap instead of pushing the badge aside.
            // wrapContentHeight(Alignment.Top) keeps the text at the top when the row is taller
            // than the text.
            Text(
                text = message,
                modifier = Modifier
                    .weight(1f, true)
                    .wrapContentHeight(Alignment.Top),
                style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.textSecondary)
            )
        }
    }

    /**
     * Draws arbitrary content by attaching onDraw to an empty Spacer. The caller's modifier must
     * give it a size, since an unsized Spacer measures to zero and nothing is drawn.
     */
    @Composable
    fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
        Spacer(modifier.drawBehind(onDraw))
    }

    /**
     * Builds the buttons slot for the overload below: the dismiss and confirm buttons go into a
     * FlowRow, aligned to the end with 8 dp between them and 12 dp between lines, so wide buttons
     * wrap onto a new line. dismissButton, title and text have no defaults, so callers pass null
     * explicitly to omit them.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape = MaterialTheme.shapes.medium,
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(backgroundColor),
        properties: DialogProperties = DialogProperties()
    ) {
        // The named buttons argument selects the member overload below; the other parameters pass
        // through unchanged.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            buttons = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 8.dp)
                ) {
                    FlowRow(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp, Alignment.End), Arrangement.spacedBy(12.dp)) {
                        // The dismiss button is emitted first, so with end alignment the confirm
                        // button ends up rightmost; a null dismissButton leaves the confirm button
                        // alone.
                        dismissButton?.invoke()
                        confirmButton()
                    }
                }
            },
            modifier = modifier,
            title = title,
            text = text,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            properties = properties
        )
    }

    /**
     * Forwards every argument to Material's AlertDialog that takes a buttons slot. None of its
     * parameters has a default, so callers supply all of them, as the overload above does.
     */
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        buttons: @Composable () -> Unit,
        modifier: Modifier,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color,
        properties: DialogProperties
    ) {
        // Material's own AlertDialog with a buttons slot: the dialog window and its content (AlertDialogContent,
        // internal to material), as the first commit draws them.
        androidx.compose.material.AlertDialog(onDismissRequest = onDismissRequest, properties = properties,
                buttons = buttons,
                modifier = modifier,
                title = title,
                text = text,
                shape = shape,
                backgroundColor = backgroundColor,
                contentColor = contentColor
            )
    }

    /**
     * Draws one lazy-layout item inside a SaveableStateProvider keyed by the item's key, so
     * rememberSaveable state inside the item is stored under that key and restored when the same
     * key is composed again. saveableStateHolder is typed Any and must be a SaveableStateHolder,
     * or the cast throws ClassCastException.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
        (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
            itemProvider.Item(index, key)
        }
    }

    /**
     * Appends a two-state toggle to the given modifier, using the current LocalIndication and an
     * interaction source of its own, and fixes enabled to true. composed defers both lookups to
     * composition, so each element using the modifier remembers a separate
     * MutableInteractionSource.
     */
    fun toggleableModifier(modifier: Modifier, value: Boolean, role: Role?, onValueChange: (Boolean) -> Unit): Modifier =
        modifier.composed(NoInspectorInfo) {
            Modifier.toggleable(
                value,
                remember { MutableInteractionSource() },
                LocalIndication.current,
                true,
                role,
                onValueChange
            )
        }

    /**
     * Builds a tri-state toggle from a plain click plus semantics. clickable handles input with
     * the caller's interaction source, indication, enabled flag and role, and the semantics block
     * reports state (on, off or indeterminate) to accessibility services. onClick receives no
     * value, so the caller picks the next state.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun triStateToggleableModifier(
        state: ToggleableState,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ): Modifier = Modifier.inspectable(NoInspectorInfo) {
        // mergeDescendants = false adds the toggle state to this node without merging in its
        // children's semantics.
        Modifier
            .clickable(interactionSource, indication, enabled, role = role, onClick = onClick)
            .semantics(mergeDescendants = false) { toggleableState = state }
    }

    // ============================================================================
    // ANIMATION UTILITIES
    // ============================================================================

    /**
     * Scrolls by [value] with the given animation and returns the distance actually consumed.
     */
    suspend fun animateFloatValue(
        state: ScrollableState,
        value: Float,
        animationSpec: AnimationSpec<Float>
    ): Float {
        // previousValue accumulates what scrollBy actually consumed and doubles as the return
        // value, so an edge that stops the scroll early shows up as a total smaller than value.
        var previousValue = 0f
        // scroll takes the state's scroll mutex at Default priority. A later scroll of equal or
        // higher priority, such as a user drag, cancels this animation, and the cancellation
        // propagates to the caller.
        state.scroll(MutatePriority.Default) {
            // Each frame scrolls by the gap between the animated position and the consumed total.
            // Example: for value 100 with frames at 30, 70 and 100, it calls scrollBy(30),
            // scrollBy(40) and scrollBy(30). If the list stops after 50 px, previousValue stays
            // 50, and each later frame asks again for the whole remaining gap and consumes
            // nothing.
            animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
                previousValue += scrollBy(currentValue - previousValue)
            }
        }
        return previousValue
    }

    /**
     * Scrolls by [value] with a default spring animation.
     */
    suspend fun animateFloat(state: ScrollableState, value: Float): Float =
        animateFloatValue(state, value, spring())

    /**
     * Suspends until the lifecycle has reached at least the STARTED state.
     */
    suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
        // If the lifecycle is already at STARTED or RESUMED, the function returns without
        // registering any observer.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) return
        // The observer is held outside the suspending block so the finally clause can remove it
        // whether the wait resumes normally or is cancelled.
        var observer: LifecycleObserver? = null
        try {
            // The continuation is handed to StartedObserver; the suspension ends when that
            // observer resumes it or when the calling coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startedObserver = StartedObserver(continuation)
                observer = startedObserver
                // addObserver replays lifecycle events up to the current state, so a STARTED
                // reached between the check above and this call is still delivered.
                lifecycle.addObserver(startedObserver)
            }
        } finally {
            // Removal in finally runs on both resume and cancellation, so the lifecycle does not
            // keep the observer after the wait ends.
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    // ============================================================================
    // LAYOUT UTILITIES
    // ============================================================================

    fun toBoxConstraints(constraints: Constraints, orientation: LayoutOrientation): Constraints {
        val horizontal = LayoutOrientation.Horizontal
        // Reorders width and height bounds into main-axis and cross-axis order: Horizontal keeps
        // every value in place, and Vertical moves the height bounds into the first pair. Example:
        // Vertical with width 0..100 and height 0..300 gives Constraints(0, 300, 0, 100). Each min
        // stays paired with its own max, so the constructor's min ≤ max checks still hold.
        return Constraints(
            if (orientation == horizontal) constraints.minWidth else constraints.minHeight,
            if (orientation == horizontal) constraints.maxWidth else constraints.maxHeight,
            if (orientation == horizontal) constraints.minHeight else constraints.minWidth,
            if (orientation == horizontal) constraints.maxHeight else constraints.maxWidth
        )
    }

    /**
     * Produces the same swap as toBoxConstraints with one branch instead of a check per argument;
     * applying the Vertical swap twice restores the original constraints.
     */
    fun orientationIndependentConstraints(constraints: Constraints, orientation: LayoutOrientation): Constraints =
        if (orientation == LayoutOrientation.Horizontal) {
            Constraints(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)
        } else {
            Constraints(constraints.minHeight, constraints.maxHeight, constraints.minWidth, constraints.maxWidth)
        }

    /**
     * Copies the constraints with a new minimum width; bit 2 of [mask] keeps the current maximum
     * width, bit 4 keeps the current minimum height (otherwise it becomes 0).
     */
    fun copyConstraints(constraints: Constraints, minWidth: Int, maxWidth: Int, mask: Int): Constraints =
        Constraints(
            minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else 0,
            constraints.maxHeight
        )

    /**
     * Returns the smaller of the extent between indices 0 and 2 and the extent between indices 1
     * and 3. Example: [10, 20, 110, 70] gives min(100, 50) = 50. An array shorter than four
     * entries throws ArrayIndexOutOfBoundsException.
     */
    fun minSide(bounds: IntArray): Int = minOf(bounds[2] - bounds[0], bounds[3] - bounds[1])

    /**
     * Reports the whole field text as an ExtractedText snapshot starting at offset 0, with the
     * selection normalised so start ≤ end.
     */
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val extractedText = ExtractedText()
        val text = value.text
        extractedText.text = text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = text.length
        // partialStartOffset −1 marks a full-text report rather than a partial change, which is
        // why partialEndOffset covers the whole length.
        extractedText.partialStartOffset = -1
        // selection.min and max reorder a backwards selection. Example: a selection dragged from 8
        // back to 3 is reported as 3..8.
        extractedText.selectionStart = value.selection.min
        extractedText.selectionEnd = value.selection.max
        // Only text without a line break is flagged single-line, and text with any newline gets
        // flags 0.
        extractedText.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extractedText
    }

    // ============================================================================
    // PREFERENCE UTILITIES
    // ============================================================================

    /**
     * Check if RTL layout is enabled in user preferences
     */
    fun isRtlEnabled(layoutTemplate: Context): Boolean {
        // Opens the same private preferences file that saveUseRtlFlag writes, so both functions
        // use OT_USE_RTL in one store.
        val sharedPreferences: SharedPreferences = layoutTemplate.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // In multi-profile mode the flag is read from the store of the profile whose id is saved
        // under OT_ACTIVE_PROFILE_ID; otherwise the else branch returns straight from the default
        // file.
        val otSdkStorage = if (isMultiProfileEnabled(layoutTemplate)) {
            com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                layoutTemplate,
                sharedPreferences,
                sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            ).preferences
        } else {
            return sharedPreferences.getBoolean("OT_USE_RTL", false)
        }
        // Both paths return false when the flag was never saved.
        return otSdkStorage.getBoolean("OT_USE_RTL", false)
    }

    // ============================================================================
    // DATA PROCESSING UTILITIES
    // ============================================================================

    fun tokenDescription(token: Byte): String = when (token.toInt()) {
        // Turns a token code into a readable phrase for error messages. Example: 6 becomes "start
        // of the object '{'". The codes 0, 3 and 11 to 126 and every negative byte fall into the
        // final else branch.
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }

    /**
     * Keys of required arguments (neither nullable nor with a default value) that match the predicate
     */
    fun filterKeys(
        sourceMap: LinkedHashMap<String, NavArgument?>,
        shouldIncludeKey: (String) -> Boolean
    ): ArrayList<String> = sourceMap
        .filterValues { value ->
            value != null && !value.isNullable && !value.isDefaultValuePresent
        }.let { filteredValues ->
            ArrayList(
                filteredValues.keys.filter(shouldIncludeKey)
            )
        }

    /**
     * Counts occurrences per key, including the null key that the map allows. A missing key starts
     * at 0 and becomes 1 on the first call. Example: calls with 5, null, 5 leave {5=2, null=1}, in
     * first-insertion order.
     */
    fun incrementCount(map: LinkedHashMap<Int?, Int>, key: Int?) {
        if (map[key] == null) {
            map[key] = 0
        }
        val count = map[key]
        // The !! holds because the branch above just stored 0 if the key had no count.
        map[key] = count!! + 1
    }

    /**
     * Validates a sublist range [fromIndex, toIndex) against the list. Order is checked first and
     * throws IllegalArgumentException, then the bounds throw IndexOutOfBoundsException. toIndex
     * equal to size and an empty range such as 3..3 both pass. Example: with size 5, the range
     * 2..6 fails on toIndex, and 4..2 fails on order before the bounds are checked.
     */
    fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
        val size = list.size
        if (fromIndex > toIndex) {
            throw IllegalArgumentException(
                "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
            )
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
        }
    }

    /**
     * Accepts indices 0 through size − 1, so an empty list rejects every index, including 0.
     */
    fun checkIndex(index: Int, list: List<*>) {
        val size = list.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    /**
     * Rejects a map entry whose key or value is null, checking the key first; each message prints
     * the entry as key=value so the null side is visible.
     */
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    fun parameterCount(callable: ParameterizedCallable): Int = callable.parameters.size

    /**
     * Pairs the work spec's id with its generation into one WorkGenerationalId.
     */
    fun generationalId(workSpec: WorkSpec): WorkGenerationalId =
        WorkGenerationalId(workSpec.id, workSpec.generation)

    // ============================================================================
    // SERIALIZATION UTILITIES
    // ============================================================================

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> =
        if (!serializer.descriptor.isNullable) serializer.nullable else serializer as KSerializer<T?>

    /**
     * Builds a serializer for Map<String, V>, with keys written by the built-in String serializer
     * and values by valueSerializer.
     */
    fun <V> stringMapSerializer(valueSerializer: KSerializer<V>): KSerializer<Map<String, V>> =
        MapSerializer(String.serializer(), valueSerializer)

    // ============================================================================
    // ONETRUST TEMPLATE UTILITIES
    // ============================================================================

    /**
     * Extract groups array from data object
     */
    fun extractGroupsArray(data: JSONObject): JSONArray = data.optJSONArray("Groups") ?: JSONArray()

    /**
     * Check and save RTL flag from template data
     */
    fun saveUseRtlFlag(context: Context, data: JSONObject) {
        // Check in the general object of the json if the customer wants to use RTL layout
        if (data.length() == 0 ||
            !data.has("general")
        ) return

        // optJSONObject returns null when "general" holds something other than an object, and the
        // next check returns early in that case.
        val generalObject = data.optJSONObject("general")

        if (generalObject == null || generalObject.length() == 0
        ) {
            return
        }

        // optBoolean yields false when useRTL is missing or cannot be read as a boolean, so a
        // non-empty general object without it stores false over any earlier true.
        val useRTL = generalObject!!.optBoolean("useRTL")
        // This is the same private file that isRtlEnabled and isTcStringTypeDefault open.
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // The if expression picks the store (the default file or the active profile's), and one
        // edit writes to whichever was chosen. apply() updates the in-memory values at once and
        // writes to disk in the background.
        if (isMultiProfileEnabled(context)) {
            com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                context, sharedPreferences,
                sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            ).preferences
        } else {
            sharedPreferences
        }.edit().putBoolean("OT_USE_RTL", useRTL).apply()

        OTLogger.c("OTTemplateUtils", 3, "saveUseRTLFlag: $useRTL")
    }

    /**
     * Flattens the template's groups and their SubGroups into one JSON object that maps each
     * CustomGroupId to its Type, then stores it as a string under OT_GROUP_ID_OBJECT. Example: a
     * group C1 of type A with a subgroup C2 of type B saves {"C1":"A","C2":"B"}.
     */
    fun saveGroupIds(groups: JSONArray, sharedPreferences: SharedPreferences) {
        try {
            val groupIds = JSONObject()

            for (kLessThanMatchingEnumValue in 0 until groups.length()) {
                // put with a key that already exists replaces its value, so when two entries share
                // a CustomGroupId, the Type seen last is kept.
                groupIds.put(
                    groups.optJSONObject(kLessThanMatchingEnumValue).optString(
                        "CustomGroupId"
                    ), groups.optJSONObject(kLessThanMatchingEnumValue)
                        .optString("Type")
                )
                // Only groups that have a SubGroups key are descended into, and only one level
                // deep; subgroups nested inside subgroups are not visited.
                if (groups.optJSONObject(kLessThanMatchingEnumValue)
                        .has("SubGroups")
                ) {
                    groups.optJSONObject(kLessThanMatchingEnumValue).optJSONArray("SubGroups")
                        ?.let { subGroups ->
                            for (kLessThanMatchingEnumValue in 0 until subGroups.length()) {
                                groupIds.put(
                                    subGroups.optJSONObject(kLessThanMatchingEnumValue)
                                        .optString(
                                            "CustomGroupId"
                                        ), subGroups.optJSONObject(kLessThanMatchingEnumValue)
                                        .optString("Type")
                                )
                            }
                        }
                }
            }
            OTLogger.c("OTTemplateUtils", 3, "Groups configured: $groupIds")
            // The whole object is written at once and replaces any earlier OT_GROUP_ID_OBJECT
            // instead of merging with it.
            sharedPreferences.edit().putString("OT_GROUP_ID_OBJECT", groupIds.toString())
                .apply()

        } catch (e: JSONException) {
            // The write comes after the loop, so a JSONException is logged with its message and
            // leaves the stored value unchanged.
            OTLogger.c("OTTemplateUtils", 6, "Error while saving groups in template,err: " + e.message)
        }
    }

    /**
     * True when no TC string is stored; otherwise whether the TC string type default flag is set
     */
    fun isTcStringTypeDefault(context: Context): Boolean {
        // This is a var because multi-profile mode replaces it with the active profile's store.
        // The TC string itself is read from the default preferences, not from this file.
        var sharedPref: SharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        if (isMultiProfileEnabled(context)) {
            sharedPref = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                context, sharedPref,
                sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
            ).preferences
        }
        val defaultSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        // The GPP string is read first. IABTCF_TCString is read only when isNullOrEmpty is true for the
        // GPP value.
        var tcCString = defaultSharedPreferences.getString("IABGPP_2_String", "")
        if (tcCString.isNullOrEmpty()) {
            tcCString = defaultSharedPreferences.getString("IABTCF_TCString", "")
        }

        // The inner if maps null to an empty value, so the condition holds exactly when neither
        // key holds a non-empty string; in that case the answer is true without reading the flag.
        if ((
                if (!tcCString.isNullOrEmpty()) tcCString else ""
            ).isNullOrEmpty()
        ) {
            return true
        }
        // When a string is stored, the answer is the saved OT_SAVED_TC_STRING_TYPE_DEFAULT flag,
        // which is false if it was never written.
        return sharedPref.getBoolean("OT_SAVED_TC_STRING_TYPE_DEFAULT", false)
    }
}
