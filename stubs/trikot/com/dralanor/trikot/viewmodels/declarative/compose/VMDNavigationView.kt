// Stand-in for the maker's trikot declarative view-model library: a view that follows a navigation view model's route.
package com.dralanor.trikot.viewmodels.declarative.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel

/**
 * Shows [content]; a route set on the view model is opened on [navController] when the graph has a destination named
 * as the route (its `name`, else its class name); a route cleared closes it.
 */
@Composable
fun VMDNavigationView(
    navigationViewModel: VMDNavigationViewModel, navController: NavController, modifier: Modifier? = null,
    content: @Composable () -> Unit
) {
    val vm by navigationViewModel.observeAsState()
    val route = vm.navigationRoute
    LaunchedEffect(route) {
        val name = route?.let { r -> r.javaClass.methods.find { it.name == "getName" && it.parameterCount == 0 }?.invoke(r) as? String ?: r.javaClass.simpleName }
        val current = navController.currentBackStackEntry?.destination?.route
        if (name != null && current != name && runCatching { navController.graph.findNode(name) }.getOrNull() != null) navController.navigate(name)
        else if (route == null && navController.previousBackStackEntry != null) navController.popBackStack()
    }
    Box(modifier ?: Modifier) { content() }
}
