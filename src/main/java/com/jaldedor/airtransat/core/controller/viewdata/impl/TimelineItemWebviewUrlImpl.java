/*
 * Timeline view data for items shown in a web view: it keeps the URL chosen by the factory and
 * builds the final address each time url() is read. url() prefers the stored URL and moves
 * check-in URLs onto the environment's check-in host. It then appends default parameters and, when
 * the item's document has an offline copy, swaps in a local file path. preloadDetails() refreshes
 * that offline copy while online. The three service fields are transient, filled by injection and
 * injected again after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemWebviewViewData;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.service.trips.TripDocumentDownloadService;
import com.jaldedor.airtransat.core.utils.UrlUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;

public class TimelineItemWebviewUrlImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemWebviewViewData {
    /**
     * May be empty; url() then falls back to timelineItem.url().
     */
    private String url;
    /**
     * Captured once from the item at construction.
     */
    private boolean openInBrowser;

    /**
     * Not serialized, and null until injection has run, so url() and preloadDetails() need an
     * injected instance.
     */
    transient TripDocumentDownloadService tripDocumentDownloadService;
    transient SCRATCHConnectivityService connectivityService;
    transient Environment environment;

    public TimelineItemWebviewUrlImpl(TimelineItem timelineItem, String url) {
        super(timelineItem);
        this.url = url;
        this.openInBrowser = timelineItem.openInBrowser();
    }

    @Override
    public String url() {
        String baseUrl = SCRATCHStringUtils.isNotEmpty(url) ? url : timelineItem.url();

        if (timelineItem.type() == TimelineItemType.CHECKIN) {
            try {
                // Both check-in parameters are appended before the host change. If either append
                // or changeHost throws, baseUrl keeps its unmodified value, because it is
                // reassigned only at the end.
                URI uri = UrlUtils.appendUri(baseUrl, "methodMbopApp=nativeAppCommunication.sendMBPData");
                uri = UrlUtils.appendUri(uri.toString(), "disableHeader=Y");
                baseUrl = UrlUtils.changeHost(environment.checkinBaseUrl(), uri);
            } catch (URISyntaxException ignored) {
            }
        }

        // Runs for every item, including check-in, after any host change.
        String urlWithDefaultParams = UrlUtils.appendDefaultParams(baseUrl, platform, null);

        // The offline check keys on the item's own URL, even when a different stored URL was used.
        // A downloaded file replaces the whole web URL, dropping any appended parameters.
        if(timelineItem.url() != null) {
            SCRATCHFileDescriptor fileDescriptor = tripDocumentDownloadService.getOfflineDocument(timelineItem);

            // If file is downloaded, send file path instead of url
            urlWithDefaultParams = fileDescriptor != null ? getFilePath(fileDescriptor) : urlWithDefaultParams;
        }

        return urlWithDefaultParams;
    }

    @Override
    public boolean openInBrowser() {
        return openInBrowser;
    }

    @Override
    public SCRATCHObservable<Boolean> preloadDetails() {
        // Refreshes the offline copy only when a connection exists and the item has a URL;
        // otherwise the base class result is returned.
        if(connectivityService.getConnectionType() != SCRATCHConnectivityService.ConnectionType.NO_INTERNET && timelineItem.url() != null) {
            return tripDocumentDownloadService.refreshOfflineDocument(timelineItem.url(), timelineItem);
        }

        return super.preloadDetails();
    }

    /**
     * Default deserialization leaves the transient services null, so they are injected again from
     * the core scope right after.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }

    private static String getFilePath(@Nonnull SCRATCHFileDescriptor fileDescriptor) {
        return "file://" + fileDescriptor.getGeneratedFilePath();
    }
}
