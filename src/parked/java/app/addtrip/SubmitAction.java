package app.addtrip;

import app.viewmodels.LoadingViewModel;

import com.lansano.otpublishers.headless.UI.DataModels.ConsentUiUtils;
import com.lansano.otpublishers.headless.UI.extensions.UiExtensionsKt2;

import core.Unit;

import coroutines.ContactIcons;

import functions.Action;

public final class SubmitAction implements Action {
    public final int variant;
    public final LoadingViewModel state;

    public SubmitAction(LoadingViewModel loadingViewModel, int i) {
        this.variant = i;
        this.state = loadingViewModel;
    }

    @Override // functions.Action
    public final Object invoke() {
        LoadingViewModel loadingViewModel = this.state;
        switch (this.variant) {
            // Loading and disabled are both set before the async job starts, so that state is in
            // place before ClearLoadingState runs.
            case 0:
                loadingViewModel.setLoading(true);
                loadingViewModel.setEnabled(false);
                ConsentUiUtils.startAsyncWithDefaults(UiExtensionsKt2.createScope(ContactIcons.INSTANCE), null, null, new ClearLoadingState(loadingViewModel, null), 3);
                return Unit.INSTANCE;
            // Any other variant returns the view model's property mapping instead of Unit.
            default:
                return LoadingViewModel.buildPropertyMapping(loadingViewModel);
        }
    }
}
