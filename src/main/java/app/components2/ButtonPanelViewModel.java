package app.components2;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/**
 * Identifiable panel with cancel and confirm buttons shown under a header item.
 */
public interface ButtonPanelViewModel extends VMDIdentifiableContent, VMDViewModel {
    VMDButtonViewModelImpl getCancelButton();

    VMDButtonViewModelImpl getConfirmButton();

    ItemViewModel getHeader();
}
