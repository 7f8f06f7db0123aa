/*
 * Shows a notification center as a lazy list under a collapsing toolbar, with one row composable
 * for each element type. NotificationsCenter observes the view model and hands it, with a
 * remembered LazyListState, to Section. Section places NotificationsList inside
 * CollapsingToolbarLayout, and both share that same list state. NotificationsList observes the
 * element list and dispatches on each element's type. Alerts and messages become rows that run
 * their delete action when swiped from end to start. Empty and error items become centred panels,
 * and the spacer item shows a loading spinner.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)

package app.notifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import notificationcenter.AlertItem
import notificationcenter.AlertStyle
import notificationcenter.EmptyItem
import notificationcenter.ErrorItem
import notificationcenter.MessageItem
import notificationcenter.NotificationsCenterViewModel
import notificationcenter.NotificationsCenterViewModelImpl
import notificationcenter.SpacerRowItem
import theme.TextSize
import theme.TextWeight
import app.typography.alertBackground
import app.typography.negative as alertDestructiveBackground
import theme.cardBackground
import app.typography.highlightBackground
import theme.iconTint
import app.typography.neutral as screenBackground
import theme.screenHorizontalPadding
import theme.textPrimary
import theme.textSecondary
import app.typography.textStyle
import theme.topBarHeight
import toolbar.CollapsingToolbarLayout

@Composable
fun LazyItemScope.SwipeActionItem(
    item: AlertItem
) {
    // The style picks the card colour: HIGH uses the negative (destructive) background and LOW
    // uses the alert background. Because `when` is used as a value, it must cover every
    // AlertStyle.
    val color =
        when (item.style) {
            AlertStyle.HIGH -> MaterialTheme.colors.alertDestructiveBackground
            AlertStyle.LOW -> MaterialTheme.colors.alertBackground
        }

    // The list keys each row by identifier, so this dismiss state stays with its alert when rows
    // around it are added or removed.
    val swipeableState = rememberDismissState()

    // Runs the item's action once it has been swiped away
    if (swipeableState.isDismissed(DismissDirection.EndToStart)) {
        // The action runs in an effect, so it runs once while the state stays dismissed.
        LaunchedEffect(Unit) {
            item.swipeToDeleteButton.actionBlock.invoke()
        }
    }

    // Only an end-to-start swipe is allowed, and it must pass half the row's width before the row
    // dismisses. The threshold lambda is remembered so the same instance is passed on every
    // recomposition. The background slot is what shows behind the card as it slides away.
    SwipeToDismiss(
        state = swipeableState,
        modifier = Modifier.animateItem(),
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = remember { { _: DismissDirection -> FractionalThreshold(0.5f) } },
        background = { ImageTextDismissContent(item) },
        dismissContent = { ButtonCardContent(item, color) }
    )
}

/**
 * Centred panel shown for an EmptyItem: a tinted icon, then a title, then a message. The spacers
 * are 64dp above the icon, 33dp below it and 8dp between the two texts.
 */
@Composable
fun LazyItemScope.ImageTextRow(item: EmptyItem) {
    Column(
        modifier = Modifier
            .animateItem()
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(64.dp))
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint)
        )
        Spacer(Modifier.height(33.dp))
        Text(
            text = item.title,
            textAlign = TextAlign.Center,
            style = textStyle(TextSize.TEXT_LG, MaterialTheme.colors.textPrimary, TextWeight.W510)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = item.message,
            textAlign = TextAlign.Center,
            style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.textSecondary)
        )
    }
}

@Composable
fun LazyItemScope.BodyItem(item: ErrorItem) {
    // The top padding comes before clip and background, so the 16dp gap stays outside the rounded
    // highlight card. The later vertical padding sits inside the card.
    Column(
        Modifier
            .animateItem()
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colors.highlightBackground)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage(viewModel = item.viewModel.icon)
        Text(text = item.viewModel.text.text, textAlign = TextAlign.Center)
        // The cast assumes the error button's content is text, because its label is drawn from
        // `it.text`.
        @Suppress("UNCHECKED_CAST")
        VMDButton(viewModel = item.viewModel.button as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
    }
}

/**
 * The same LazyListState goes to the toolbar layout and to the list, so the toolbar can follow the
 * list's scrolling.
 */
@Composable
fun Section(viewModel: NotificationsCenterViewModel, direction: LazyListState) =
    CollapsingToolbarLayout(direction) {
        NotificationsList(viewModel, direction)
    }

/**
 * Loading row shown for SpacerRowItem. fillParentMaxHeight makes the box as tall as the list
 * viewport, and the 48dp spinner sits 128dp below the box's top.
 */
@Composable
fun LazyItemScope.EmptyState() {
    Box(
        modifier = Modifier
            .animateItem()
            .fillMaxWidth()
            .fillParentMaxHeight()
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 128.dp)
                .size(48.dp),
            color = MaterialTheme.colors.iconTint
        )
    }
}

