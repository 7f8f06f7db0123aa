package app.di3;

import animation.ValueHolder;

import app.assistance2.LifecycleViewModel;

import checks.ArgChecks;

import functions.Function4;

import lang.Unit;

import more.MoreViewModel;

import app.ui.more.MoreComposables;

import nav.LayoutConstraints;

import runtime.Composer;

import app.flow.TabBarViewModel;

import app.consent.TripScreens;

import app.components2.LifecycleScreenViewModel;

import app.ui.ComposeUtils;

import viewmodel.ViewState;

/**
 * Navigation destination for the tabs. ClassId 0 shows the trip list, 1 shows assistance, and any
 * other value shows the more menu.
 */
public final class SectionsLambda implements Function4 {
    // Selects which body invoke() runs
    public final int classId;
    public final ViewState $viewModel;

    /**
     * The state must be a TabBarViewModel, or the casts below throw at composition time.
     */
    public SectionsLambda(ViewState viewState, int i) {
        this.classId = i;
        this.$viewModel = viewState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        Unit unit = Unit.INSTANCE;
        ViewState viewState = this.$viewModel;
        switch (this.classId) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                LayoutConstraints layoutConstraints = (LayoutConstraints) obj2;
                Composer composer = (Composer) obj3;
                // The scope and the entry are checked, then ignored.
                ArgChecks.checkArgs((Number) obj4, valueHolder, "$this$composable", layoutConstraints, "it");
                // Each branch reads its view model's current value on every call, so the newest
                // instance is always the one rendered.
                TripScreens.renderTripList((LifecycleScreenViewModel) ((TabBarViewModel) viewState).tripListViewModel.getValue(), composer, 0);
                return unit;
            case 1:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                LayoutConstraints layoutConstraints2 = (LayoutConstraints) obj2;
                Composer composer2 = (Composer) obj3;
                ArgChecks.checkArgs((Number) obj4, valueHolder2, "$this$composable", layoutConstraints2, "it");
                // Assistance content, drawn with a changed mask of 0.
                ComposeUtils.assistanceView((LifecycleViewModel) ((TabBarViewModel) viewState).assistanceViewModel.getValue(), composer2, 0);
                return unit;
            default:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                LayoutConstraints layoutConstraints3 = (LayoutConstraints) obj2;
                Composer composer3 = (Composer) obj3;
                ArgChecks.checkArgs((Number) obj4, valueHolder3, "$this$composable", layoutConstraints3, "it");
                // The more screen reads the menu view model, not one named after the screen.
                MoreComposables.renderMoreView((MoreViewModel) ((TabBarViewModel) viewState).menuViewModel.getValue(), composer3, 0);
                return unit;
        }
    }
}
