package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

/**
 * Represents a row with an icon, texts, and an action button.
 */
public interface IconRowViewModel extends CommonViewModel {
    /**
     * The icon is exposed both as a plain name string and as an image view model.
     */
    String getIconName();

    VMDTextViewModel getLabel();

    VMDTextViewModelImpl getValueText();

    VMDImageViewModel getIcon();

    VMDTextViewModel getTitle();

    VMDButtonViewModel getActionButton();

    VMDTextViewModel getHintText();
}
