package app.caltarix;

import app.components3.CardState;

import com.lansano.otpublishers.headless.UI.DataModels.j;

import gb.K_2;

import tb.k_2;

/**
 * Callback whose behavior depends on $r8$classId.
 */
public final class ErrorDialogHandler implements k_2 {
    public final int $r8$classId;
    public final CaltaRixDetailViewModel viewModel;

    public ErrorDialogHandler(CaltaRixDetailViewModel caltaRixDetailViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = caltaRixDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        K_2 unit = K_2.a;
        CaltaRixDetailViewModel caltaRixDetailViewModel = this.viewModel;
        switch (this.$r8$classId) {
            // The error string is ignored, so every message produces the same generic dialog.
            case 0:
                String it = (String) obj;
                int i = CaltaRixDetailViewModel.$r8$clinit;
                // Shows the generic error dialog in the view model's scope
                j.A(caltaRixDetailViewModel.getCoroutineScope(), null, null, new ShowErrorDialogAction(caltaRixDetailViewModel, null), 3);
                return unit;
            // ShowErrorDialogAction builds this handler with id 1, so the card it shows reports
            // its state here. Index 5 must stay aligned with bannerProperty's position in
            // $$delegatedProperties.
            default:
                CardState it2 = (CardState) obj;
                caltaRixDetailViewModel.getClass();
                caltaRixDetailViewModel.bannerProperty.setValue(caltaRixDetailViewModel, CaltaRixDetailBaseViewModel.$$delegatedProperties[5], it2);
                return unit;
        }
    }
}
