/*
 * Read contract for a tab strip: its tabs, the selected position, and optional actions that take a
 * tab index.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//@formatter:off
public interface TabContainerViewModel extends ControlViewModel
{
    @Nonnull
    List<Tab> tabs();

    int selectedTab();

    /**
     * May be null, so callers check before invoking.
     */
    @Nullable
    IndexedAction getSelectTabAction();

    @Nullable
    IndexedAction getUnselectTabAction();
}
