package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;

import kotlin.jvm.functions.Function0;

/** Card view model with a photo and a click action. */
public interface ImageCardViewModel extends BaseCardViewModel {
    VMDImageViewModelImpl getPhoto();

    /**
     * Invoked when the card is clicked.
     */
    Function0 getClickAction();
}
