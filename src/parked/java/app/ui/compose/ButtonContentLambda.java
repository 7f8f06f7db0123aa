package app.ui.compose;

import app.consent.TripScreens;
import app.support.SupportUtils;

import U.v_2;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

import gb.K_2;

/**
 * One recomposition callback shared by two button composables. A classId of 0 calls ButtonContent,
 * and any other value calls renderButton with the same arguments.
 */
public final class ButtonContentLambda implements tb.n_2 {
    public final int classId;
    public final VMDButtonViewModelImpl viewModel;

    public ButtonContentLambda(VMDButtonViewModelImpl viewModel, int i, int i2) {
        this.classId = i2;
        this.viewModel = viewModel;
        this.changed = i;
    }

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                U.m_2 composer = (U.m_2) obj;
                VMDButtonViewModelImpl viewModel = this.viewModel;
                // The low bit of changed is always set before v_2.I, and the default branch does
                // the same.
                int updateChangedFlags = v_2.I(this.changed | 1);
                SupportUtils.ButtonContent(viewModel, composer, updateChangedFlags);
                return K_2.a;
            default:
                U.m_2 composer2 = (U.m_2) obj;
                VMDButtonViewModelImpl viewModel2 = this.viewModel;
                int updateChangedFlags2 = v_2.I(this.changed | 1);
                TripScreens.renderButton(viewModel2, composer2, updateChangedFlags2);
                return K_2.a;
        }
    }
}
