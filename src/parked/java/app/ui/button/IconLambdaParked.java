package app.ui.button;

import app.util2.AppUtils;

// IconLambda's default kind (see it in src/main/java), unchanged: it comes back into the class once
// AppUtils.DownloadButton (parked) compiles.
final class IconLambdaParked {
    Object kindDefault(IconLambda t, U.m_2 composer) {
        switch (t.i) {
            default:
                final int changedFlags2 = U.v_2.I(t.changedFlags | 1);
                final g0.p_2 modifier3 = t.modifier;
                final int flags4 = t.flags;
                AppUtils.DownloadButton(t.viewModel, modifier3, composer, changedFlags2, flags4);
                return gb.K_2.a;
        }
    }
}
