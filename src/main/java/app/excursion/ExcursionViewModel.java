package app.excursion;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Identifiable content: each item exposes an identifier alongside its image, name and action.
 */
public interface ExcursionViewModel extends VMDViewModel, VMDIdentifiableContent {
    VMDImageViewModel getImage();

    VMDTextViewModel getName();

    Function0<Unit> getAction();
}
