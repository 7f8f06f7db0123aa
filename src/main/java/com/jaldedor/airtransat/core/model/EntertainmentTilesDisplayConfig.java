/*
 * Holds the two tile-visibility flags, and areBothSectionsDisplayed combines them.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public abstract class EntertainmentTilesDisplayConfig implements Serializable {

    public abstract Boolean isCinemaBlueboxDisplayed();

    public abstract Boolean isIndividualScreenDisplayed();

    /**
     * Unboxes both flags, so each must be non-null. The && skips the second flag when the first is
     * false.
     */
    public boolean areBothSectionsDisplayed() {
        return isCinemaBlueboxDisplayed() && isIndividualScreenDisplayed();
    }

}
