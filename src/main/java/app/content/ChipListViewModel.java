package app.content;

import java.util.List;

/** Provides a list of chips. */
public interface ChipListViewModel extends CommonViewModel {
    /**
     * Raw list, so the chip element type is not checked.
     */
    List getChips();
}
