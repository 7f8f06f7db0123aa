package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

/** Card view model with an additional detail text. */
public interface InfoCardViewModel extends BaseCardViewModel {
    /**
     * Adds a concrete text implementation to the base card members.
     */
    VMDTextViewModelImpl getDetailText();
}
