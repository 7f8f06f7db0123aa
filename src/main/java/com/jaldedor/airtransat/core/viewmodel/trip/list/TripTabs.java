/*
 * Names the two trip tabs, each with the position it takes in the tab list and the localization
 * key used for its title.
 */
package com.jaldedor.airtransat.core.viewmodel.trip.list;

public enum TripTabs {
    TRANSPORT(0, "flights"), LODGING(1, "lodging");

    private final int index;
    private final String localizationKey;

    TripTabs(int index, String localizationKey) {
        this.index = index;
        this.localizationKey = localizationKey;
    }

    public int getIndex() {
        return index;
    }

    public String getLocalizationKey() {
        return localizationKey;
    }

}
