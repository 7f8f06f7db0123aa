package app.boardingpass;

import app.components3.LabelValueComponent;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.content.VMDNoContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One list row; as identifiable content it needs a stable identifier so a list can tell rows
 * apart.
 */
public interface ContentItemViewModel extends VMDViewModel, VMDIdentifiableContent {
    VMDImageViewModel getLeadingImage();

    VMDImageViewModel getTrailingImage();

    LabelValueComponent getSubtitle();

    LabelValueComponent getDetail();

    VMDTextViewModel getCarryOnBagInformation();

    VMDButtonViewModel<VMDNoContent> getAddToWalletButton();

    LabelValueComponent getPrimaryAction();

    LabelValueComponent getName();

    LabelValueComponent getSecondary();

    String getIdentifier2();

    LabelValueComponent getCaption();

    VMDImageViewModel getImage();

    LabelValueComponent getAccessory();

    LabelValueComponent getHeader();

    LabelValueComponent getFooter();

    LabelValueComponent getBadge();

    /**
     * A no-argument callback for the row's click; it takes no row data.
     */
    Function0<Unit> getClickHandler();

    LabelValueComponent getSummary();
}
