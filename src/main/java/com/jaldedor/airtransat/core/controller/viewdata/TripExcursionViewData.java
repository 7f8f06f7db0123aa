/*
 * A Serializable excursion for display, with image URL, name, location and excursion id, all as
 * strings.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface TripExcursionViewData extends Serializable {

	String imageUrl();

	String name();

	String location();

	String excursionId();
}
