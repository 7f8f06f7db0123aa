package app.components2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/**
 * Row content made of an icon plus title, subtitle and description texts.
 */
public interface ItemViewModel extends VMDViewModel {
    VMDImageViewModel getIcon();

    VMDTextViewModelImpl getTitle();

    VMDTextViewModelImpl getSubtitle();

    VMDTextViewModelImpl getDescription();
}
