/*
 * Describes the six TripFlightTraveler properties to the model framework's base meta class. Each
 * SCRATCHModelProperty pairs a name with the accessor and setter names on TripFlightTravelerImpl
 * and with the value type. propertyFields lists them in one fixed, unmodifiable order, and every
 * TripFlightTravelerMeta passes that same list to its base together with the strictNull and
 * strictType flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripFlightTravelerMeta extends SCRATCHBaseModelMeta<TripFlightTravelerImpl> {
	public static final SCRATCHModelProperty<String> id =
		new SCRATCHModelProperty<>(
			"id",
			"id",
			"setId",
			String.class);

	public static final SCRATCHModelProperty<String> webFareType =
		new SCRATCHModelProperty<>(
			"webFareType",
			"webFareType",
			"setWebFareType",
			String.class);

	public static final SCRATCHModelProperty<String> seatNumber =
		new SCRATCHModelProperty<>(
			"seatNumber",
			"seatNumber",
			"setSeatNumber",
			String.class);

	public static final SCRATCHModelProperty<String> flightClass =
		new SCRATCHModelProperty<>(
			"flightClass",
			"flightClass",
			"setFlightClass",
			String.class);

	public static final SCRATCHModelProperty<String> ssrCodes =
		new SCRATCHModelProperty<>(
			"ssrCodes",
			"ssrCodes",
			"setSsrCodes",
			String.class);

	public static final SCRATCHModelProperty<TripTraveler> traveler =
		new SCRATCHModelProperty<>(
			"traveler",
			"traveler",
			"setTraveler",
			TripTraveler.class);

	/**
	 * The base meta receives only this list, so a new field on the model needs both a property
	 * above and an entry here.
	 */
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
		Arrays.asList(
			id,
			webFareType,
			seatNumber,
			flightClass,
			ssrCodes,
			traveler));


	public TripFlightTravelerMeta(TripFlightTravelerImpl model, boolean strictNull, boolean strictType) {
		super(model, strictNull, strictType, propertyFields);
	}
}
