/*
 * Transfer entries: whether details exist, and the text shown for them.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemTransferViewData {
    String getDetailAvailableText();

    boolean isDetailAvailable();
}
