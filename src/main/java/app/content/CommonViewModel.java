package app.content;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/** Base interface for identifiable content view models. */
public interface CommonViewModel extends VMDViewModel, VMDIdentifiableContent {}
