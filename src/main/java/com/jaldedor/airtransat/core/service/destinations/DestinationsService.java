/*
 * Contract for loading destinations, reporting whether data is present, and observing the loaded
 * destination list.
 */
package com.jaldedor.airtransat.core.service.destinations;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.Destination;

import java.util.List;

public interface DestinationsService {

    void loadDestinations();

    boolean hasData();

    SCRATCHObservable<List<Destination>> destinationsObservable();

}
