package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent;

/** Presents marketing content for Option Plus. */
public interface OptionPlusViewModel extends CommonViewModel {
    /**
     * The Option Plus implementation returns null here, as it does for getSecondaryAction.
     */
    VMDTextImagePairContent getTextImageContent();

    VMDTextViewModel getSubtitle();

    VMDButtonViewModel getSecondaryAction();

    VMDTextViewModel getDescription();

    VMDTextViewModel getTitle();

    VMDImageViewModel getBadgeImage();

    VMDButtonViewModel getPrimaryAction();
}
