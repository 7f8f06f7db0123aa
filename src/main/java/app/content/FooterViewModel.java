package app.content;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

/** Marker interface for footer view models. */
public interface FooterViewModel extends VMDViewModel {}
