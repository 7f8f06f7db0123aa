/*
 * Draws the navigation view for a compose state, wrapping the captured items and content in a
 * remembered lambda. invoke() skips when Compose reports no changes.
 */
package app.di3;

import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationViewKt;

import app.destinations.ComposeState;

import functions.ComposeFunction2;

import java.util.List;

import lambdas.ComposableLambda;

import lang.Unit;

import nav.NavController;

import runtime.Composer;
import runtime.ComposerImpl;

import app.ui.ComposeUtils;

public final class NavigationContentLambda implements ComposeFunction2 {
    public final ComposeState $viewModel;
    public final NavController $controller;
    public final List $items;
    public final ComposableLambda $content;

    /**
     * The parameter order differs from the field order: content comes second, before the
     * controller.
     */
    public NavigationContentLambda(ComposeState composeState, ComposableLambda composableLambda, NavController navController, List list) {
        this.$viewModel = composeState;
        this.$controller = navController;
        this.$items = list;
        this.$content = composableLambda;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposeState composeState = this.$viewModel;
            // The key keeps the remembered lambda the same across recompositions, so the content
            // is not rebuilt each time.
            VMDNavigationViewKt.VMDNavigationView(composeState, this.$controller, null, ComposeUtils.rememberComposableLambda(composer, 1122944585, new NavigationViewContent(composeState, this.$content, this.$controller, this.$items)), composer, 3072, 4);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
