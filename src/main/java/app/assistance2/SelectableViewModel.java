/*
 * Empty marker interface tagging selectable view models as VMDViewModel subtypes.
 */
package app.assistance2;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface SelectableViewModel extends VMDViewModel {
}
