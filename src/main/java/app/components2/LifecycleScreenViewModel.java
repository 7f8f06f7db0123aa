/*
 * Empty interface joining VMDViewModel and VMDLifecycleViewModel into one type for screens.
 */
package app.components2;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface LifecycleScreenViewModel extends VMDViewModel, VMDLifecycleViewModel {
}
