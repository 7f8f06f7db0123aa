/*
 * Read-only contract for an image component view model that extends ComponentViewModel with a URL,
 * a placeholder image, an aspect ratio and a scale type, any of which may be null.
 */
package com.jaldedor.airtransat.core.viewmodel.components.imageURL;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.ScaleType;

import javax.annotation.Nullable;

public interface ImageURLViewModel extends ComponentViewModel {
    @Nullable
    String getImageURL();

    @Nullable
    ImageResource getPlaceholderImage();

    @Nullable
    Float getAspectRatio();

    @Nullable
    ScaleType getScaleType();
}
