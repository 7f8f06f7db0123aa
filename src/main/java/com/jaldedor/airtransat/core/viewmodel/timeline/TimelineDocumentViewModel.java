/*
 * Abstract view model for a timeline document item. It navigates through the document delegate and
 * adds a last-update label to the timeline item fields.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class TimelineDocumentViewModel extends ScreenNavigationViewModel<TimelineDocumentNavigationDelegate> implements TimelineItemViewModel {

    public abstract LabelViewModel getLastUpdate();
}
