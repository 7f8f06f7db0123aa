/*
 * Read-only contract for a component view model that pairs a label with a value label and an
 * accessible description of that value.
 */
package com.jaldedor.airtransat.core.viewmodel.components.property;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public interface PropertyViewModel extends ComponentViewModel {
    public LabelViewModel getLabel();

    public LabelViewModel getValue();

    public String getValueAccessibleDescription();
}
