package app.content;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/** Identifiable view model that is also a {@link CommonViewModel}. */
public interface ContentItemViewModel
        extends VMDViewModel, VMDIdentifiableContent, CommonViewModel {}
