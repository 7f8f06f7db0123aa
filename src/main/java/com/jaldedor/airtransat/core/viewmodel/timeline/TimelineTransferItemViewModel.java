/*
 * Contract for a transfer item: a ComponentViewModel that also exposes a title label and a
 * description label.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public interface TimelineTransferItemViewModel extends ComponentViewModel {
    LabelViewModel getTitleLabel();
    LabelViewModel getDescriptionLabel();
}
