/*
 * Describes a hotel stay. It exposes the raw TripHotel and Hotel models beside display strings for
 * address, contact and info page. starRating is a double, so it can hold fractional ratings.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.TripHotel;

import java.io.Serializable;

public interface TripHotelViewData extends Serializable {

	TripHotel tripHotel();

	String name();

	String description();

	String teaserImage();

	double starRating();

	Hotel hotel();

	String address();

	String infoPage();

	String phone();

	String email();

}
