package app.boardingpass;

import app.components3.ContentProperty;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;
import tb.Function0;

/**
 * One list row; as identifiable content it needs a stable identifier so a list can tell rows
 * apart.
 */
public interface ContentItemViewModel extends VMDViewModel, VMDIdentifiableContent {
    VMDImageViewModelImpl getLeadingImage();

    VMDImageViewModelImpl getTrailingImage();

    ContentProperty getSubtitle();

    ContentProperty getDetail();

    VMDTextViewModel getTitleText();

    ContentProperty getPrimaryAction();

    ContentProperty getName();

    ContentProperty getSecondary();

    String getIdentifier2();

    ContentProperty getCaption();

    VMDImageViewModel getImage();

    ContentProperty getAccessory();

    ContentProperty getHeader();

    ContentProperty getFooter();

    ContentProperty getBadge();

    /**
     * A no-argument callback for the row's click; it takes no row data.
     */
    Function0 getClickHandler();

    ContentProperty getSummary();
}
