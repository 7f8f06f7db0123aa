package viewmodel;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import functions.Action;

public interface EventfulViewModel extends VMDViewModel {
    /**
     * Single entry point through which this view model receives events.
     */
    void handleEvent(Action event);
}
