/*
 * Parking timeline entry adding an image URL.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemParkingViewData extends TimelineItemViewData {
    String imageUrl();
}
