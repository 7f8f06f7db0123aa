/*
 * Declares a single callback, close(), with no arguments.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

public interface TimelineTransferNavigationDelegate {

    void close();
}
