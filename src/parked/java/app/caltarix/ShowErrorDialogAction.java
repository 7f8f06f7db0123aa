package app.caltarix;

import app.components3.CardState;
import app.components3.SnackbarType;
import app.i18n.I18n;
import app.strings.StringKey;

import gb.K_2;

import kb.e_2;

import lb.a_2;

import app.support.B_2;
import app.support.m0_2;

import tb.n_2;

/**
 * Two-argument suspend block that replaces any current trip card with a generic error card.
 */
public final class ShowErrorDialogAction extends mb.j implements n_2 {
    public final CaltaRixDetailViewModel this$0;

    public ShowErrorDialogAction(CaltaRixDetailViewModel caltaRixDetailViewModel, e_2 continuation) {
        super(2, continuation);
        this.this$0 = caltaRixDetailViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Each launch gets a fresh instance, so no coroutine state is shared between runs.
        return new ShowErrorDialogAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorDialogAction action = (ShowErrorDialogAction) create((B_2) obj, (e_2) obj2);
        K_2 unit = K_2.a;
        // The body never returns the suspension marker, so running it inline and returning unit is
        // enough.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
        CaltaRixDetailViewModel caltaRixDetailViewModel = this.this$0;
        m0_2 jobHandle = caltaRixDetailViewModel.tripDetail;
        // An existing handle is passed to h before tripDetail is overwritten, and null skips this
        // step.
        if (jobHandle != null) {
            jobHandle.h(null);
        }
        I18n i18n = caltaRixDetailViewModel.i18n;
        // Title and message come from i18n at show time. Handler id 1 routes the card's state
        // changes into bannerProperty.
        caltaRixDetailViewModel.tripDetail = CardState.Companion.show(CardState.COMPANION, i18n.get(StringKey.ERROR_DIALOG_TITLE), i18n.get(StringKey.ERROR_GENERIC), SnackbarType.ERROR, 0L, caltaRixDetailViewModel.getCoroutineScope(), new ErrorDialogHandler(caltaRixDetailViewModel, 1), 24);
        return K_2.a;
    }
}
