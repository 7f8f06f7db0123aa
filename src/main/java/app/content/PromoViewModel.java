package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

/** Exposes hero image, text, and button components for a promotional card. */
public interface PromoViewModel extends CommonViewModel {
    VMDImageViewModel getHeroImage();

    /**
     * Typed as the concrete button implementation, unlike the other members, which use VMD
     * interfaces.
     */
    VMDButtonViewModelImpl getActionButton();

    VMDTextViewModel getLabel();

    VMDTextViewModel getDescription();

    VMDTextViewModel getTitle();
}
