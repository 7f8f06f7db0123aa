package app.ui.compose;

import app.support.SupportUtils;

// ButtonContentLambda's kind 0 (see it in src/main/java), unchanged: it comes back into the class once
// SupportUtils.ButtonContent (nowhere) is had.
final class ButtonContentLambdaParked {
    Object kind0(ButtonContentLambda t, Object obj) {
        switch (t.classId) {
            case 0:
                U.m_2 composer = (U.m_2) obj;
                VMDButtonViewModelImpl viewModel = t.viewModel;
                // The low bit of changed is always set before v_2.I, and the default branch does
                // the same.
                int updateChangedFlags = v_2.I(t.changed | 1);
                SupportUtils.ButtonContent(viewModel, composer, updateChangedFlags);
                return K_2.a;
        }
        // The other kinds are in ButtonContentLambda; here they return Unit.
        return K_2.a;
    }
}
