package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

/** Card view model with an additional link button. */
public interface CheckInViewModel extends BaseCardViewModel {
    /**
     * Adds a concrete button implementation to the base card members.
     */
    VMDButtonViewModelImpl getLinkButton();
}
