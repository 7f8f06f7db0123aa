/*
 * Turns each section the flow emits into a navigation to the route of the same name.
 */
package app.di3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import androidx.navigation.NavController;

import viewmodel.PageSection;

public final class NameCollector implements FlowCollector {
    public final NavController $navigator;

    public NameCollector(NavController navController) {
        this.$navigator = navController;
    }

    @Override
    public final java.lang.Object emit(java.lang.Object obj, Continuation continuation) {
        // Any value that is not a PageSection throws ClassCastException. The options builder is
        // built with the same controller and kind 1.
        this.$navigator.navigate(((PageSection) obj).name(), new NavigateOptionsAction(this.$navigator, 1));
        // The call completes at once and never suspends, so the continuation is left unused.
        return Unit.INSTANCE;
    }
}
