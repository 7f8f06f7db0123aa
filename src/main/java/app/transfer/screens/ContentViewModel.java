/*
 * Adds no members of its own on top of VMDViewModel.
 */
package app.transfer.screens;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface ContentViewModel extends VMDViewModel {
}
