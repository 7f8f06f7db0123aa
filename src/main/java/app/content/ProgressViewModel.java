package app.content;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/** Marker interface for progress view models. */
public interface ProgressViewModel extends VMDViewModel {}
