/*
 * Abstract serializable airport with nullable code, name, city, coordinates and timezone; its one
 * concrete method derives a Location from the coordinates.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class Airport implements Serializable {

    @Nullable
    public abstract String code();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract City city();

    @Nullable
    public abstract Double latitude();

    @Nullable
    public abstract Double longitude();

    @Nullable
    public abstract String timezone();

    /**
     * Needs both coordinates: latitude 45.5 with a null longitude gives null. LocationImpl
     * receives longitude first, then latitude.
     */
    @Nullable
    public Location getLocation() {
        Double longitude = longitude();
        Double latitude = latitude();
        if (longitude != null && latitude != null) {
            return new LocationImpl(longitude, latitude);
        }
        return null;
    }

}
