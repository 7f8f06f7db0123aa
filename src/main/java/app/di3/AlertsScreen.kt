/*
 * Renders the alert card stack. AlertsHost observes the store and its alertList, and composes
 * ScreenContent only when the list has elements. AlertItemView wraps one alert in a
 * swipe-to-dismiss container and animates its top padding, background and z-order from its index
 * and the store's collapsed flag. AlertContent lays out the accent strip, icon, description and
 * buttons. The store must also be an AlertsViewModel and a CollapsibleViewModel, and each alert an
 * AlertItemViewModel, or the casts fail. Collapse is toggled by tapping the text, by the
 * accessibility action or by the overlay.
 */
package app.di3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import app.alerts2.ConsentFlowStore
import app.alerts2.AlertsViewModel
import app.alerts2.CollapsibleViewModel
import app.alert.viewmodel.IdentifiableViewModel as AlertViewModel
import app.alert.viewmodel.AlertItemViewModel
import app.strings.StringKey
import app.ui.compose.ScreenContent

val alertSpacing = 6.dp

@Composable
fun RowScope.AlertContent(applicationViewModel: ConsentFlowStore, alert: AlertViewModel, stacked: Boolean) {
    // The cast throws ClassCastException if the alert is not an AlertItemViewModel.
    val item = alert as AlertItemViewModel
    // Accent and icon background colors depend on the alert type
    val accentColor = when (item.priority.ordinal) {
        0 -> MaterialTheme.colors.alertPrimaryAccent
        1 -> MaterialTheme.colors.alertSecondaryAccent
        else -> throw NoWhenBranchMatchedException()
    }
    val iconBackground = when (item.priority.ordinal) {
        0 -> MaterialTheme.colors.alertPrimaryIconBackground
        1 -> MaterialTheme.colors.alertSecondaryIconBackground
        else -> throw NoWhenBranchMatchedException()
    }
    // A 4 dp accent strip on the card's leading edge, stretched to the row's height.
    ColorDivider(
        Modifier.fillMaxHeight().height(IntrinsicSize.Max).width(4.dp),
        accentColor
    )
    Spacer(Modifier.width(16.dp))
    // ContentScale.None draws the image at its own size inside the 44 dp circle, and it is tinted
    // with the accent color.
    VMDImage(
        viewModel = item.iconImage,
        modifier = Modifier.padding(top = 16.dp).size(44.dp).clip(
            CircleShape
        ).background(iconBackground),
        contentScale = ContentScale.None,
        colorFilter = ColorFilter.tint(accentColor)
    )
    Spacer(Modifier.width(16.dp))
    // clearAndSetSemantics hides the text and read-more button from accessibility services; their
    // actions are offered instead by the custom actions on the row in AlertItemView.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = 16.dp)
            .clearAndSetSemantics { }
    ) {
        // A stacked card shows one line of text, while the front card or an expanded stack shows
        // all lines. Tapping the text toggles collapse for the whole stack.
        BodyText(
            Modifier.clickable { (applicationViewModel as CollapsibleViewModel).toggleCollapsed() },
            item.descriptionText.text,
            MaterialTheme.colors.alertText,
            15,
            if (stacked) 1 else Int.MAX_VALUE
        )
        ReadMoreButton(item.readMoreButton, null)
    }
    // The close button is also removed from the accessibility tree; the semantics added after
    // clearAndSetSemantics restore only a test tag for UI tests.
    VMDButton(
        modifier = Modifier.padding(top = 12.dp, end = 12.dp).size(38.dp).clip(
            CircleShape
        )
            .clearAndSetSemantics { }
            .semantics { testTag = "alertCloseButton" },
        viewModel = item.closeButton
    ) { }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlertItemView(
    applicationViewModel: ConsentFlowStore,
    alert: AlertViewModel,
    index: Int,
    count: Int,
    modifier: Modifier = Modifier
) {
    // Alerts behind the first one are offset while the stack is collapsed
    val stacked = index != 0 && (applicationViewModel as CollapsibleViewModel).collapsed
    // The first card always gets 8 dp. A stacked card gets 2 dp per index plus 8, so index 2 gets
    // 12 dp. Changes animate over 800 ms.
    val topPadding by animateDpAsState(
        if (stacked) 2.dp * index + 8.dp else 8.dp,
        tween(800),
        label = "paddingAnimation"
    )
    val backgroundColor by animateColorAsState(
        if (stacked) MaterialTheme.colors.stackedAlertBackground else MaterialTheme.colors.alertBackground,
        tween(800),
        label = "paddingAnimation"
    )
    // When collapsed, the z-index is count minus index. With count 3, indexes 0, 1 and 2 get 3, 2
    // and 1, so the first card draws on top. When expanded, every card gets 0 and layout order
    // decides.
    val zIndex by animateFloatAsState(
        if ((applicationViewModel as CollapsibleViewModel).collapsed) (count - index).toFloat() else 0f,
        tween(800),
        label = "zIndexAnimation"
    )
    val readMoreLabel = translated(StringKey.ALERT_READ_MORE)
    val closeLabel = translated(StringKey.ALERT_ACCESSIBILITY_CLOSE)
    // The label names the action a toggle would perform: expand while collapsed, collapse while
    // expanded.
    val toggleLabel = if (applicationViewModel.collapsed) {
        translated(StringKey.ALERT_ACCESSIBILITY_EXPAND)
    } else {
        translated(StringKey.ALERT_ACCESSIBILITY_COLLAPSE)
    }
    val dismissState = rememberDismissState()
    // The close action runs once when the state becomes dismissed after an end-to-start swipe
    // past half the width.
    val isDismissed = dismissState.isDismissed(DismissDirection.EndToStart)
    LaunchedEffect(isDismissed) {
        if (isDismissed) {
            (alert as AlertItemViewModel).closeButton.actionBlock()
        }
    }
    // Only end-to-start swipes are allowed, and the empty background means nothing is drawn behind
    // a card as it slides out.
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier.fillMaxWidth().zIndex(zIndex),
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = { FractionalThreshold(0.5f) },
        background = { },
        dismissContent = {
            Row(
                modifier = Modifier
                    .padding(top = topPadding)
                    .background(backgroundColor)
                    .semantics(mergeDescendants = true) {
                        // These actions stand in for the hidden buttons and the text tap. Each
                        // returns true to report the action as handled.
                        customActions = listOf(
                            CustomAccessibilityAction(readMoreLabel) {
                                (alert as AlertItemViewModel).readMoreButton.actionBlock()
                                true
                            },
                            CustomAccessibilityAction(toggleLabel) {
                                applicationViewModel.toggleCollapsed()
                                true
                            },
                            CustomAccessibilityAction(closeLabel) {
                                (alert as AlertItemViewModel).closeButton.actionBlock()
                                true
                            }
                        )
                    }
            ) {
                AlertContent(applicationViewModel, alert, stacked)
            }
        }
    )
}

@Composable
fun AlertsHost(applicationViewModel: ConsentFlowStore) {
    // Both the store and its list are observed as state, so a change to either recomposes the
    // stack.
    val viewModel = applicationViewModel.observeAsState()
    val listViewModel = (applicationViewModel as AlertsViewModel).alertList.observeAsState()

    // The card stack is the first commit's ScreenContent kind 8; it is composed only with alerts to show (its collapsed
    // bottom padding counts the cards under the first).
    if (listViewModel.value.elements.isNotEmpty()) {
        // ScreenContent returns a composable function, which is invoked at once with the observed
        // store and list states.
        ScreenContent(viewModel, 8, listViewModel)()
    }
}
