/*
 * Builds a screen with a navigation host above a bottom tab bar, both driven by one ViewState that
 * is read as a TabBarViewModel. MainContent creates the NavHostController and keeps it and the
 * view model in step both ways. A destination listener reports each route change to
 * onRouteChanged, while itemsContent hands the view model's selectedTab PageSection flow to a
 * NameCollector built around the same controller. HomeScreen places the "HOME" graph above
 * OptionsList, which draws one tab per entry and calls select() on click. Each cast to
 * TabBarViewModel throws ClassCastException if the observed value is any other type.
 */
package app.di3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.flow.TabBarViewModel
import app.navigation2.DispatchingLambda
import app.home.homeGraph
import app.ui.button.FontSizeRange
import app.theme.tabBarBackground
import app.theme.tabSelectedIcon
import app.theme.tabSelectedText
import app.theme.tabUnselectedIcon
import app.theme.tabUnselectedText
import app.ui.AutoSizeText
import app.ui.spacing.VerticalSpacer
import app.ui.unit.fixedSp
import app.ui.withBottomInset
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import kotlinx.coroutines.flow.Flow
import viewmodel.PageSection
import viewmodel.ViewState

@Composable
fun HomeScreen(mainViewModel: ViewState, navController: NavHostController, isEnabled: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In a Column, weighted children are measured after the unweighted ones, so the tab bar
        // keeps its own height and the nav host fills what is left.
        Box(modifier = Modifier.weight(1f)) {
            // "HOME" must match a route that homeGraph registers, because the graph starts there.
            NavHost(navController, "HOME") {
                homeGraph(mainViewModel, isEnabled)
            }
        }
        OptionsList(mainViewModel)
    }
}

@Composable
fun itemsContent(
    mainViewModel: ViewState,
    navController: NavHostController,
) {
    val options = mainViewModel.observeAsState().value as TabBarViewModel

    // Each selected tab opens its route (the first commit's NameCollector on the selected tab's flow).
    LaunchedEffect(options) {
        // The !! throws if propertyMapping has no "selectedTab" entry, and the unchecked cast is
        // only tested when values reach the collector. A new options instance restarts this effect
        // and cancels the previous collection.
        @Suppress("UNCHECKED_CAST")
        (options.propertyMapping["selectedTab"]!!.internalFlow as Flow<PageSection>).collect(NameCollector(navController))
    }
}

@Composable
fun MainContent(mainViewModel: ViewState, isEnabled: Boolean) {
    // The State object itself is kept rather than delegated, so it can serve as a remember key and
    // the listener reads its current value when the callback fires.
    val liveAction = mainViewModel.observeAsState()
    val navController = rememberNavController()
    val destinationListener =
        remember(liveAction) {
            // Remembering the listener keeps one instance across recompositions, so the add and
            // the remove refer to the same object. destination.route can be null.
            NavController.OnDestinationChangedListener { _, destination, _ ->
                (liveAction.value as TabBarViewModel).onRouteChanged(destination.route)
            }
        }
    LaunchedEffect(Unit, block = ListenerAttachCoroutine(navController, destinationListener))
    // The listener is removed when this leaves composition, which pairs with the add above.
    // The effect is the first commit's DispatchingLambda kind 4, which returns that ListenerDisposable.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(Unit, effect = DispatchingLambda(navController, 4, destinationListener) as DisposableEffectScope.() -> DisposableEffectResult)
    // Passing liveAction.value means that a new view model value re-keys the collecting effect
    // inside itemsContent.
    itemsContent(liveAction.value, navController)
    VMDLifecycleView(mainViewModel) {
        // HomeScreen gets the same controller that the listener and the collector use, so routes
        // set from either side apply to this host.
        HomeScreen(liveAction.value, navController, isEnabled)
    }
}

@Composable
fun OptionsList(mainViewModel: ViewState) {
    // Reading through the delegate subscribes this composable, so a change of the observed value
    // redraws the tabs.
    val liveAction by mainViewModel.observeAsState()

    // tab bar
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.tabBarBackground)
            .withBottomInset(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
        ) {
            // Each tab gets weight 1f, so four tabs each take a quarter of the width, and an empty
            // list leaves an empty 64 dp row.
            for (tabBarItem in (liveAction as TabBarViewModel).tabs) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = { tabBarItem.select() },
                        )
                        .semantics { selected = tabBarItem.isSelected() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val textColor = if (tabBarItem.isSelected()) {
                        MaterialTheme.colors.tabSelectedText
                    } else {
                        MaterialTheme.colors.tabUnselectedText
                    }
                    val iconColor = if (tabBarItem.isSelected()) {
                        MaterialTheme.colors.tabSelectedIcon
                    } else {
                        MaterialTheme.colors.tabUnselectedIcon
                    }
                    val fontWeight = if (tabBarItem.isSelected()) FontWeight(600) else FontWeight(400)
                    VMDImage(tabBarItem.icon, colorFilter = ColorFilter.tint(iconColor))
                    VerticalSpacer(5)
                    val text = tabBarItem.label.text
                    val style = TextStyle(color = textColor, fontSize = fixedSp(13), fontWeight = fontWeight)
                    // The style's 13 sp matches the range maximum, so the label starts at full
                    // size and may shrink down to 6 sp to stay on one line.
                    AutoSizeText(
                        text = text,
                        fontSizeRange = FontSizeRange(min = fixedSp(6), max = fixedSp(13)),
                        maxLines = 1,
                        style = style,
                    )
                }
            }
        }
    }
}
