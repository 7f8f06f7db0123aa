/*
 * Callback contract with one method that receives a DownloadableItem.
 */
package app.listener;

import downloads.DownloadableItem;

public interface EventListener {

    void onEvent(final DownloadableItem item);
}
