/*
 * Abstract observable view model for a paged container, exposing a @Nonnull list of pages and a
 * readable and writable current page position.
 */
package com.jaldedor.airtransat.core.viewmodel.components.pager;

import com.jaldedor.airtransat.core.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class PageContainerViewModel implements ObservableViewModel {
    @Nonnull
    public abstract List getPages();
    public abstract int getCurrentPosition();
    public abstract void setCurrentPosition(int position);
}
