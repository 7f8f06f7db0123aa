package app.di3;

import functions.ComposeFunction2;

import lang.Unit;

import nav.NavController;

import runtime.ComposeTypedLocal;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.LaunchedEffectHelper;
import runtime.ObservedState;

import app.ui.statusbar.SystemBarsController;
import app.ui.statusbar.SystemBarsProvider;

import app.ui3.LocalAppTheme;
import app.ui3.LocalDimensions;

import app.typography.AppColors;
import typography.AppTheme;

import app.ui.ComposeUtils;

import helpers.ComposeUiHelpers;

import viewmodel.ViewState;

/**
 * Composable body whose classId picks the screen content (0) or a themed wrapper around it (any
 * other value).
 */
public final class ContentLambda implements ComposeFunction2 {
    // Selects which body invoke() runs
    public final int classId;
    public final NavController $navController;
    public final boolean $enabled;
    public final ObservedState $viewModel$delegate;

    public ContentLambda(NavController navController, boolean z, ObservedState observedState, int i) {
        this.classId = i;
        this.$navController = navController;
        this.$enabled = z;
        this.$viewModel$delegate = observedState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.$enabled;
        NavController navController = this.$navController;
        ObservedState observedState = this.$viewModel$delegate;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The content is emitted before the bar effect is set up, so the effect never
                // blocks drawing.
                CheckoutInfoViewModel.content((ViewState) observedState.getValue(), navController, z, composer, 0);
                boolean dark = ComposeUiHelpers.isDarkTheme(composer);
                ComposeTypedLocal composeTypedLocal = LocalAppTheme.current;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                long sharedBottomBarColor = AppColors.bottomBarColor((LocalDimensions) composerImpl.consume(composeTypedLocal));
                SystemBarsController controller = SystemBarsProvider.rememberSystemBarsController(composer);
                ViewState viewModel = (ViewState) observedState.getValue();
                composerImpl.startReplaceGroup(-465278180);
                // The bar coroutine is rebuilt only when the controller, bar colour or dark flag
                // changes, or when nothing is stored yet. Otherwise the remembered instance is
                // reused.
                boolean changed = composerImpl.changedInstance(controller) | composerImpl.changedLong(sharedBottomBarColor) | composerImpl.changedBoolean(dark);
                Object next = composerImpl.rememberedValue();
                if (changed || next == ComposerEmpty.VALUE) {
                    next = new ToggleCoroutine(controller, sharedBottomBarColor, dark, null);
                    composerImpl.updateRememberedValue(next);
                }
                // This closes the replace group opened above. Start and end must stay paired.
                composerImpl.endGroup(false);
                // The effect is keyed on the current view state, so a new state restarts it and
                // reapplies the bar colours.
                LaunchedEffectHelper.launch(composerImpl, viewModel, (ComposeFunction2) next);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // This wraps a classId 0 instance of this lambda in the app theme, using the same
                // navigation controller, flag and state.
                AppTheme.content(false, ComposeUtils.rememberComposableLambda(composer2, 1399379427, new ContentLambda(navController, z, observedState, 0)), composer2, 48);
                return unit;
        }
    }
}
