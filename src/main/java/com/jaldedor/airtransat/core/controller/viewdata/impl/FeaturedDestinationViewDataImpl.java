/*
 * Passes the name, teaser image and info URL of a TripDestination straight through for a featured
 * destination item. It keeps no other state.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.FeaturedDestinationViewData;
import com.jaldedor.airtransat.core.model.TripDestination;

import java.io.IOException;
import java.io.ObjectInputStream;

public class FeaturedDestinationViewDataImpl implements FeaturedDestinationViewData {
    private TripDestination tripDestination;

    public FeaturedDestinationViewDataImpl(TripDestination tripDestination) {
        this.tripDestination = tripDestination;
    }

    @Override
    public String name() {
        return tripDestination.name();
    }

    @Override
    public String teaserImage() {
        return tripDestination.teaserImage();
    }

    @Override
    public String infoUrl() {
        return tripDestination.infoUrl();
    }

    /**
     * After the wrapped destination is restored by default deserialization, the core scope's
     * injection is run on the instance, as the other view data classes here do.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
