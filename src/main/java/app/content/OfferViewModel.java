package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/** An offer tile: its one button. */
public interface OfferViewModel extends CommonViewModel {
    VMDButtonViewModel getButton();
}
