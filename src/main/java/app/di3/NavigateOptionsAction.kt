package app.di3

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The navigate options that `NameCollector` gives a tab's route (the first commit's lambda class is nowhere; it
 * names it with its navigator and kind 1): the route opens once on the back stack's top, as the tabs did before.
 */
class NavigateOptionsAction(val navigator: NavController, val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
