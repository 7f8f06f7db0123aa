/*
 * Shuttle timeline entry that is also a transfer, with shuttle data.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemShuttleViewData extends TimelineItemViewData, TimelineItemTransferViewData {
    TripShuttleViewData tripShuttleViewData();
}
