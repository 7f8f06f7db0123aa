package checks;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import app.util3.UtilsKt;

/**
 * Written: the first commit's app/di3/ComposableContentLambda calls it at the top of a navigation destination's body;
 * the first commit's own helper of that shape is app/util3/Utils.kt's checkArgs, which it hands on to.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkArgs(Number changed, AnimatedContentScope first, String firstName, NavBackStackEntry second, String secondName) {
        UtilsKt.checkArgs(changed, first, firstName, second, secondName);
    }
}
