/*
 * Declares a content view model that exposes a text, a button and an image, on top of the identity
 * and view model contract it inherits from CommonViewModel.
 */
package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;

/** Provides a text, a button, and an image. */
public interface MessageViewModel extends CommonViewModel {
    VMDTextViewModel getText();

    VMDButtonViewModel getButton();

    VMDImageViewModelImpl getImageView();
}
