package app.destinations

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel

/** The navigation state a nav host draws: its navigationRoute is the route data of the screen on show. */
interface ComposeState : VMDNavigationViewModel
