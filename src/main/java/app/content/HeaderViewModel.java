package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/**
 * Provides images, texts, and a progress component for a header.
 */
public interface HeaderViewModel extends VMDViewModel {
    VMDImageViewModel getLeadingImage();

    VMDTextViewModelImpl getTitleText();

    /**
     * The only member typed as a progress component.
     */
    VMDProgressViewModelImpl getProgress();

    VMDTextViewModel getSubheading();

    VMDImageViewModel getIcon();

    VMDTextViewModel getTrailingText();

    VMDTextViewModelImpl getCounterText();
}
