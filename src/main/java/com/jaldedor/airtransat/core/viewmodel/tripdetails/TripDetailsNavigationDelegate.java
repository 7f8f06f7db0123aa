/*
 * Joins the transport, lodging and error navigation callbacks into one type, so a single delegate
 * can serve the trip details screen and the detail item view models beneath it.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

import com.jaldedor.airtransat.core.viewmodel.ErrorNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsNavigationDelegate;

public interface TripDetailsNavigationDelegate extends TransportDetailsNavigationDelegate, LodgingDetailsNavigationDelegate, ErrorNavigationDelegate {

}
