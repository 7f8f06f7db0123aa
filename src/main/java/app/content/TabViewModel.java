package app.content;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/** Marker interface for tab view models. */
public interface TabViewModel extends VMDViewModel {}
