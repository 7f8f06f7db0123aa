/*
 * Implements the about screen view model with fixed content. The constructor passes the coroutine
 * scope to the base view model, sets a constant URL and builds a back button with the back icon,
 * and the getters return those same instances.
 */
package app.boardingpass;

import app.components.ViewModelComponents;
import app.imageresources.IconResource;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import kotlinx.coroutines.CoroutineScope;

public final class AboutScreenViewModelImpl extends VMDViewModelImpl implements AboutScreenViewModel {
    public final VMDButtonViewModelImpl backButton;
    public final String url;

    public AboutScreenViewModelImpl(CoroutineScope viewModelContext) {
        super(viewModelContext);
        // The URL is a literal, so every instance exposes the same address.
        this.url = "https://vendor.example";
        this.backButton = ViewModelComponents.buttonWithImage(IconResource.BACK_ICON);
    }

    @Override
    public final VMDButtonViewModel getBackButton() {
        return backButton;
    }

    @Override
    public final String getUrl() {
        return url;
    }
}
