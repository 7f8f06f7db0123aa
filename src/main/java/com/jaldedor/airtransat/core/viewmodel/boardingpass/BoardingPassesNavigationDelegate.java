/*
 * Two screen-navigation callbacks for boarding passes: closing, and zooming in.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

public interface BoardingPassesNavigationDelegate {
    void close();

    void zoomIn();

}
