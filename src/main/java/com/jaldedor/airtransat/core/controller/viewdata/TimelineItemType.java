/*
 * Lists every kind of timeline item and maps each one to string-resource keys for its name,
 * description and notification description. Each constant holds a key equal to its own name. The
 * three public getters all call getStringKey. That method finds the base resource key for the
 * constant, then adds a suffix chosen by KeyModifier. The key field never changes after
 * construction.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum TimelineItemType implements SCRATCHKeyType {
	KIDS_CLUB("KIDS_CLUB"),
	OPTION_PLUS("OPTION_PLUS"),
	BLUEBOX_ENTERTAINMENT("BLUEBOX_ENTERTAINMENT"),
	GUIDE("GUIDE"),
	PLAN_TRIP("PLAN_TRIP"),
	BAGGAGE_LIST("BAGGAGE_LIST"),
	INSURANCE("INSURANCE"),
	DOCUMENTS("DOCUMENTS"),
	CINEMA_AIRBUS("CINEMA_AIRBUS"),
	CINEMA_BOEING("CINEMA_BOEING"),
	CHECKIN("CHECKIN"),
	BOARDING_PASS("BOARDING_PASS"),
	SEAT_SELECTION("SEAT_SELECTION"),
	CHECKOUT_ROOM("CHECKOUT_ROOM"),
	AIRPORT_PICKUP("AIRPORT_PICKUP"),
	CUSTOMS("CUSTOMS"),
	AIRPORT_DEPARTURE_TAX("AIRPORT_DEPARTURE_TAX"),
	FLIGHT("FLIGHT"),
	TRAIN("TRAIN"),
	PARKING("PARKING"),
	HOTEL("HOTEL"),
	SHUTTLE("SHUTTLE"),
	WELCOME_SESSION("WELCOME_SESSION"),
	DESTINATION_ASSISTANCE("DESTINATION_ASSISTANCE"),
	EXCURSION("EXCURSION"),
	SOUVENIRS("SOUVENIRS"),
	FOOD("FOOD"),
	MUSEUM("MUSEUM"),
	FRIENDS("FRIENDS"),
	SPA("SPA"),
	SHOPPING("SHOPPING"),
	BEACH("BEACH"),
	GOLF("GOLF"),
	OTHER("OTHER"),
	TOURISM("TOURISM");

	/**
	 * Always equal to the constant's own name. getStringKey relies on this, because it passes the
	 * key to valueOf to find the constant again.
	 */
	private final String key;

	TimelineItemType(String key) {
		this.key = key;
	}

	@Override
	public String getKey() {
		return key;
	}

	/**
	 * Adds the "_desc" suffix to the base key, so HOTEL gives "timeline_item_hotel_desc".
	 */
	public String getDescriptionKey() {
		return getStringKey(key, KeyModifier.DESCRIPTION);
	}

	/**
	 * Adds the "_notif_desc" suffix, so FLIGHT gives "timeline_item_flight_notif_desc".
	 */
	public String getNotificationDescriptionKey() {
		return getStringKey(key, KeyModifier.NOTIFICATION_DESCRIPTION);
	}

	/**
	 * NONE adds an empty suffix, so the result is the base key itself, for example
	 * "timeline_item_flight".
	 */
	public String getNameKey() {
		return getStringKey(key, KeyModifier.NONE);
	}

	/**
	 * Selects which suffix getStringKey adds to the base key. It is private, so callers choose the
	 * suffix only through the three public getters.
	 */
	private enum KeyModifier {
		NONE,
		DESCRIPTION,
		NOTIFICATION_DESCRIPTION
	}

	/**
	 * Turns the key back into its constant with valueOf, which would throw
	 * IllegalArgumentException for a key that names no constant. Each of the 35 constants has a
	 * case below. A constant added without a case leaves stringKey null, so this method returns
	 * null.
	 */
	private String getStringKey(String key, KeyModifier modifier) {
		String stringKey = null;
		switch (TimelineItemType.valueOf(key)) {
			case FLIGHT:
				stringKey = "timeline_item_flight";
				break;
			case TRAIN:
				stringKey = "timeline_item_train";
				break;
			case BAGGAGE_LIST:
				stringKey = "timeline_item_baggage_list";
				break;
			case PLAN_TRIP:
				stringKey = "timeline_item_plan_trip";
				break;
			case GUIDE:
				stringKey = "timeline_item_guide";
				break;
			case OPTION_PLUS:
				stringKey = "timeline_item_option_plus";
				break;
			case KIDS_CLUB:
				stringKey = "timeline_item_kids_club";
				break;
			// A few base keys differ from the constant name: TOURISM maps to "landmark" and FOOD
			// maps to "restaurant".
			case TOURISM:
				stringKey = "timeline_item_landmark";
				break;
			case FOOD:
				stringKey = "timeline_item_restaurant";
				break;
			case HOTEL:
				stringKey = "timeline_item_hotel";
				break;
			case CHECKIN:
				stringKey = "timeline_item_checkin";
				break;
			case SOUVENIRS:
				stringKey = "timeline_item_souvenirs";
				break;
			case CUSTOMS:
				stringKey = "timeline_item_customs";
				break;
			case PARKING:
				stringKey = "timeline_item_parking";
				break;
			case INSURANCE:
				stringKey = "timeline_item_insurance";
				break;
			case DOCUMENTS:
				stringKey = "timeline_item_documents";
				break;
			case SHUTTLE:
				stringKey = "timeline_item_shuttle";
				break;
			case SHOPPING:
				stringKey = "timeline_item_shopping";
				break;
			case MUSEUM:
				stringKey = "timeline_item_museum";
				break;
			case SPA:
				stringKey = "timeline_item_spa";
				break;
			case BEACH:
				stringKey = "timeline_item_beach";
				break;
			case GOLF:
				stringKey = "timeline_item_golf";
				break;
			case FRIENDS:
				stringKey = "timeline_item_friends";
				break;
			case OTHER:
				stringKey = "timeline_item_other";
				break;
			case CINEMA_AIRBUS:
				stringKey = "timeline_item_cinema_airbus";
				break;
			case CINEMA_BOEING:
				stringKey = "timeline_item_cinema_boeing";
				break;
			case BLUEBOX_ENTERTAINMENT:
				stringKey = "timeline_item_bluebox_entertainment";
				break;
			case WELCOME_SESSION:
				stringKey = "timeline_item_welcome_session";
				break;
			case SEAT_SELECTION:
				stringKey = "timeline_item_seat_selection";
				break;
			case CHECKOUT_ROOM:
				stringKey = "timeline_item_checkout_room";
				break;
			case AIRPORT_DEPARTURE_TAX:
				stringKey = "timeline_item_airport_departure_tax";
				break;
			case AIRPORT_PICKUP:
				stringKey = "timeline_item_airport_pickup";
				break;
			case EXCURSION:
				stringKey = "timeline_item_excursion";
				break;
			case BOARDING_PASS:
				stringKey = "timeline_item_boarding_pass";
				break;
			case DESTINATION_ASSISTANCE:
				stringKey = "timeline_item_destination_assistance";
				break;
		}

		// Adds the suffix only when a base key was found, so a null key stays null and does not
		// become "null_desc".
		if (SCRATCHStringUtils.isNotEmpty(stringKey)) {
			String modifierKeyPart = "";
			// NONE has no case here, so its suffix stays empty.
			switch (modifier) {
				case DESCRIPTION: modifierKeyPart = "_desc"; break;
				case NOTIFICATION_DESCRIPTION: modifierKeyPart = "_notif_desc"; break;
			}
			stringKey += modifierKeyPart;
		}
		return stringKey;
	}

}
