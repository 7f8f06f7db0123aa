package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;

/** Provides texts, a section, and a list. */
public interface DetailViewModel extends CommonViewModel {
    VMDTextViewModel getSubtitle();

    /**
     * Adds a section of type InfoSection next to the list.
     */
    InfoSection getSection();

    VMDTextViewModel getDescription();

    VMDTextViewModel getTitle();

    VMDListViewModel getList();
}
