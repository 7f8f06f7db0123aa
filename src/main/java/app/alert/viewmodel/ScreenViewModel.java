/*
 * Marker interface that narrows VMDViewModel to a named type and adds no members.
 */
package app.alert.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface ScreenViewModel extends VMDViewModel {
}
