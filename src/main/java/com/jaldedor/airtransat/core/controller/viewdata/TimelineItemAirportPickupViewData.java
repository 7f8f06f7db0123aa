/*
 * Airport pickup transfer entry adding extra and hotel information.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemAirportPickupViewData extends TimelineItemTransferViewData {
    String extraInformation();

    String hotelInfo();

}
