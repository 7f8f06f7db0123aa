// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a component that can be enabled or not.
package com.dralanor.scratch.viewmodel.components.control;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public interface ControlViewModel extends ComponentViewModel {
    Boolean isEnabled();
}
