/*
 * Publishes destination lists and featured destination lists as separate observables, plus an
 * observable Boolean for whether featured destinations are active; the controller is cancelable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.FeaturedDestinationViewData;

import java.util.List;

public interface DestinationsController extends SCRATCHCancelable
{
    SCRATCHObservable<List<DestinationViewData>> getDestinationsObservable();

    SCRATCHObservable<List<FeaturedDestinationViewData>> getFeaturedDestinationsObservable();

    /**
     * Emits independently of the featured list observable above, so subscribers that need both
     * must combine them.
     */
    SCRATCHObservable<Boolean> isFeaturedDestinationsActiveObservable();
}
