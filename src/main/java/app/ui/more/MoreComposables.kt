/*
 * Draws the "more" screen from a ScreenViewModel: a scrollable column with a title line followed
 * by one tappable row per MoreItemContent, with MoreBanner laid over it. renderMoreView is the
 * entry point. It observes the view model, hosts it in VMDLifecycleView and hands the observed
 * value to renderMoreList, which builds the list and calls renderMoreItem for each row. A row's
 * click behavior depends on which of its callbacks is set. Only the image link callback is rate
 * limited.
 */
package app.ui.more

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.more.content.MoreItemContent
import app.more.ScreenViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import app.ui.horizontalScreenPadding
import app.ui.button.StartArrangement
import app.ui.modifier.insetsPadding
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import kotlin.time.Duration.Companion.seconds

/**
 * Observing both the title and the view model itself recomposes this screen whenever either one
 * changes.
 */
@Composable
private fun renderMoreList(moreViewModel: ScreenViewModel) {
    Box(modifier = Modifier.fillMaxSize().background(AppColors.defaultBackground(MaterialTheme.colors))) {
        val titleText by moreViewModel.titleText.observeAsState()
        // Read through the observed view model, so a new list of rows redraws the list.
        val moreItems = moreViewModel.observeAsState().value.items
        // Padding is applied in order: horizontal screen margin, then 16 dp at the top, then the
        // system insets.
        LazyColumn(
            modifier = Modifier.fillMaxHeight()
                .padding(horizontal = horizontalScreenPadding())
                .padding(top = 16.dp)
                .insetsPadding(),
            verticalArrangement = StartArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is emitted as the first lazy item, so it scrolls together with the rows.
            item { VMDText(titleText) }
            items(moreItems) { moreItem ->
                renderMoreItem(moreItem)
            }
        }
        // Box stacks its children in order, so MoreBanner is drawn on top of the list.
        MoreBanner(moreViewModel)
    }
}

/**
 * A row has up to three click paths, checked in this order: the action, then the image link
 * callback, then none.
 */
@Composable
private fun renderMoreItem(moreItem: MoreItemContent) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .clickable(enabled = moreItem.action != null, onClick = { moreItem.action?.invoke() })
    ) {
        // When action is set it takes precedence, and imageLinkUrl is ignored even if it is also
        // present.
        val clickModifier = if (moreItem.action != null) {
            Modifier.clickable(onClick = { moreItem.action?.invoke() })
        } else if (moreItem.imageLinkUrl != null) {
            val onClick: () -> Unit = { moreItem.imageLinkUrl?.invoke() }
            // 10 seconds is 10_000 ms.
            val debounceMillis = 10.seconds.inWholeMilliseconds
            // composed gives each row its own remembered lastClickMillis, so the debounce for one
            // row does not block another. For example, a tap at elapsed 50_000 ms fires and a tap
            // at 55_000 is dropped, because 5_000 < 10_000. A tap at 60_000 fires again.
            Modifier.composed {
                // Ignores repeated clicks until the debounce interval has elapsed
                var lastClickMillis by remember { mutableLongStateOf(0L) }
                Modifier.clickable {
                    // elapsedRealtime counts from boot, so the first tap passes once the device
                    // has been up for at least 10 s, since the stored time starts at 0.
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClickMillis >= debounceMillis) {
                        lastClickMillis = now
                        onClick()
                    }
                }
            }
        } else {
            Modifier
        }
        // clickModifier comes after the background and before the padding, so the whole padded
        // tile reacts to taps.
        Row(
            modifier = Modifier.fillMaxWidth().background(AppColors.tileBackground(MaterialTheme.colors))
                .then(clickModifier).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 24 dp slot keeps the titles aligned across rows. The icon inside it is
            // centered and may shrink to 17 dp.
            Box(modifier = Modifier.size(24.dp)) {
                LocalImage(
                    moreItem.icon,
                    modifier = Modifier.align(Alignment.Center).sizeIn(17.dp, 17.dp, 24.dp, 24.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconTint(MaterialTheme.colors))
                )
            }
            Spacer(Modifier.width(10.dp))
            // With weight 1f the title takes all the leftover width, which pushes the end icon to
            // the trailing edge.
            Text(
                text = moreItem.title,
                modifier = Modifier.weight(1f),
                style = TextStyles.textStyle(
                    TextStyleKey.TEXT_MD,
                    AppColors.textPrimary(MaterialTheme.colors),
                    FontWeight.W510
                )
            )
            // Copying endIcon to a local val allows the smart cast to non-null for LocalImage.
            val endIcon = moreItem.endIcon
            if (endIcon != null) {
                LocalImage(
                    endIcon,
                    colorFilter = ColorFilter.tint(AppColors.textPrimary(MaterialTheme.colors))
                )
            }
        }
    }
}

@Composable
fun renderMoreView(moreViewModel: ScreenViewModel) {
    // The delegated value is read again whenever the view model reports a change, and that value
    // is what renderMoreList receives.
    val viewModel by moreViewModel.observeAsState()
    VMDLifecycleView(moreViewModel) {
        renderMoreList(viewModel)
    }
}
