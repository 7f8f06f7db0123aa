/*
 * A timeline item that also has a URL and a flag saying whether to open it in a browser.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemWebviewViewData extends TimelineItemViewData {

	String url();

	boolean openInBrowser();

}