@Composable
fun LazyItemScope.SwipeActionRow(
    item: MessageItem
) {
    // New messages get the highlight background, and read messages get the plain card background.
    val backgroundColor =
        if (item.isNew) {
            MaterialTheme.colors.highlightBackground
        } else {
            MaterialTheme.colors.cardBackground
        }

    // The list keys rows by identifier, so this state stays with its message when the list changes
    // around it.
    val swipeableState = rememberDismissState()

    // Runs the item's action once it has been swiped away
    if (swipeableState.isDismissed(DismissDirection.EndToStart)) {
        // The action runs in an effect, so it runs once while the state stays dismissed.
        LaunchedEffect(Unit) {
            item.swipeToDeleteButton.actionBlock.invoke()
        }
    }

    // Same swipe rules as the alert row: end to start only, past half the width. The background
    // slot is the panel shown behind the sliding card.
    SwipeToDismiss(
        state = swipeableState,
        modifier = Modifier.animateItem(),
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = remember { { _: DismissDirection -> FractionalThreshold(0.5f) } },
        background = { ImageTextDismissPanel(item) },
        dismissContent = { MessageItemContent(item, backgroundColor) }
    )
}

@Composable
fun NotificationsCenter(
    notificationsCenterViewModel: NotificationsCenterViewModel
) {
    // The observed state's value is read both for the lifecycle wrapper and for the content passed
    // to Section.
    val viewState = notificationsCenterViewModel.observeAsState()
    // The cast needs the observed view model to be NotificationsCenterViewModelImpl; any other
    // implementation throws here.
    VMDLifecycleView(viewState.value as NotificationsCenterViewModelImpl) {
        // rememberLazyListState keeps the scroll position across recompositions of this content.
        Section(viewState.value, rememberLazyListState())
    }
}

@Composable
fun NotificationsList(
    viewModel: NotificationsCenterViewModel,
    direction: LazyListState
) {
    // Like NotificationsCenter, this casts to NotificationsCenterViewModelImpl to reach
    // notificationList. The observed state recomposes the list whenever the elements change.
    val itemsState = (viewModel as NotificationsCenterViewModelImpl).notificationList.observeAsState()
    // The top content padding is the toolbar height plus 16dp, so the first row starts below the
    // toolbar. For example, a 56dp toolbar gives 72dp of top padding. Side padding follows the
    // screen's horizontal padding, and rows are spaced 16dp apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .navigationBarsPadding(),
        state = direction,
        contentPadding = PaddingValues(
            top = topBarHeight() + 16.dp,
            start = screenHorizontalPadding(),
            end = screenHorizontalPadding(),
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keys must be unique across all elements, because LazyColumn rejects a duplicate key.
        // Keys are also what let animateItem and each row's dismiss state follow an item when
        // others are removed.
        items(itemsState.value.elements, key = { it.identifier }) { element ->
            when (element) {
                is AlertItem -> SwipeActionItem(element)
                is MessageItem -> SwipeActionRow(element)
                is EmptyItem -> ImageTextRow(element)
                is ErrorItem -> BodyItem(element)
                // SpacerRowItem is matched as a single value, not a type, and renders the loading
                // spinner.
                SpacerRowItem -> EmptyState()
            }
        }
    }
}

/** A message's card: its title, date and text, its action's label (a tap runs it) and its delete button. */
@Composable
fun MessageItemContent(item: MessageItem, backgroundColor: androidx.compose.ui.graphics.Color) {
    // Clip comes before background so the colour is rounded, and the 16dp padding comes last so it
    // sits inside the card.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(backgroundColor)
            .padding(16.dp)
    ) {
        // The title takes all space left after the delete button, so the button keeps its own
        // width at the row's end.
        androidx.compose.foundation.layout.Row {
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                style = textStyle(TextSize.TEXT_MD, MaterialTheme.colors.textPrimary, TextWeight.W510)
            )
            VMDButton(viewModel = item.deleteButton) { content ->
                // The art is a placeholder: the button's label shows beside it.
                androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(content.image), contentDescription = content.accessibilityText, modifier = Modifier.size(16.dp))
                    // The accessibility text doubles as the visible label. It is capped at 96dp
                    // wide and two lines, and ends with an ellipsis when longer.
                    Text(content.accessibilityText, Modifier.widthIn(max = 96.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        Text(text = item.date, style = textStyle(TextSize.TEXT_XS, MaterialTheme.colors.textSecondary))
        Spacer(Modifier.height(8.dp))
        Text(text = item.message, style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.textSecondary))
        // The action is optional; when it is null, neither the 8dp spacer nor the button is drawn.
        item.action?.let { action ->
            Spacer(Modifier.height(8.dp))
            // The action's label is drawn in the theme's primary colour, which sets it apart from
            // the secondary-coloured message above.
            VMDButton(viewModel = action) { Text(text = it.text, color = MaterialTheme.colors.primary) }
        }
    }
}
