package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

/** Provides a list and a heading text. */
public interface ListSectionViewModel extends CommonViewModel {
    /**
     * Returns the concrete list implementation, not the VMDListViewModel interface.
     */
    VMDListViewModelImpl getItemList();

    VMDTextViewModelImpl getHeadingText();
}
