// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a text component.
package com.dralanor.scratch.viewmodel.components.label;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public interface LabelViewModel extends ComponentViewModel {
    String text();
}
