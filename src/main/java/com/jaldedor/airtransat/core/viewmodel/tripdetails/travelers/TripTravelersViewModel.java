/*
 * Abstract contract for the travelers screen: a screen view model, navigable through the travelers
 * delegate, that exposes an optional accessible title and the pager of traveler pages.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel;

import javax.annotation.Nullable;

public abstract class TripTravelersViewModel extends ScreenNavigationViewModel<TripTravelersNavigationDelegate> implements ScreenViewModel {

    @Nullable
    abstract public String getAccessibleTitle();

    abstract public PageContainerViewModel getTravelerPageContainer();

}
