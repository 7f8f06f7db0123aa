package app.content;

import app.viewmodels.UserNameViewModel;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import java.util.ArrayList;
import java.util.List;

/** Exposes search results, filters, and selection state. */
public interface SearchResultsViewModel extends VMDIdentifiableContent, VMDViewModel {
    /**
     * Raw list types leave element types unchecked at compile time.
     */
    List getItems();

    List getFilters();

    SelectContentBox getPrevious();

    /**
     * Returned as a concrete ArrayList, unlike the other List getters.
     */
    ArrayList getHistory();

    SelectContentBox getNext();

    SelectContentBox getFirst();

    UserNameViewModel getName();

    SelectedSeatsBox getSelection();

    boolean isLoading();

    String getQuery();

    VMDListViewModelImpl getResultList();

    /**
     * Asks the implementation to reload the results.
     */
    void refresh();
}
