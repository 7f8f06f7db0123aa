package app.content;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/** Marker interface for dialog view models. */
public interface DialogViewModel extends VMDViewModel {}
