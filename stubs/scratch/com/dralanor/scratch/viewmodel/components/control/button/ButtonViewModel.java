// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a button.
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

public interface ButtonViewModel extends ControlViewModel {
    String title();
    ImageResource imageResource();

    default ImageResource getImageResource() { return imageResource(); }
    Action tap();
}
