/*
 * Builds the boarding pass list screen in Jetpack Compose from declarative view models.
 * BoardingPassesList observes the screen model and passes it to LoadingErrorContent, which shows
 * an error block, a spinner or the real content. The real content is PassengerListSection, which
 * stacks a snapping horizontal row of cards above a scroll indicator, and both share one
 * LazyListState. PassengerRowSection works out each card's size from the screen dimensions, and
 * TicketContent draws one card from an observed item model, using LabeledText for each label and
 * value pair. Each card also decodes a Base64 image into a bitmap and forwards taps on it to the
 * item's click handler.
 */
package app.ui.boardingpass

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.boardingpass.ContentItemViewModel as Itinerary
import app.boardingpass.ListScreenViewModel
import app.boardingpass.LoadingErrorViewModel
import app.components3.LoadingFlowViewModel
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyRow
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import app.components3.LabelValueComponent as LabeledValueViewModel
import indicator.ScrollIndicator

/**
 * 搭乗券画面を構成する`@Composable`関数群
 */

/**
 * 1枚の搭乗券カードを描写するコンポーネント
 *
 * @param itinerary 搭乗券のデータを含むモデル
 * @param width カードの幅
 * @param height カードの高さ
 *
 */
@Composable
fun TicketContent(itinerary: Itinerary, width: Dp, height: Dp) {
    // The card recomposes whenever the item model emits, and inflight is always the latest
    // snapshot.
    val inflight by itinerary.observeAsState()
    // The Int overload takes a percentage, so the corners round by 11 percent of the card's
    // shorter side; clip and border share this shape so the border follows the rounded edge.
    val shape = RoundedCornerShape(11)
    // Modifier order matters here: clip comes before background so the fill is rounded, border
    // comes before padding so it sits on the outer edge, and mergeDescendants makes accessibility
    // read the whole card as one node.
    Column(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(shape)
            .background(AppColors.cardBackground(MaterialTheme.colors))
            .border(1.dp, AppColors.borderPrimary(MaterialTheme.colors), shape)
            .padding(horizontal = 20.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            VMDImage(inflight.image)
            // The header is end-aligned and uses 16/19 sp for its value instead of LabeledText's
            // 13/15 sp default.
            LabeledText(inflight.header, Alignment.End, 16.sp, 19.sp)
        }
        Spacer(Modifier.height(18.dp))

        // This row holds only the labels of detail and footer, and the next row holds their
        // values, so each label sits above its value at the same horizontal end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VMDText(
                viewModel = inflight.detail.label,
                style = TextStyle(
                    color = AppColors.secondaryText(MaterialTheme.colors),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 10.sp,
                ),
            )
            VMDText(
                viewModel = inflight.footer.label,
                style = TextStyle(
                    color = AppColors.secondaryText(MaterialTheme.colors),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 10.sp,
                ),
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VMDText(
                viewModel = inflight.detail.value,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 35.sp,
                ),
            )
            // With SpaceBetween, leadingImage lands between the two large values.
            VMDImage(inflight.leadingImage)
            VMDText(
                viewModel = inflight.footer.value,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 35.sp,
                ),
            )
        }
        Spacer(Modifier.height(18.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Five label and value pairs spread evenly across the width; long values can crowd
            // each other because nothing here limits their width.
            LabeledText(inflight.summary)
            LabeledText(inflight.secondary)
            LabeledText(inflight.subtitle)
            LabeledText(inflight.badge)
            LabeledText(inflight.primaryAction)
        }
        Spacer(Modifier.height(28.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            LabeledText(inflight.name)
            LabeledText(inflight.caption)
            LabeledText(inflight.accessory)
        }

        // When carryOnBagInformation is null, its 16 dp spacer is skipped too, so no empty gap is
        // left.
        inflight.carryOnBagInformation?.let {
            Spacer(Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                VMDText(
                    viewModel = it,
                    style = textStyle(TextStyleKey.DISPLAY_XXS, AppColors.primaryText(MaterialTheme.colors)),
                )
            }
        }
        // Base64で受け取った画像を文字列が変わった時だけデコードする
        val codeBitmap = remember(inflight.identifier2) {
            // Decoding uses the standard Base64 alphabet, and the whole byte array is then decoded
            // as an image.
            val bytes = Base64.decode(inflight.identifier2, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap()
        }
        // This weighted spacer takes all leftover height in the fixed-height column, which pushes
        // the optional trailing image and the code bitmap to the bottom of the card.
        Spacer(Modifier.weight(1f))
        inflight.trailingImage?.let {
            VMDImage(it, modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(5.dp))
        }
        // The bitmap is drawn as a square half the card's width, so a 348 dp card gives a 174 dp
        // image; tapping it calls the item's clickHandler.
        Image(
            bitmap = codeBitmap,
            contentDescription = "",
            modifier = Modifier
                .size(width / 2)
                .align(Alignment.CenterHorizontally)
                .clickable { inflight.clickHandler() },
        )
        Spacer(Modifier.height(36.dp))
    }
}

/**
 * スナップしながら横スクロールする搭乗券リストを構成するComposableコンポーネント
 *
 * @param model スクロールリスト内の項目データを提供するViewModel
 * @param lazyListState リストのスクロール状態
 *
 */
@OptIn(ExperimentalSnapperApi::class)
@Composable
fun PassengerRowSection(model: VMDListViewModel<Itinerary>, lazyListState: LazyListState) {
    // Sizes come from the current configuration, so the cards resize when it changes, for example
    // on rotation.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    // Worked example: with an 800 dp screen height this gives 800 − 100 − 56 = 644 dp, and a 48 dp
    // navigation bar inset then leaves a 596 dp card height; a 400 dp width gives 400 − 52 = 348
    // dp.
    val availableHeight = screenHeight - 100.dp - 56.dp
    val cardHeight = availableHeight - WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val cardWidth = screenWidth - (16.dp + 36.dp)
    val itemSpacing = 8.dp
    // The snapper fling makes each swipe settle on an item, with endContentPadding matching the
    // gap between cards; friction 1 sets the coasting decay, and stiffness 200 gives a soft snap.
    val flingBehavior = rememberSnapperFlingBehavior(
        lazyListState = lazyListState,
        endContentPadding = itemSpacing,
        decayAnimationSpec = exponentialDecay(frictionMultiplier = 1f, absVelocityThreshold = 0.1f),
        springAnimationSpec = spring(stiffness = 200f),
    )
    // The 20 dp vertical padding lies outside the computed card height, and the 2 dp horizontal
    // padding keeps the first card's border from touching the edge.
    VMDLazyRow(
        viewModel = model,
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 2.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        flingBehavior = flingBehavior,
    ) { item ->
        TicketContent(item, cardWidth, cardHeight)
    }
}

/**
 * 搭乗券一覧画面の状態を監視して表示するUI構築を行う
 *
 * @param boardingPassesViewModel 搭乗券一覧画面のViewModel
 */
@Composable
fun BoardingPassesList(boardingPassesViewModel: ListScreenViewModel) {
    // Observing the screen model recomposes this list when its state changes.
    val inflight by boardingPassesViewModel.observeAsState()
    // The cast requires the observed state to be a LoadingErrorViewModel; any other type throws
    // ClassCastException.
    LoadingErrorContent(inflight as LoadingErrorViewModel) {
        // The element type is not checked at runtime, so a mismatch would only appear once
        // TicketContent uses an item.
        @Suppress("UNCHECKED_CAST")
        PassengerListSection(inflight.itemList as VMDListViewModel<Itinerary>)
    }
}

/**
 * 搭乗券リストとスクロールインジケーターを縦に並べるコンポーネント
 *
 * @param model 搭乗券のリストを含むViewModel
 *
 */
@Composable
fun PassengerListSection(model: VMDListViewModel<Itinerary>) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The state is remembered here and handed to both the row and the indicator, so the
        // indicator tracks the row's scroll position across recompositions.
        val lazyListState = rememberLazyListState()
        Spacer(Modifier.height(16.dp))
        PassengerRowSection(model, lazyListState)
        Spacer(Modifier.height(12.dp))
        // The indicator is centred under the cards in a 48 dp tall, full-width band.
        ScrollIndicator(
            lazyListState,
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .height(48.dp),
            0f,
            false,
        )
    }
}

