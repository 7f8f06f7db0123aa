/*
 * Presents one trip excursion to the view layer by forwarding the model's name, city, image URL
 * and excursion id.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData;
import com.jaldedor.airtransat.core.model.TripExcursion;

public class TripExcursionViewDataImpl extends InjectableViewData implements TripExcursionViewData {
    private TripExcursion tripExcursion;

    /**
     * Keeps the model as given; each getter reads from it on every call.
     */
    public TripExcursionViewDataImpl(TripExcursion tripExcursion) {
        this.tripExcursion = tripExcursion;
    }

    @Override
    public String name() {
        return tripExcursion.name();
    }

    /**
     * The location shown is the excursion's city.
     */
    @Override
    public String location() {
        return tripExcursion.city();
    }

    @Override
    public String imageUrl() {
        return tripExcursion.imageUrl();
    }

    @Override
    public String excursionId() {
        return tripExcursion.excursionId();
    }
}
