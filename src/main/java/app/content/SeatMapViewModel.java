package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/** A seat map tile: its one button. */
public interface SeatMapViewModel extends CommonViewModel {
    VMDButtonViewModel getButton();
}
