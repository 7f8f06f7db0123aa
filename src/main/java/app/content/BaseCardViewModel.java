package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;

/** Provides icons, texts, and a primary action for card layouts. */
public interface BaseCardViewModel extends CommonViewModel {
    /**
     * Shared by every card subtype; subtypes only add members.
     */
    VMDButtonViewModel getPrimaryAction();

    VMDTextViewModel getSubtitle();

    VMDTextViewModel getDescription();

    VMDImageViewModel getIcon();

    VMDTextViewModel getTitle();

    /**
     * Separate from getIcon, so a card can expose two images.
     */
    VMDImageViewModel getBadgeIcon();
}
