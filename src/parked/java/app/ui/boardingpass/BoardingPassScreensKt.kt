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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import app.boardingpass.Itinerary
import app.boardingpass.ListScreenViewModel
import app.typography.TextStyleKey
import app.typography.cardBackgroundColor
import app.typography.cardBorderColor
import app.typography.primaryTextColor
import app.typography.secondaryTextColor
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyRow
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.Network.s
import com.lansano.otpublishers.headless.UI.Helper.i
import com.lansano.otpublishers.headless.UI.extensions.G
import com.lansano.otpublishers.headless.UI.extensions.e
import com.lansano.otpublishers.headless.UI.extensions.h
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import details.LabeledValueViewModel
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
    // Observing the itinerary recomposes the card whenever the model publishes a new state.
    val inflight by itinerary.observeAsState()
    // The Int argument is a percentage of the shorter side, not dp. A 348dp wide card gets corners
    // of about 38dp.
    val shape = RoundedCornerShape(11)
    // The border uses the same shape, so its outline follows the rounded corners. mergeDescendants
    // makes accessibility services read the whole card as one node.
    Column(
        modifier = Modifier
            .width(width)
            .height(height)
            .h(shape)
            .background(cardBackgroundColor)
            .border(1.dp, cardBorderColor, shape)
            .padding(horizontal = s())
            .semantics(mergeDescendants = true) {},
    ) {
        h(10.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            VMDImage(inflight.headerImage)
            // The header detail is end-aligned and uses a larger value size, 16/19sp, instead of
            // the 13/15sp default.
            LabeledText(inflight.headerDetail, Alignment.End, 16.sp, 19.sp)
        }
        h(18.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VMDText(
                viewModel = inflight.departure.label,
                style = TextStyle(
                    color = secondaryTextColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 10.sp,
                ),
            )
            VMDText(
                viewModel = inflight.arrival.label,
                style = TextStyle(
                    color = secondaryTextColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 10.sp,
                ),
            )
        }
        h(10.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VMDText(
                viewModel = inflight.departure.value,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 35.sp,
                ),
            )
            VMDImage(inflight.routeImage)
            VMDText(
                viewModel = inflight.arrival.value,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 35.sp,
                ),
            )
        }
        h(18.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // SpaceBetween puts the first detail on the left edge and the last on the right, with
            // the rest spread evenly between them.
            LabeledText(inflight.firstTripDetail)
            LabeledText(inflight.secondTripDetail)
            LabeledText(inflight.thirdTripDetail)
            LabeledText(inflight.fourthTripDetail)
            LabeledText(inflight.fifthTripDetail)
        }
        h(28.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            LabeledText(inflight.name)
            LabeledText(inflight.secondPassengerDetail)
            LabeledText(inflight.thirdPassengerDetail)
        }

        // The 16dp gap is emitted only with the notice, so a card without one has no empty space
        // here.
        inflight.notice?.let {
            h(16.dp)
            Row(modifier = Modifier.fillMaxWidth()) {
                VMDText(
                    viewModel = it,
                    style = textStyle(TextStyleKey.DISPLAY_XXS, primaryTextColor(MaterialTheme.colors)),
                )
            }
        }
        // Base64で受け取った画像を文字列が変わった時だけデコードする
        val codeBitmap = remember(inflight.base64Image) {
            // The string must be valid Base64 for an image BitmapFactory can decode. There is no
            // fallback here, so a malformed string or undecodable bytes fail while composing
            // instead of drawing an empty image.
            val bytes = Base64.decode(inflight.base64Image, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap()
        }
        e()
        // The supplementary image and its 5dp gap appear together or not at all.
        inflight.supplementaryImage?.let {
            VMDImage(it, modifier = Modifier.align(Alignment.CenterHorizontally))
            h(5.dp)
        }
        // The code is a square half the card width, for example 174dp on a 348dp card. Tapping it
        // forwards to onBarcodeClick.
        Image(
            bitmap = codeBitmap,
            contentDescription = "",
            modifier = Modifier
                .size(width / 2)
                .align(Alignment.CenterHorizontally)
                .clickable { inflight.onBarcodeClick() },
        )
        h(36.dp)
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
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    // Card height is the screen height minus a fixed 100dp, the value of G(), and the navigation
    // bar inset below. For example, an 800dp screen with G() at 56dp and a 48dp navigation bar
    // gives a 596dp card.
    val availableHeight = screenHeight - 100.dp - G()
    val cardHeight = availableHeight - WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Card width leaves 52dp of the screen free. On a 400dp screen the card is 348dp, and the
    // first card sits after the 2dp content padding. The next card starts 8dp later at 358dp, so
    // about 42dp of it shows beside the current one.
    val cardWidth = screenWidth - (16.dp + 36.dp)
    val itemSpacing = 8.dp
    // Flings decay with friction 1 and a 0.1 velocity threshold. The 200 stiffness spring then
    // settles the list onto the nearest card.
    val flingBehavior = rememberSnapperFlingBehavior(
        lazyListState = lazyListState,
        endContentPadding = itemSpacing,
        decayAnimationSpec = exponentialDecay(frictionMultiplier = 1f, absVelocityThreshold = 0.1f),
        springAnimationSpec = spring(stiffness = 200f),
    )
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
    val inflight by boardingPassesViewModel.observeAsState()
    i(inflight) {
        PassengerListSection(inflight.boardingPasses)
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
        // One state is shared by the card row and ScrollIndicator, so the indicator follows the
        // row's scroll position. Creating a separate state in either place would disconnect them.
        val lazyListState = rememberLazyListState()
        h(16.dp)
        PassengerRowSection(model, lazyListState)
        h(12.dp)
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
    // Label and value are stacked with a 1dp gap by default. The label style is fixed, while the
    // value size and line height come from the caller.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = horizontalAlignment,
    ) {
        VMDText(
            viewModel = viewModel.label,
            color = secondaryTextColor,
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
