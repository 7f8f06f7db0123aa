// Stand-in for the maker's trikot declarative view-model library: VMDNavigableContent.kt's two composables that draw
// a navigation view model's route (the first commit's restart lambda NavigableContentFunction re-calls them; their
// names are not in the first commit, which calls their compiled bodies `a` and `b`).
package com.dralanor.trikot.viewmodels.declarative.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel

/** [content] of the view model's current route (null when it has none), in a box. */
@Composable
fun VMDNavigableContent(navigationViewModel: VMDNavigationViewModel, content: @Composable BoxScope.(VMDNavigationRoute?) -> Unit) {
    val vm by navigationViewModel.observeAsState()
    Box { content(vm.navigationRoute) }
}

/** The same, a route change faded in unless the view model changed it without animation. */
@Composable
fun VMDAnimatedNavigableContent(navigationViewModel: VMDNavigationViewModel, content: @Composable BoxScope.(VMDNavigationRoute?) -> Unit) {
    val vm by navigationViewModel.observeAsState()
    if (vm.animateRouteChange) Crossfade(vm.navigationRoute, label = "route") { Box { content(it) } } else Box { content(vm.navigationRoute) }
}
