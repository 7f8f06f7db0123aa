/*
 * Content bodies for navigation destinations. Each one receives the animated scope, the back-stack
 * entry, the composer and a changed-flags number, checks them, and then draws the captured
 * content. The three kinds run identical code, so the kind chosen at construction does not change
 * behaviour.
 */
package app.di3;

import androidx.compose.animation.AnimatedContentScope;

import checks.ArgChecks;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements Function4 {
    // Selects which body invoke() runs
    public final int classId;
    /**
     * The content is drawn with the composer only. It never sees the scope or the back-stack
     * entry.
     */
    public final ComposableLambda $content;

    public ComposableContentLambda(ComposableLambda composableLambda, int i) {
        this.classId = i;
        this.$content = composableLambda;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.$content;
        switch (this.classId) {
            case 0:
                AnimatedContentScope valueHolder = (AnimatedContentScope) obj;
                NavBackStackEntry layoutConstraints = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The changed number and both receivers go to ArgChecks together with the labels
                // "$this$composable" and "it". A wrong type in any slot fails at the casts just
                // above, before this call runs.
                ArgChecks.checkArgs((Number) obj4, valueHolder, "$this$composable", layoutConstraints, "it");
                // Changed flags of 0 are passed whatever the caller sent, so the content gets no
                // hint about which inputs changed.
                composableLambda.invoke(composer, 0);
                return unit;
            case 1:
                AnimatedContentScope valueHolder2 = (AnimatedContentScope) obj;
                NavBackStackEntry layoutConstraints2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ArgChecks.checkArgs((Number) obj4, valueHolder2, "$this$composable", layoutConstraints2, "it");
                composableLambda.invoke(composer2, 0);
                return unit;
            default:
                AnimatedContentScope valueHolder3 = (AnimatedContentScope) obj;
                NavBackStackEntry layoutConstraints3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ArgChecks.checkArgs((Number) obj4, valueHolder3, "$this$composable", layoutConstraints3, "it");
                composableLambda.invoke(composer3, 0);
                return unit;
        }
    }
}
