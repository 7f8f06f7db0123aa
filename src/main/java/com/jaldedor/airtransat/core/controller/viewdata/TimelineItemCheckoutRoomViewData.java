/*
 * Room checkout timeline entry exposing its checkout date and time.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemCheckoutRoomViewData extends TimelineItemViewData {
    String checkoutDateTime();
}
