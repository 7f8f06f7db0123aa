package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

/** Provides image, text, and button components for a product tile. */
public interface ProductTileViewModel extends CommonViewModel {
    /**
     * Some getters return concrete Impl classes, so an implementation must supply those exact
     * types.
     */
    VMDButtonViewModel getPrimaryButton();

    VMDTextViewModelImpl getFooterText();

    VMDButtonViewModelImpl getSecondaryButton();

    VMDButtonViewModelImpl getTertiaryButton();

    VMDTextViewModelImpl getHeaderText();

    VMDTextViewModelImpl getSummaryText();

    VMDImageViewModelImpl getBadgeImage();

    VMDImageViewModel getImage();

    VMDTextViewModel getName();

    VMDTextViewModel getTitle();

    VMDTextViewModelImpl getCaption();

    VMDTextViewModelImpl getSubtitleText();

    /**
     * Declared with the StarRating type as it stands.
     */
    StarRating getSeatMap();
}
