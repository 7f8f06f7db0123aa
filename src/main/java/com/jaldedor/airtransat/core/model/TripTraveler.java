/*
 * Abstract traveler record whose raw accessors are left to subclasses, with formatted name
 * variants built on top of them.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.io.Serializable;

public abstract class TripTraveler implements Serializable {
    public abstract String id();
    public abstract Long tripId();

    public abstract String title();
    public abstract String firstName();
    public abstract String lastName();

    /**
     * Each formatted method lower-cases the whole raw value before capitalize, so a null value
     * throws NullPointerException.
     */
    public String formattedTitle() {
        return SCRATCHStringUtils.capitalize(title().toLowerCase());
    }

    public String formattedFirstName() {
        return SCRATCHStringUtils.capitalize(firstName().toLowerCase());
    }

    public String formattedLastName() {
        return SCRATCHStringUtils.capitalize(lastName().toLowerCase());
    }
}