/**
 * ラベルと値を縦に並べて表示する`@Composable`関数
 *
 * @param viewModel ラベルと値を提供するViewModel
 * @param horizontalAlignment 横方向の配置
 * @param valueFontSize 値の文字サイズ
 * @param valueLineHeight 値の行の高さ
 * @param spacing ラベルと値の間隔
 *
 */
@Composable
fun LabeledText(
    viewModel: LabeledValueViewModel,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    valueFontSize: TextUnit = 13.sp,
    valueLineHeight: TextUnit = 15.sp,
    spacing: Dp = 1.dp,
) {
    // The label sits above its value, 1 dp apart by default; the label always uses 9/10 sp normal
    // weight in the secondary colour, while the value's size can be chosen and is semibold black.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = horizontalAlignment,
    ) {
        VMDText(
            viewModel = viewModel.label,
            color = AppColors.secondaryText(MaterialTheme.colors),
            style = TextStyle(
                fontSize = 9.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 10.sp,
            ),
        )
        VMDText(
            viewModel = viewModel.value,
            color = Color.Black,
            style = TextStyle(
                fontSize = valueFontSize,
                fontWeight = FontWeight.SemiBold,
                lineHeight = valueLineHeight,
            ),
        )
    }
}

/** The screen's content once loaded; a progress indicator while the passes load, the error block's icon and message if they fail. */
@Composable
internal fun LoadingErrorContent(viewModel: LoadingErrorViewModel, content: @Composable () -> Unit) {
    // The error is checked before loading, so an error shows even while loading is true.
    val error = viewModel.error
    // Loading is observed only when the loading model is a LoadingFlowViewModel; any other type,
    // or null, counts as not loading and shows the content.
    val loading = (viewModel.loading as? LoadingFlowViewModel)?.let { it.observeAsState().value.isLoading } ?: false
    when {
        error != null -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            VMDImage(error.icon)
            VMDText(error.text)
        }
        // The spinner is centred on both axes in the full available space.
        loading -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { CircularProgressIndicator() }
        else -> content()
    }
}
