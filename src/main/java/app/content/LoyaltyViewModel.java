package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/** A loyalty tile: its one button. */
public interface LoyaltyViewModel extends CommonViewModel {
    VMDButtonViewModel getButton();
}
