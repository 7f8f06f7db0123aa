// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an image component.
package com.dralanor.scratch.viewmodel.components.image;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public interface ImageViewModel extends ComponentViewModel {
    ImageResource imageResource();
}
