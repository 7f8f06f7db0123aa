package app.excursion;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import functions.Action;

/**
 * Identifiable content: each item exposes an identifier alongside its image, name and action.
 */
public interface ExcursionViewModel extends VMDViewModel, VMDIdentifiableContent {
    VMDImageViewModel getImage();

    VMDTextViewModel getName();

    Action getAction();
}
