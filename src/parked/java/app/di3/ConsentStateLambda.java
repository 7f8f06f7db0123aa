package app.di3;

import animation.ValueHolder;

import checks.ArgChecks;

import functions.Function4;

import home.HomeViewModel;

import app.home.ui.HomeScreenKt;

import lang.Unit;

import nav.LayoutConstraints;

import runtime.Composer;

import app.flow.TabBarViewModel;

import viewmodel.ViewState;

/**
 * Navigation destination for the home tab.
 */
public final class ConsentStateLambda implements Function4 {
    public final ViewState $viewModel;
    public final boolean $enabled;

    public ConsentStateLambda(ViewState viewState, boolean z) {
        this.$viewModel = viewState;
        this.$enabled = z;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        ValueHolder valueHolder = (ValueHolder) obj;
        LayoutConstraints layoutConstraints = (LayoutConstraints) obj2;
        Composer composer = (Composer) obj3;
        // The scope and the entry are checked but not otherwise used.
        ArgChecks.checkArgs((Number) obj4, valueHolder, "$this$composable", layoutConstraints, "it");
        // The state must be a TabBarViewModel. The home view model is read fresh on every call, so
        // its current value is always used.
        HomeScreenKt.HomeLifecycle((HomeViewModel) ((TabBarViewModel) this.$viewModel).homeViewModel.getValue(), this.$enabled, composer, 0);
        return Unit.INSTANCE;
    }
}
