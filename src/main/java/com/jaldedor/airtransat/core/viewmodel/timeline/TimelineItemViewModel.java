/*
 * Contract shared by timeline item view models: icon, accessory image, title and description plus
 * an optional tap action. Loading state comes from LoadingViewModel.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.LoadingViewModel;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface TimelineItemViewModel extends LoadingViewModel {

    ImageViewModel getAccessory();

    ImageViewModel getIcon();

    LabelViewModel getTitle();

    LabelViewModel getDescription();

    /**
     * Null when the item has no tap action.
     */
    @Nullable
    Action getTap();
}
