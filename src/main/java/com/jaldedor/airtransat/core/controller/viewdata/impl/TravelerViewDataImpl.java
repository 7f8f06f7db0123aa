/*
 * Read-only view of one trip traveler, returning the first and last name straight from the model.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TravelerViewData;
import com.jaldedor.airtransat.core.model.TripTraveler;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TravelerViewDataImpl implements TravelerViewData {
    private TripTraveler tripTraveler;

    public TravelerViewDataImpl(TripTraveler tripTraveler) {
        this.tripTraveler = tripTraveler;
    }

    @Override
    public String firstName() {
        return tripTraveler.firstName();
    }

    @Override
    public String lastName() {
        return tripTraveler.lastName();
    }

    /**
     * Injects from the core scope again after default deserialization, as the other view data
     * classes do; this class's injector sets no fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
