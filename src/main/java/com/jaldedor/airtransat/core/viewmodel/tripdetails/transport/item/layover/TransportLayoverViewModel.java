/*
 * Declares the abstract read-only contract for the layover row, on top of the ComponentViewModel
 * interface: a duration label, its spoken description and an image.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public abstract class TransportLayoverViewModel implements ComponentViewModel {
    public abstract LabelViewModel getLayoverDurationLabel();

    public abstract String getLayoverDurationAccessibilityDescription();

    public abstract ImageViewModel getLayoverImage();
}
