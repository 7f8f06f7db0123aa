/*
 * A view-model contract that takes events as no-argument functions returning Unit through
 * handleEvent.
 */
package viewmodel;

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EventfulViewModel extends VMDViewModel {
    void handleEvent(Function0<Unit> event);
}
