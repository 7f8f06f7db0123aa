/*
 * Answers every onEvent call by passing 3 to Metadata.INSTANCE.record; the item is not read.
 */
package app.listener;

import app.metadata.Metadata;

import downloads.DownloadableItem;

public class DefaultEventListener implements EventListener {

    @Override
    public final void onEvent(final DownloadableItem item) {
        Metadata.INSTANCE.record(3);
    }
}
