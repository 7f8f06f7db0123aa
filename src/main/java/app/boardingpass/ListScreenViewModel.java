package app.boardingpass;

import app.destinations.ComposeState;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl;

public interface ListScreenViewModel extends ComposeState {
    VMDButtonViewModel getBackButton();

    /**
     * Rows shown on the screen, held in a VMD list view model.
     */
    VMDListViewModelImpl getItemList();
}
