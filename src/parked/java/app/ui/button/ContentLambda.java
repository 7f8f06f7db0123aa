/*
 * One class holds two composable bodies, chosen by kind. Kind 0 builds a click callback from the
 * captured WebViewSheet and passes it, together with ProducerFlow.ICON_CONTENT, to O.i1_2.a. Any
 * other kind calls O.S_2.c with ProducerFlow.DEFAULT_CONTENT, app-bar colours from AppColors, and
 * a navigation argument that wraps a new kind-0 ContentLambda over the same content. Both branches
 * can return early from the p2 bit test.
 */
package app.ui.button;

import app.destinations.WebViewSheet;
import app.passport.SwitchAction0;
import app.typography.AppColors;

public final class ContentLambda implements tb.n_2 {
    public final int kind;
    public final WebViewSheet content;

    public ContentLambda( WebViewSheet content, int kind ){
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final gb.K_2 unit = gb.K_2.a;
        final WebViewSheet content = this.content;
        switch (this.kind) {
            case 0: {
                final U.m_2 composer = (U.m_2) p1;
                // Skip recomposition when nothing changed
                if ((((Number) p2).intValue() & 3) == 2) {
                    final U.n_2 composerImpl = (U.n_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        return unit;
                    }
                }
                final U.n0_2 localButtonStyle = U.q_2.a;
                final U.n_2 composerImpl = (U.n_2) composer;
                composerImpl.V(637274497);
                final boolean changed = composerImpl.i(content);
                Object value = composerImpl.K();
                // A new SwitchAction0(content, 4) is built and handed to h0 only when i(content)
                // returned true or K() returned U.l_2.a. Otherwise the object K() returned is cast
                // to tb.a_2 and used as onClick.
                if (changed || value == U.l_2.a) {
                    value = new SwitchAction0(content, 4);
                    composerImpl.h0(value);
                }
                final tb.a_2 onClick = (tb.a_2) value;
                composerImpl.t(false);
                O.i1_2.a(onClick, null, false, null, ProducerFlow.ICON_CONTENT, composerImpl, 24576);
                return unit;
            }
            default: {
                final U.m_2 composer = (U.m_2) p1;
                // This is the same test as in kind 0. With p2 = 6, 6 & 3 is 2, so composerImpl.B()
                // decides whether to exit early; with p2 = 7 the masked value is 3 and rendering
                // always goes ahead.
                if ((((Number) p2).intValue() & 3) == 2) {
                    final U.n_2 composerImpl = (U.n_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        return unit;
                    }
                }
                final U.n0_2 localButtonStyle = U.q_2.a;
                final c0.b_2 defaultContent = ProducerFlow.DEFAULT_CONTENT;
                // The inner kind-0 ContentLambda gets this same content, so the navigation
                // argument and the click callback it builds both refer to one WebViewSheet.
                final c0.b_2 navigationContent = B7.e_2.L(composer, 1063593, new ContentLambda(content, 0));
                final int defaultSize = AppColors.DEFAULT_SIZE;
                final U.q1_2 appThemeLocal = O.g0_2.a;
                O.S_2.c(defaultContent, null, navigationContent, null, AppColors.appBarColors((O.e0_2) ((U.n_2) composer).l(appThemeLocal)), 0L, 0.0F, composer, 390);
                return unit;
            }
        }
    }
}
