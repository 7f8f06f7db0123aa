/*
 * Gives every piece of user-facing text a string key. Each enum constant carries one lower-case
 * key, set once by its constructor and returned through the key() override of LocalizedStringKey,
 * so a constant can be passed wherever that interface type is expected. The nested Keys interface
 * repeats the same key strings as String constants, because annotation elements and switch labels
 * need compile-time constants and an enum method call is not one. The two lists are kept by hand
 * and nothing in the code ties an enum constant to its Keys twin, so a key that is added, renamed
 * or removed must be changed in both places. The enum holds only identifiers: no translated text,
 * no arguments and no selection logic.
 */
package com.jaldedor.airtransat.core;

import com.dralanor.circumflex.LocalizedStringKey;

/**
 * Constants are built once, in declaration order, when the class initializes, and each instance
 * keeps the string handed to its constructor. Identity is per instance, so two constants stay
 * unequal even if they were given the same key string. The compiler rejects a repeated constant
 * name but not a repeated key literal, so keeping the key strings unique is a rule upheld only by
 * whoever edits this list.
 */
public enum LocalizedString implements LocalizedStringKey {
    /**
     * Declaration order sets ordinal(): ABOUT is 0, ACCESSIBILITY_ADD_FAVORITE is 1, and so on,
     * and values() and compareTo follow the same order. Inserting a constant anywhere but the end
     * raises the ordinal of every constant after it by one. Anything that stores or compares
     * ordinals therefore changes meaning with each edit, while anything that uses key() or name()
     * does not.
     */
    ABOUT("about"),
    /**
     * The key strings follow the constant name in lower case: ACCESSIBILITY_ADD_FAVORITE maps to
     * accessibility_add_favorite. This makes it easy to find a constant from its key, but valueOf
     * matches only the upper-case name. valueOf("ACCESSIBILITY_ADD_FAVORITE") returns this
     * constant, and valueOf("accessibility_add_favorite") throws IllegalArgumentException. Looking
     * up a constant from a key string means scanning values() and comparing key().
     */
    ACCESSIBILITY_ADD_FAVORITE("accessibility_add_favorite"),
    ACCESSIBILITY_BOOK_FLIGHT("accessibility_book_flight"),
    ACCESSIBILITY_BOOK_HOTEL("accessibility_book_hotel"),
    ACCESSIBILITY_BOOK_PACKAGE("accessibility_book_package"),
    ACCESSIBILITY_CLOSE_DIALOG("accessibility_close_dialog"),
    ACCESSIBILITY_CLOSE_SIDE_MENU("accessibility_close_side_menu"),
    ACCESSIBILITY_FACEBOOK_LINK("accessibility_facebook_link"),
    ACCESSIBILITY_FAVORITE_BUTTON("accessibility_favorite_button"),
    ACCESSIBILITY_FLIGHT_DETAILS("accessibility_flight_details"),
    /**
     * DIRECT, WITH_LAYOVER and WITH_LAYOVERS are three separate constants. No count or rule is
     * stored here for choosing among them: the caller names the constant it wants, and key()
     * returns exactly that constant's string.
     */
    ACCESSIBILITY_FLIGHT_DETAILS_DIRECT("accessibility_flight_details_direct"),
    ACCESSIBILITY_FLIGHT_DETAILS_STATUS("accessibility_flight_details_status"),
    /**
     * A key carries no argument list. If the text behind STATUS_COUNT takes a number, that number
     * comes from the caller, and nothing in this enum checks how many arguments are supplied or in
     * what order.
     */
    ACCESSIBILITY_FLIGHT_DETAILS_STATUS_COUNT("accessibility_flight_details_status_count"),
    /**
     * Even a key that names a separator is just an identifier here. key() returns
     * accessibility_flight_details_title_join_separator itself, never the separator characters, so
     * joining logic must resolve the key first.
     */
    ACCESSIBILITY_FLIGHT_DETAILS_TITLE_JOIN_SEPARATOR("accessibility_flight_details_title_join_separator"),
    ACCESSIBILITY_FLIGHT_DETAILS_WITH_LAYOVER("accessibility_flight_details_with_layover"),
    ACCESSIBILITY_FLIGHT_DETAILS_WITH_LAYOVERS("accessibility_flight_details_with_layovers"),
    ACCESSIBILITY_FLIGHT_SCHEDULE_LINE_DATE_AND_TIME("accessibility_flight_schedule_line_date_and_time"),
    ACCESSIBILITY_FLIGHT_SCHEDULE_LINE_SCHEDULE_HISTORY_SCHEDULED("accessibility_flight_schedule_line_schedule_history_scheduled"),
    ACCESSIBILITY_FLIGHT_STATUS_AIRCRAFT("accessibility_flight_status_aircraft"),
    ACCESSIBILITY_FLIGHT_STATUS_ARRIVING_ON("accessibility_flight_status_arriving_on"),
    ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION("accessibility_flight_status_description"),
    /**
     * The "1" variant is placed before the DAYS variant because the keys are compared character by
     * character. At the point where they differ, the digit 1 (0x31) sorts below the letter d
     * (0x64), so ..._arriving_1_day_offset precedes ..._arriving_days_offset.
     */
    ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_1_DAY_OFFSET("accessibility_flight_status_description_arriving_1_day_offset"),
    ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_DAYS_OFFSET("accessibility_flight_status_description_arriving_days_offset"),
    ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_PLACE_AND_TIME("accessibility_flight_status_description_place_and_time"),
    ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_WITH_DATE_AND_TIME("accessibility_flight_status_description_with_date_and_time"),
    ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_WITH_DURATION("accessibility_flight_status_description_with_duration"),
    ACCESSIBILITY_FLIGHT_STATUS_FLIGHT("accessibility_flight_status_flight"),
    ACCESSIBILITY_FLIGHT_STATUS_PLACE_AND_TIME("accessibility_flight_status_place_and_time"),
    ACCESSIBILITY_FLIGHT_STATUS_SEARCH_ARRIVALS("accessibility_flight_status_search_arrivals"),
    ACCESSIBILITY_FLIGHT_STATUS_SEARCH_BY_FLIGHT_NUMBER("accessibility_flight_status_search_by_flight_number"),
    ACCESSIBILITY_FLIGHT_STATUS_SEARCH_DEPARTURES("accessibility_flight_status_search_departures"),
    ACCESSIBILITY_FLIGHT_STATUS_SEARCH_FLIGHT_NUMBER("accessibility_flight_status_search_flight_number"),
    ACCESSIBILITY_FLIGHT_STATUS_STATUS_DETAIL("accessibility_flight_status_status_detail"),
    ACCESSIBILITY_FLIGHT_STATUS_UNAVAILABLE("accessibility_flight_status_unavailable"),
    ACCESSIBILITY_GOOGLE_LINK("accessibility_google_link"),
    ACCESSIBILITY_HOME_FLIGHT_STATUS_HEADER("accessibility_home_flight_status_header"),
    ACCESSIBILITY_HOME_FOLLOW_FLIGHT("accessibility_home_follow_flight"),
    /**
     * The three notification keys here are distinct constants, placed by key spelling rather than
     * by any count. home_new_ comes before home_no_new_ because 'e' is lower than 'o', and
     * home_no_new_ comes before home_one_new_ because 'n' is lower than 'o'.
     */
    ACCESSIBILITY_HOME_NEW_NOTIFICATIONS("accessibility_home_new_notifications"),
    ACCESSIBILITY_HOME_NO_NEW_NOTIFICATIONS("accessibility_home_no_new_notifications"),
    ACCESSIBILITY_HOME_ONE_NEW_NOTIFICATIONS("accessibility_home_one_new_notifications"),
    ACCESSIBILITY_HOME_UNFOLLOW_FLIGHT("accessibility_home_unfollow_flight"),
    ACCESSIBILITY_INFORMATION_LINK("accessibility_information_link"),
    ACCESSIBILITY_LIST_ITEM_INDEX_DESCRIPTION("accessibility_list_item_index_description"),
    /**
     * ACCESSIBILITY_NONE is an ordinary constant with the non-empty key accessibility_none. key()
     * returns that string like any other constant, so a caller cannot test it against null or an
     * empty string to detect it; compare the constant itself.
     */
    ACCESSIBILITY_NONE("accessibility_none"),
    ACCESSIBILITY_NOTIFICATIONS("accessibility_notifications"),
    ACCESSIBILITY_OPEN_SIDE_MENU("accessibility_open_side_menu"),
    ACCESSIBILITY_REMOVE_FAVORITE("accessibility_remove_favorite"),
    ACCESSIBILITY_TIMELINE_REFRESH_DATA("accessibility_timeline_refresh_data"),
    ACCESSIBILITY_TRIP_DETAILS_HOTEL_LOCATION("accessibility_trip_details_hotel_location"),
    ACCESSIBILITY_TRIP_DETAILS_HOTEL_PHONE("accessibility_trip_details_hotel_phone"),
    ACCESSIBILITY_TRIP_DETAILS_TRAVELER_BAGGAGE("accessibility_trip_details_traveler_baggage"),
    ACCESSIBILITY_TRIP_DETAILS_TRAVELER_BLUEBOX("accessibility_trip_details_traveler_bluebox"),
    ACCESSIBILITY_TRIP_DETAILS_TRAVELER_CINEPLUS_A("accessibility_trip_details_traveler_cineplus_a"),
    ACCESSIBILITY_TRIP_DETAILS_TRAVELER_CINEPLUS_B("accessibility_trip_details_traveler_cineplus_b"),
    ACCESSIBILITY_TRIP_DETAILS_TRAVELER_DIMENSIONS_CARRY_ON_BAGGAGE("accessibility_trip_details_traveler_dimensions_carry_on_baggage"),
    ACCESSIBILITY_TRIP_DETAILS_TRAVELER_DIMENSIONS_REGISTERED_BAGGAGE("accessibility_trip_details_traveler_dimensions_registered_baggage"),
    ACCESSIBILITY_TRIP_LABEL("accessibility_trip_label"),
    ACCESSIBILITY_TWITTER_LINK("accessibility_twitter_link"),
    ACCESSIBILITY_UNAVAILABLE("accessibility_unavailable"),
    ACCESSIBILITY_VIEW_TRAVELER_DETAILS_CLOSE("accessibility_view_traveler_details_close"),
    /**
     * Keys sharing a prefix stay together because placement follows the key strings. Every
     * accessibility_ key ends before add because, at the second character, 'c' sorts below 'd'. A
     * new ACCESSIBILITY_ constant belongs inside that block, or it will sit apart from its related
     * entries.
     */
    ADD("add"),
    ADD_TIMELINE_ITEM_MANDATORY_FIELDS("add_timeline_item_mandatory_fields"),
    ADD_TO_TIMELINE("add_to_timeline"),
    ADD_TRIP("add_trip"),
    ADD_TRIP_CONFIRMATION("add_trip_confirmation"),
    ADD_TRIP_CONFIRMATION_BUTTON("add_trip_confirmation_button"),
    ADD_TRIP_CONFIRMATION_ERROR("add_trip_confirmation_error"),
    ADD_TRIP_ENTER_DETAILS("add_trip_enter_details"),
    ADD_TRIP_LOADING_MESSAGE("add_trip_loading_message"),
    ADD_TRIP_RESERVATION_NUMBER("add_trip_reservation_number"),
    ADMISSIBILITY_MENU_MORE_TITLE("admissibility_menu_more_title"),
    /**
     * The key is the identifier admissibility_url, not an address. No URL or text is stored in
     * this enum, so anything needing the address must resolve the key first.
     */
    ADMISSIBILITY_URL("admissibility_url"),
    AFTER_TRIP_LABEL("after_trip_label"),
    AFTER_TRIP_SUBTITLE("after_trip_subtitle"),
    AFTER_TRIP_TITLE("after_trip_title"),
    /**
     * AIR_JALDEDOR and AIR_JALDEDOR_SHORT come before AIRPORT_DEPARTURE_TAX because in the keys
     * the underscore after air (0x5F) sorts below the lower-case p (0x70) of airport.
     */
    AIR_JALDEDOR("air_jaldedor"),
    AIR_JALDEDOR_SHORT("air_jaldedor_short"),
    AIRPORT_DEPARTURE_TAX("airport_departure_tax"),
    AIRPORT_TAX_SUFFIX("airport_tax_suffix"),
    /**
     * ALL_CITIES precedes ALLOW for the same reason: in all_cities versus allow, the underscore
     * (0x5F) is lower than 'o' (0x6F).
     */
    ALL_CITIES("all_cities"),
    ALLOW("allow"),
    AMERICA("america"),
    APP_COPYRIGHT("app_copyright"),
    APP_FEEDBACK("app_feedback"),
    APP_FEEDBACK_ERROR("app_feedback_error"),
    APP_FEEDBACK_SUBJECT("app_feedback_subject"),
    APP_NAME("app_name"),
    /**
     * The APPSTORE and PLAYSTORE question keys are two separate constants. Nothing here picks one
     * for the running device: the caller names the constant, and a wrong choice still compiles and
     * returns a valid key.
     */
    APP_RATING_APPSTORE_QUESTION("app_rating_appstore_question"),
    APP_RATING_MESSAGE("app_rating_message"),
    APP_RATING_NO("app_rating_no"),
    APP_RATING_NOT_NOW("app_rating_not_now"),
    APP_RATING_PLAYSTORE_QUESTION("app_rating_playstore_question"),
    APP_RATING_TITLE("app_rating_title"),
    APP_RATING_YES("app_rating_yes"),
    ARCHIVED("archived"),
    ARCHIVED_ITEMS("archived_items"),
    /**
     * ARRIVAL_FLIGHT_STATUS, ARRIVAL_HEADER and ARRIVAL_ON come before ARRIVALS. Comparing
     * arrival_flight_status with arrivals, the eighth character is '_' (0x5F) against 's' (0x73),
     * and the lower code sorts first.
     */
    ARRIVAL_FLIGHT_STATUS("arrival_flight_status"),
    ARRIVAL_HEADER("arrival_header"),
    ARRIVAL_ON("arrival_on"),
    ARRIVALS("arrivals"),
    BACK_CONFIRMATION("back_confirmation"),
    BACK_FROM("back_from"),
    BEFORE_TRIP("before_trip"),
    BEFORE_YOUR_DEPARTURE("before_your_departure"),
    BIRTH_DATE_HINT("birth_date_hint"),
    BOARDING_PASS("boarding_pass"),
    BOARDING_PASS_BOARDING_TIME("boarding_pass_boarding_time"),
    BOARDING_PASS_CLASS("boarding_pass_class"),
    BOARDING_PASS_DATE("boarding_pass_date"),
    BOARDING_PASS_FLIGHT("boarding_pass_flight"),
    BOARDING_PASS_GATE("boarding_pass_gate"),
    BOARDING_PASS_GROUP("boarding_pass_group"),
    BOARDING_PASS_NAME("boarding_pass_name"),
    BOARDING_PASS_SEAT("boarding_pass_seat"),
    BOARDING_PASS_SECTION("boarding_pass_section"),
    BOARDING_PASSES_CLOSE("boarding_passes_close"),
    BOARDING_PASSES_ZOOM_IN("boarding_passes_zoom_in"),
    /**
     * BOOK, BOOK_EXCURSION through BOOK_TRAVEL, then BOOKING follow key order. The bare book is a
     * prefix of the others, so it sorts first, and book_ comes before booking because '_' is lower
     * than 'i'.
     */
    BOOK("book"),
    BOOK_EXCURSION("book_excursion"),
    BOOK_FLIGHT("book_flight"),
    BOOK_HOTEL("book_hotel"),
    BOOK_PACKAGE("book_package"),
    BOOK_TRAVEL("book_travel"),
    BOOKING("booking"),
    BOOKING_CARD_BOKING_ITEMS("booking_card_boking_items"),
    BOOKING_NUMBER_LABEL("booking_number_label"),
    /**
     * BRIEFING_SCHEDULE and the BRIEFING_SESSIONS_UNAVAILABLE_ constants share only their first
     * word. The MESSAGE_BEFORE and MESSAGE_DURING variants are separate keys, and which one
     * applies is decided by the caller, not here.
     */
    BRIEFING_SCHEDULE("briefing_schedule"),
    BRIEFING_SESSIONS_UNAVAILABLE_MESSAGE_BEFORE("briefing_sessions_unavailable_message_before"),
    BRIEFING_SESSIONS_UNAVAILABLE_MESSAGE_DURING("briefing_sessions_unavailable_message_during"),
    BRIEFING_SESSIONS_UNAVAILABLE_TITLE("briefing_sessions_unavailable_title"),
    BTN_LATER("btn_later"),
    BTN_OK("btn_ok"),
    CALL("call"),
    CALL_CONFIGURATION_ERROR("call_configuration_error"),
    CALL_CONFIRMATION("call_confirmation"),
    CALL_CONNECTION_ERROR("call_connection_error"),
    CALL_FEES_NOTICE("call_fees_notice"),
    CALL_LONG_DISTANCE_CHARGES_MAY_APPLY("call_long_distance_charges_may_apply"),
    CALL_MICROPHONE_PERMISSION_NEEDED("call_microphone_permission_needed"),
    /**
     * The four CALL_STATE_ constants are placed alphabetically by key: connected, dialing, ended,
     * fetching. compareTo or ordinal() among them reflects spelling only, not any order in which
     * states occur.
     */
    CALL_STATE_CONNECTED("call_state_connected"),
    CALL_STATE_DIALING("call_state_dialing"),
    CALL_STATE_ENDED("call_state_ended"),
    CALL_STATE_FETCHING_ACCESS_TOKEN("call_state_fetching_access_token"),
    CALL_US("call_us"),
    CANCEL("cancel"),
    CHAT("chat"),
    /**
     * CHAT_URL, like ADMISSIBILITY_URL, stores only the identifier chat_url. key() never returns
     * an address.
     */
    CHAT_URL("chat_url"),
    CHAT_WITH_US("chat_with_us"),
    CHECK_IN("check_in"),
    CONFIRM("confirm"),
    CONFIRM_LOCALISATION("confirm_localisation"),
    CONFIRM_LOCALISATION_DESC("confirm_localisation_desc"),
    CONTACT_US("contact_us"),
    COPIED_CLIPBOARD("copied_clipboard"),
    /**
     * COUNTER_DAYS and COUNTER_HOURS, like the later DAYS_BEFORE_YOUR_TRIP and
     * HOURS_BEFORE_YOUR_TRIP pairs, hold no numbers. Any count shown with them is supplied by the
     * caller.
     */
    COUNTER_DAYS("counter_days"),
    COUNTER_HOURS("counter_hours"),
    COUNTRY_REQUIRED_HINT("country_required_hint"),
    DATA_COLLECTION("data_collection"),
    DATA_COLLECTION_PROMPT_ACCEPT_BUTTON("data_collection_prompt_accept_button"),
    DATA_COLLECTION_PROMPT_PRIVACY_POLICY_BUTTON("data_collection_prompt_privacy_policy_button"),
    DATA_COLLECTION_PROMPT_REFUSE_BUTTON("data_collection_prompt_refuse_button"),
    DATA_COLLECTION_PROMPT_TEXT("data_collection_prompt_text"),
    DATA_COLLECTION_PROMPT_TITLE("data_collection_prompt_title"),
    DATE_OF_DEPARTURE_HINT("date_of_departure_hint"),
    /**
     * Key length has no limit here. This long key is stored and returned whole, and it must match
     * its twin in Keys exactly, since the two literals are separate.
     */
    DATE_PICKER_END_DATE_SHOULD_LATER_THAN_START_DATE("date_picker_end_date_should_later_than_start_date"),
    DAYS_BEFORE_YOUR_TRIP("days_before_your_trip"),
    DELETE("delete"),
    DELETE_CONFIRMATION_ITEM("delete_confirmation_item"),
    DELETE_CONFIRMATION_PARKING_PHOTO("delete_confirmation_parking_photo"),
    DELETE_CONFIRMATION_TIMELINE("delete_confirmation_timeline"),
    DELETE_PHOTO_ERROR("delete_photo_error"),
    DENY("deny"),
    /**
     * DEPART_ON comes before the DEPARTURE_ entries, which come before DEPARTURES. depart_ sorts
     * below departu because '_' is lower than 'u', and departure_ sorts below departures because
     * '_' is lower than 's'.
     */
    DEPART_ON("depart_on"),
    DEPARTURE_FLIGHT("departure_flight"),
    DEPARTURE_FLIGHT_STATUS("departure_flight_status"),
    DEPARTURE_HEADER("departure_header"),
    DEPARTURES("departures"),
    DESTINATION_ASSISTANCE_CONTACT_US_TITLE("destination_assistance_contact_us_title"),
    DESTINATION_ASSISTANCE_MENU_TITLE("destination_assistance_menu_title"),
    DESTINATION_ASSISTANCE_REPRESENTATIVE_SCHEDULE_VIEW_FULL_SCHEDULE("destination_assistance_representative_schedule_view_full_schedule"),
    DESTINATION_ASSISTANCE_TITLE("destination_assistance_title"),
    DESTINATION_ASSISTANCE_UNAVAILABLE_TITLE("destination_assistance_unavailable_title"),
    DESTINATION_CARD_SEE_ALL_DESTINATIONS("destination_card_see_all_destinations"),
    DESTINATION_CONTACT_TITLE("destination_contact_title"),
    DESTINATION_EMERGENCY_DESC("destination_emergency_desc"),
    DESTINATION_EMERGENCY_TITLE("destination_emergency_title"),
    DESTINATION_EUROPE("destination_europe"),
    DESTINATION_SOUTH("destination_south"),
    DESTINATION_USA("destination_usa"),
    /**
     * DESTINATIONS follows every DESTINATION_ entry because, after destination, '_' (0x5F) sorts
     * below 's' (0x73). A new DESTINATION_ constant goes above this line.
     */
    DESTINATIONS("destinations"),
    /**
     * The title key spells notification in the singular and the two description keys spell
     * notifications in the plural. Keys must match exactly, so
     * dialog_notifications_permission_title has no constant here. In key order the singular one
     * comes first because '_' is lower than 's'.
     */
    DIALOG_NOTIFICATION_PERMISSION_TITLE("dialog_notification_permission_title"),
    DIALOG_NOTIFICATIONS_PERMISSION_DESC1("dialog_notifications_permission_desc1"),
    DIALOG_NOTIFICATIONS_PERMISSION_DESC2("dialog_notifications_permission_desc2"),
    DISMISS("dismiss"),
    DISPLAY_ARCHIVED_ITEMS("display_archived_items"),
    DOWNLOAD_DOCUMENTS_PERMISSION_CANCEL("download_documents_permission_cancel"),
    DOWNLOAD_DOCUMENTS_PERMISSION_CONTINUE("download_documents_permission_continue"),
    DOWNLOAD_DOCUMENTS_PERMISSION_MESSAGE("download_documents_permission_message"),
    /**
     * The DURATION_ constants hold no numbers or plural rules, only separate singular, plural and
     * LONG identifiers. Order: duration_minute is a prefix, so it comes first;
     * duration_minute_long comes before duration_minutes because '_' is lower than 's'.
     */
    DURATION_DAY("duration_day"),
    DURATION_DAYS("duration_days"),
    DURATION_HALF_DAY("duration_half_day"),
    DURATION_HOUR("duration_hour"),
    DURATION_HOURS("duration_hours"),
    DURATION_MINUTE("duration_minute"),
    DURATION_MINUTE_LONG("duration_minute_long"),
    DURATION_MINUTES("duration_minutes"),
    DURATION_MINUTES_LONG("duration_minutes_long"),
    /**
     * DURING_STAY_AT and the DURING_TRIP_ trio share the during_ prefix; stay sorts below trip
     * because 's' is lower than 't'.
     */
    DURING_STAY_AT("during_stay_at"),
    DURING_TRIP_LABEL("during_trip_label"),
    DURING_TRIP_SUBTITLE("during_trip_subtitle"),
    DURING_TRIP_TITLE("during_trip_title"),
    EDIT("edit"),
    EMAIL_ALREADY_SUBSCRIBED("email_already_subscribed"),
    EMAIL_REQUIRED_HINT("email_required_hint"),
    /**
     * The ENTERTAINMENT_ keys form one contiguous block ordered by key. The sub-prefixes bluebox,
     * cineplus_a, cineplus_b, connection and screens appear in that order because each is compared
     * character by character.
     */
    ENTERTAINMENT_BLUEBOX_BUTTON_CONNECTED("entertainment_bluebox_button_connected"),
    ENTERTAINMENT_BLUEBOX_BUTTON_NOT_CONNECTED("entertainment_bluebox_button_not_connected"),
    ENTERTAINMENT_BLUEBOX_DESCRIPTION("entertainment_bluebox_description"),
    ENTERTAINMENT_BLUEBOX_TITLE("entertainment_bluebox_title"),
    ENTERTAINMENT_CINEPLUS_A_BUTTON_ACTION("entertainment_cineplus_a_button_action"),
    ENTERTAINMENT_CINEPLUS_A_DESCRIPTION("entertainment_cineplus_a_description"),
    ENTERTAINMENT_CINEPLUS_A_SUBTITLE("entertainment_cineplus_a_subtitle"),
    ENTERTAINMENT_CINEPLUS_A_TITLE("entertainment_cineplus_a_title"),
    ENTERTAINMENT_CINEPLUS_B_BUTTON_ACTION("entertainment_cineplus_b_button_action"),
    ENTERTAINMENT_CINEPLUS_B_DESCRIPTION("entertainment_cineplus_b_description"),
    ENTERTAINMENT_CINEPLUS_B_SUBTITLE("entertainment_cineplus_b_subtitle"),
    ENTERTAINMENT_CINEPLUS_B_TITLE("entertainment_cineplus_b_title"),
    ENTERTAINMENT_CONNECTION_SETTINGS_AIRPLANE_MODE("entertainment_connection_settings_airplane_mode"),
    ENTERTAINMENT_CONNECTION_SETTINGS_BUTTON_ACTION("entertainment_connection_settings_button_action"),
    ENTERTAINMENT_CONNECTION_SETTINGS_COME_BACK("entertainment_connection_settings_come_back"),
    /**
     * CONNECT_WIFI precedes CONNECTED_TEXT in the enum because connect_ sorts below connecte ('_'
     * is lower than 'e'). The Keys interface lists the pair the other way round. Position in an
     * interface has no runtime effect, so the two lists can differ in order without changing
     * behavior.
     */
    ENTERTAINMENT_CONNECTION_SETTINGS_CONNECT_WIFI("entertainment_connection_settings_connect_wifi"),
    ENTERTAINMENT_CONNECTION_SETTINGS_CONNECTED_TEXT("entertainment_connection_settings_connected_text"),
    ENTERTAINMENT_CONNECTION_SETTINGS_DESCRIPTION("entertainment_connection_settings_description"),
    ENTERTAINMENT_CONNECTION_SETTINGS_NOT_CONNECTED_TEXT("entertainment_connection_settings_not_connected_text"),
    ENTERTAINMENT_CONNECTION_SETTINGS_TITLE("entertainment_connection_settings_title"),
    ENTERTAINMENT_CONNECTION_TITLE("entertainment_connection_title"),
    ENTERTAINMENT_SCREENS_DESCRIPTION("entertainment_screens_description"),
    ENTERTAINMENT_SCREENS_SUBTITLE("entertainment_screens_subtitle"),
    ENTERTAINMENT_SCREENS_TITLE("entertainment_screens_title"),
    ENTERTAINMENT_TITLE("entertainment_title"),
    /**
     * ERROR precedes every ERROR_ key because a string that is a prefix of another sorts first.
     * The specific ERROR_ keys are independent constants, and nothing here falls back from one of
     * them to ERROR.
     */
    ERROR("error"),
    ERROR_AIRPORTS_NOT_LOADED("error_airports_not_loaded"),
    ERROR_DATE_IN_PAST("error_date_in_past"),
    ERROR_EMAIL_INVALID("error_email_invalid"),
    ERROR_END_DATE_BEFORE_START_DATE("error_end_date_before_start_date"),
    ERROR_FIELD_EMPTY("error_field_empty"),
    ERROR_GENERAL("error_general"),
    ERROR_LOADING_PHOTO("error_loading_photo"),
    ERROR_PHONE_NOT_AVAILABLE("error_phone_not_available"),
    ERROR_WEBPAGE_LOAD("error_webpage_load"),
    ESTIMATED_SCHEDULE("estimated_schedule"),
    EUROPE("europe"),
    /**
     * The EXCURSION_ entries come before EXCURSIONS_ ones because excursion_ sorts below
     * excursions ('_' is lower than 's').
     */
    EXCURSION_ABOUT_LANGUAGE_LABEL("excursion_about_language_label"),
    EXCURSION_ABOUT_TITLE("excursion_about_title"),
    EXCURSION_BOOK_BUTTON_TITLE("excursion_book_button_title"),
    EXCURSION_CALL_BUTTON_TITLE("excursion_call_button_title"),
    EXCURSIONS_EUROPE("excursions_europe"),
    EXCURSIONS_SOUTH("excursions_south"),
    EXCURSIONS_TITLE("excursions_title"),
    FAVORITES("favorites"),
    FIRSTNAME_HINT("firstname_hint"),
    FIRSTNAME_REQUIRED_HINT("firstname_required_hint"),
    /**
     * FLIGHT and its FLIGHT_ variants come before FLIGHTS and the FLIGHTS_ keys. flight is a
     * prefix, and flight_ sorts below flights because '_' is lower than 's'. FLIGHT_LABEL and
     * FLIGHT_PREFIX are separate identifiers with no text attached here.
     */
    FLIGHT("flight"),
    /**
     * The ..._FORMAT keys carry no placeholder count. Whatever values fill them are supplied and
     * ordered by the caller, so changing the text behind one of these keys can change the
     * arguments a caller must pass, with nothing here to catch a mismatch.
     */
    FLIGHT_DELAY_AT_ARRIVAL_FORMAT("flight_delay_at_arrival_format"),
    FLIGHT_DELAY_LATE_AT_DEPARTURE("flight_delay_late_at_departure"),
    FLIGHT_DELAY_REASON_FORMAT("flight_delay_reason_format"),
    FLIGHT_FOLLOW("flight_follow"),
    FLIGHT_INFO("flight_info"),
    FLIGHT_LABEL("flight_label"),
    FLIGHT_NOT_FOUND("flight_not_found"),
    FLIGHT_NUMBER_HINT("flight_number_hint"),
    FLIGHT_PREFIX("flight_prefix"),
    FLIGHT_STATUS("flight_status"),
    FLIGHT_STATUS_CARD_ADD_FLIGHT("flight_status_card_add_flight"),
    FLIGHT_STATUS_CONTACT_CANCELED("flight_status_contact_canceled"),
    FLIGHT_STATUS_CONTACT_NA("flight_status_contact_na"),
    /**
     * The four FOLLOW_FLIGHT_NOTIFS_ variants are separate constants. UNDERLINE_PART is a key like
     * the others, and key() returns its identifier, not any part of a rendered string.
     */
    FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_ACTIVATED("flight_status_follow_flight_notifs_activated"),
    FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_DEACTIVATED("flight_status_follow_flight_notifs_deactivated"),
    FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_UNAVAILABLE_CODESHARE("flight_status_follow_flight_notifs_unavailable_codeshare"),
    FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_UNDERLINE_PART("flight_status_follow_flight_notifs_underline_part"),
    FLIGHT_STATUS_UNAVAILABLE_CODESHARE_MSG("flight_status_unavailable_codeshare_msg"),
    FLIGHT_STATUS_UNAVAILABLE_MSG("flight_status_unavailable_msg"),
    FLIGHT_STATUS_UNAVAILABLE_TITLE("flight_status_unavailable_title"),
    FLIGHT_UNFOLLOW("flight_unfollow"),
    FLIGHTS("flights"),
    FLIGHTS_NEXT_HOURS("flights_next_hours"),
    FLIGHTS_RESULT_OPERATED_BY("flights_result_operated_by"),
    FLIGHTS_RESULTS("flights_results"),
    FLIGHTS_TO("flights_to"),
    FLIGHTS_UNAVAILABLE("flights_unavailable"),
    /**
     * FOLLOW_US comes before FOLLOWED_FLIGHTS because follow_ sorts below followe. The Keys
     * interface lists FOLLOWED_FLIGHTS first, which has no effect on behavior.
     */
    FOLLOW_US("follow_us"),
    FOLLOWED_FLIGHTS("followed_flights"),
    FREE_CALL_NOTICE("free_call_notice"),
    FROM("from"),
    GET_DOCUMENTS("get_documents"),
    HOME("home"),
    HOTELS("hotels"),
    HOURS_BEFORE_YOUR_TRIP("hours_before_your_trip"),
    /**
     * IN_FLIGHT_ENTERTAINMENT comes before INFOS and INVALID because the underscore in in_ is
     * lower than the letters 'f' and 'v'. Keys puts it after them.
     */
    IN_FLIGHT_ENTERTAINMENT("in_flight_entertainment"),
    INFOS("infos"),
    INVALID("invalid"),
    INVALID_PHONE_NUMBER("invalid_phone_number"),
    /**
     * LANG, LANGUAGE_EN and LANGUAGE_FR are three keys with no locale data attached. key() on LANG
     * returns lang and nothing more.
     */
    LANG("lang"),
    LANGUAGE_EN("language_en"),
    LANGUAGE_FR("language_fr"),
    /**
     * LAST_UPDATED precedes LASTNAME_HINT because last_ sorts below lastn. UPDATED_ON near the end
     * of the list is a separate, unrelated constant.
     */
    LAST_UPDATED("last_updated"),
    LASTNAME_HINT("lastname_hint"),
    LASTNAME_REQUIRED_HINT("lastname_required_hint"),
    LICENSES("licenses"),
    LICENSES_OPEN_SOURCE("licenses_open_source"),
    LOADING("loading"),
    LOADING_TIMELINE_ITEM("loading_timeline_item"),
    LOCALISATION("localisation"),
    LODGING("lodging"),
    /**
     * The five MAIN_NAV_ITEM_ constants appear alphabetically by key, so values() yields
     * assistance, book, entertainment, home, my_trips in that order. Code that needs a different
     * sequence must state it itself rather than rely on declaration order.
     */
    MAIN_NAV_ITEM_ASSISTANCE("main_nav_item_assistance"),
    MAIN_NAV_ITEM_BOOK("main_nav_item_book"),
    MAIN_NAV_ITEM_ENTERTAINMENT("main_nav_item_entertainment"),
    MAIN_NAV_ITEM_HOME("main_nav_item_home"),
    MAIN_NAV_ITEM_MY_TRIPS("main_nav_item_my_trips"),
    MANDATORY("mandatory"),
    MENU("menu"),
    MENU_ADD_FOLLOWED_FLIGHTS("menu_add_followed_flights"),
    MENU_FOLLOWED_FLIGHTS("menu_followed_flights"),
    DRALANOR_DEVELOPPED("dralanor_developped"),
    DRALANOR_LINK("dralanor_link"),
    MORE_INFO("more_info"),
    MY_BOOKINGS("my_bookings"),
    /**
     * MY_TRIP_TO precedes MY_TRIPS because my_trip_ sorts below my_trips ('_' is lower than 's').
     * The two keys differ by one character, so a lookup with the wrong one finds the other text or
     * none.
     */
    MY_TRIP_TO("my_trip_to"),
    MY_TRIPS("my_trips"),
    NEARBY("nearby"),
    NEWSLETTER_FORM_INTRO_MESSAGE("newsletter_form_intro_message"),
    NEWSLETTER_FORM_INTRO_TITLE("newsletter_form_intro_title"),
    NEWSLETTER_FORM_TITLE("newsletter_form_title"),
    NEWSLETTER_MENU_TITLE("newsletter_menu_title"),
    NEWSLETTER_REGISTER("newsletter_register"),
    NEWSLETTER_SUBSCRIBE_BUTTON("newsletter_subscribe_button"),
    NEWSLETTER_SUBSCRIBE_CONDITION("newsletter_subscribe_condition"),
    NEWSLETTER_SUBSCRIBE_SUCCESS_MESSAGE("newsletter_subscribe_success_message"),
    NEWSLETTER_SUBTITLE("newsletter_subtitle"),
    NEWSLETTER_TITLE("newsletter_title"),
    NEXT_BRIEFING_AVAILABLE("next_briefing_available"),
    /**
     * Every NO_ key comes before NOTIFICATIONS because no_ sorts below not ('_' is lower than
     * 't'). NO_NEW_NOTIFICATIONS here and ACCESSIBILITY_HOME_NO_NEW_NOTIFICATIONS above are
     * separate keys.
     */
    NO_ACTIVITY_FOUND("no_activity_found"),
    NO_ARCHIVED_ITEMS("no_archived_items"),
    NO_FEATURED_DESTINATIONS("no_featured_destinations"),
    NO_FLIGHT_ADDED("no_flight_added"),
    NO_FLIGHTS("no_flights"),
    NO_HOTELS("no_hotels"),
    NO_INTERNET_ERROR("no_internet_error"),
    NO_NETWORK_MESSAGE("no_network_message"),
    NO_NETWORK_TITLE("no_network_title"),
    NO_NEW_NOTIFICATIONS("no_new_notifications"),
    NO_RESULTS("no_results"),
    NO_TRIPS_ADDED("no_trips_added"),
    NOTIFICATIONS("notifications"),
    NOTIFICATIONS_PERMISSION_ALERT_MESSAGE("notifications_permission_alert_message"),
    NOTIFICATIONS_PERMISSION_ALERT_OPEN_SETTINGS("notifications_permission_alert_open_settings"),
    NOTIFICATIONS_PERMISSION_ALERT_TITLE("notifications_permission_alert_title"),
    /**
     * The four OFFLINE_DOCUMENT_ keys include NUMERIC_ and TEXTUAL_LAST_UPDATE variants. Choosing
     * between them, and supplying any date, is done by the caller.
     */
    OFFLINE_DOCUMENT_GENERIC_ERROR_MESSAGE("offline_document_generic_error_message"),
    OFFLINE_DOCUMENT_NOT_AVAILABLE_ERROR_MESSAGE("offline_document_not_available_error_message"),
    OFFLINE_DOCUMENT_NUMERIC_LAST_UPDATE("offline_document_numeric_last_update"),
    OFFLINE_DOCUMENT_TEXTUAL_LAST_UPDATE("offline_document_textual_last_update"),
    OPEN_IN_CHROME("open_in_chrome"),
    OPEN_IN_SAFARI("open_in_safari"),
    OR("or"),
    OTHER_NUMBERS("other_numbers"),
    PACKAGES("packages"),
    /**
     * The PARKING_PHOTO_ keys sit apart from TIMELINE_ITEM_PARKING and TIMELINE_PHOTO_PARKING
     * further down because placement follows the first differing character of the key, not a
     * shared topic.
     */
    PARKING_PHOTO_CHANGE_PHOTO_BUTTON("parking_photo_change_photo_button"),
    PARKING_PHOTO_ERROR_BACK_BUTTON("parking_photo_error_back_button"),
    PARKING_PHOTO_ERROR_DOWNLOAD("parking_photo_error_download"),
    PARKING_PHOTO_PROMPT_DELETE("parking_photo_prompt_delete"),
    PARKING_PHOTO_PROMPT_OPTION_CAMERA("parking_photo_prompt_option_camera"),
    PARKING_PHOTO_PROMPT_OPTION_LIBRARY("parking_photo_prompt_option_library"),
    PARKING_PHOTO_PROMPT_TITLE("parking_photo_prompt_title"),
    /**
     * PATH_CONTACT_US and PATH_FLIGHT_STATUS store the identifiers path_contact_us and
     * path_flight_status, not paths. A caller building a route must resolve the key first.
     */
    PATH_CONTACT_US("path_contact_us"),
    PATH_FLIGHT_STATUS("path_flight_status"),
    PERMISSIONS_SETTINGS("permissions_settings"),
    POSTAL_CODE_REQUIRED_HINT("postal_code_required_hint"),
    PREFERRED_LANGUAGE_REQUIRED_HINT("preferred_language_required_hint"),
    PRIVACY_POLICY("privacy_policy"),
    REFRESH("refresh"),
    REFRESH_TRIP_ERROR("refresh_trip_error"),
    /**
     * The REPRESENTATIVE_SCHEDULE_ keys precede REPRESENTATIVES_TITLE because representative_
     * sorts below representatives.
     */
    REPRESENTATIVE_SCHEDULE_TITLE("representative_schedule_title"),
    REPRESENTATIVE_SCHEDULE_UNAVAILABLE_MESSAGE("representative_schedule_unavailable_message"),
    REPRESENTATIVE_SCHEDULE_UNAVAILABLE_TITLE("representative_schedule_unavailable_title"),
    REPRESENTATIVES_TITLE("representatives_title"),
    RESERVATION_NO_HINT("reservation_no_hint"),
    RETRY("retry"),
    RETURN_FLIGHT("return_flight"),
    RETURN_TO_FORM("return_to_form"),
    SAVED_FLIGHT_INVALID("saved_flight_invalid"),
    /**
     * SCHEDULED, STATUS_SCHEDULED and ESTIMATED_SCHEDULE are unrelated constants with distinct
     * keys. Nothing here maps one to another.
     */
    SCHEDULED("scheduled"),
    SEARCH("search"),
    SEARCH_FOR_FLIGHT("search_for_flight"),
    SEAT_SELECTION_UNAVAILABLE_DESC("seat_selection_unavailable_desc"),
    SEAT_SELECTION_UNAVAILABLE_MESSAGE("seat_selection_unavailable_message"),
    SEAT_SELECTION_UNAVAILABLE_TITLE("seat_selection_unavailable_title"),
    SEE_MORE("see_more"),
    SELECT_ARRIVAL_CITY("select_arrival_city"),
    SELECT_DEPARTURE_CITY("select_departure_city"),
    SEND_BY_MAIL("send_by_mail"),
    SERVER_ERROR("server_error"),
    SETTINGS("settings"),
    /**
     * Each SETTINGS_ entry with a _DESCRIPTION twin follows its base key directly, since the base
     * is a prefix of the twin and sorts first.
     */
    SETTINGS_DIAGNOSTICS_AND_USAGE("settings_diagnostics_and_usage"),
    SETTINGS_DIAGNOSTICS_AND_USAGE_DESCRIPTION("settings_diagnostics_and_usage_description"),
    SETTINGS_FLIGHT_STATUS_NOTIFICATIONS("settings_flight_status_notifications"),
    SETTINGS_FLIGHT_STATUS_NOTIFICATIONS_DESCRIPTION("settings_flight_status_notifications_description"),
    SETTINGS_PUSH_NOTIFICATIONS("settings_push_notifications"),
    SETTINGS_PUSH_NOTIFICATIONS_DESCRIPTION("settings_push_notifications_description"),
    SETTINGS_REMINDER_NOTIFICATIONS("settings_reminder_notifications"),
    SETTINGS_REMINDER_NOTIFICATIONS_DESCRIPTION("settings_reminder_notifications_description"),
    SHARE("share"),
    SHARE_FLIGHT_CONTENT("share_flight_content"),
    /**
     * SHARE_FLIGHT_LINK_PREFIX holds only its identifier. Any link text it names is resolved and
     * joined elsewhere.
     */
    SHARE_FLIGHT_LINK_PREFIX("share_flight_link_prefix"),
    SHARE_FLIGHT_SUBJECT("share_flight_subject"),
    SHARE_HOTEL_SUBJECT("share_hotel_subject"),
    SHARE_TITLE("share_title"),
    /**
     * The STATUS_ constants are ordered by key spelling: air, arrived, canceled, delayed, early,
     * landed, left, not_available, on_time, revised, scheduled. compareTo among them carries no
     * meaning about flight progress. STATUS_NOT_AVAILABLE_SHORT is a separate key, and nothing
     * here switches between the short and long forms.
     */
    STATUS_AIR("status_air"),
    STATUS_ARRIVED("status_arrived"),
    STATUS_CANCELED("status_canceled"),
    STATUS_DELAYED("status_delayed"),
    STATUS_EARLY("status_early"),
    STATUS_LANDED("status_landed"),
    STATUS_LEFT("status_left"),
    STATUS_NOT_AVAILABLE("status_not_available"),
    STATUS_NOT_AVAILABLE_SHORT("status_not_available_short"),
    STATUS_ON_TIME("status_on_time"),
    STATUS_REVISED("status_revised"),
    STATUS_SCHEDULED("status_scheduled"),
    TABBAR_ASSISTANCE_TITLE("tabbar_assistance_title"),
    TAKE_PHOTO_ERROR("take_photo_error"),
    TAP_TO_CANCEL("tap_to_cancel"),
    /**
     * TEMPERATURE_FORMAT, like the other ..._FORMAT keys, holds no unit or placeholder
     * information. The caller supplies the value and decides how many arguments to pass.
     */
    TEMPERATURE_FORMAT("temperature_format"),
    TERMS_OF_USE("terms_of_use"),
    /**
     * The TIME_AGO_ and TIME_UNIT_ keys come in singular and plural pairs plus JUST_NOW. No count
     * threshold is stored here: the caller decides, for example, to use TIME_AGO_MINUTE for 1 and
     * TIME_AGO_MINUTES for 5.
     */
    TIME_AGO_DAY("time_ago_day"),
    TIME_AGO_DAYS("time_ago_days"),
    TIME_AGO_HOUR("time_ago_hour"),
    TIME_AGO_HOURS("time_ago_hours"),
    TIME_AGO_JUST_NOW("time_ago_just_now"),
    TIME_AGO_MINUTE("time_ago_minute"),
    TIME_AGO_MINUTES("time_ago_minutes"),
    TIME_UNIT_DAYS_PLURAL("time_unit_days_plural"),
    TIME_UNIT_DAYS_SINGULAR("time_unit_days_singular"),
    TIME_UNIT_HOURS_PLURAL("time_unit_hours_plural"),
    TIME_UNIT_HOURS_SINGULAR("time_unit_hours_singular"),
    TIME_UNIT_MINUTES_PLURAL("time_unit_minutes_plural"),
    TIME_UNIT_MINUTES_SINGULAR("time_unit_minutes_singular"),
    /**
     * TIMELINE and its TIMELINE_ entries follow all TIME_ entries because time_ sorts below timel
     * ('_' is lower than 'l'). The Keys interface lists TIMELINE first.
     */
    TIMELINE("timeline"),
    TIMELINE_ADD_INFOS("timeline_add_infos"),
    TIMELINE_ADD_TASK_TITLE("timeline_add_task_title"),
    TIMELINE_BEFORE_TRIP("timeline_before_trip"),
    TIMELINE_BOARDING_PASS_DESCRIPTION("timeline_boarding_pass_description"),
    TIMELINE_BOARDING_PASS_TITLE("timeline_boarding_pass_title"),
    TIMELINE_CHOOSE_CATEGORY("timeline_choose_category"),
    TIMELINE_DELETE("timeline_delete"),
    TIMELINE_DEPARTURE("timeline_departure"),
    TIMELINE_DURING_TRIP("timeline_during_trip"),
    TIMELINE_HOTEL_INFORMATIONS("timeline_hotel_informations"),
    TIMELINE_HOTEL_LOCATION("timeline_hotel_location"),
    TIMELINE_HOTEL_PHONE("timeline_hotel_phone"),
    /**
     * Not every TIMELINE_ITEM_ base has a _DESC or _NOTIF_DESC twin: TIMELINE_ITEM_BEACH has
     * neither, and TIMELINE_ITEM_LANDMARK has only _NOTIF_DESC. Deriving a name with
     * valueOf(item.name() + "_DESC") throws IllegalArgumentException for such bases. Check that
     * the constant exists before composing one.
     */
    TIMELINE_ITEM_AIRPORT_DEPARTURE_TAX("timeline_item_airport_departure_tax"),
    TIMELINE_ITEM_AIRPORT_PICKUP("timeline_item_airport_pickup"),
    TIMELINE_ITEM_AIRPORT_PICKUP_EXTRA_INFO("timeline_item_airport_pickup_extra_info"),
    TIMELINE_ITEM_AIRPORT_PICKUP_FROM("timeline_item_airport_pickup_from"),
    TIMELINE_ITEM_AIRPORT_PICKUP_NOTIF_DESC("timeline_item_airport_pickup_notif_desc"),
    TIMELINE_ITEM_AIRPORT_PICKUP_TO("timeline_item_airport_pickup_to"),
    TIMELINE_ITEM_BAGGAGE_LIST("timeline_item_baggage_list"),
    TIMELINE_ITEM_BAGGAGE_LIST_DESC("timeline_item_baggage_list_desc"),
    TIMELINE_ITEM_BAGGAGE_LIST_NOTIF_DESC("timeline_item_baggage_list_notif_desc"),
    /**
     * TIMELINE_ITEM_BEACH is one of several bare item keys, along with FRIENDS, GOLF, MUSEUM,
     * RESTAURANT, SHOPPING and SPA, that have no description constants at all.
     */
    TIMELINE_ITEM_BEACH("timeline_item_beach"),
    TIMELINE_ITEM_BLUEBOX_ENTERTAINMENT("timeline_item_bluebox_entertainment"),
    TIMELINE_ITEM_BLUEBOX_ENTERTAINMENT_DESC("timeline_item_bluebox_entertainment_desc"),
    TIMELINE_ITEM_BLUEBOX_ENTERTAINMENT_NOTIF_DESC("timeline_item_bluebox_entertainment_notif_desc"),
    TIMELINE_ITEM_BRIEFING_SESSION_DURING_HOLIDAY("timeline_item_briefing_session_during_holiday"),
    TIMELINE_ITEM_BRIEFING_SESSION_DURING_HOLIDAY_AT("timeline_item_briefing_session_during_holiday_at"),
    TIMELINE_ITEM_CHECKIN("timeline_item_checkin"),
    TIMELINE_ITEM_CHECKIN_DESC("timeline_item_checkin_desc"),
    TIMELINE_ITEM_CHECKIN_NOTIF_DESC("timeline_item_checkin_notif_desc"),
    TIMELINE_ITEM_CHECKOUT_ROOM("timeline_item_checkout_room"),
    TIMELINE_ITEM_CREATE_ERROR("timeline_item_create_error"),
    TIMELINE_ITEM_CUSTOMS("timeline_item_customs"),
    TIMELINE_ITEM_CUSTOMS_DESC("timeline_item_customs_desc"),
    TIMELINE_ITEM_CUSTOMS_NOTIF_DESC("timeline_item_customs_notif_desc"),
    TIMELINE_ITEM_DEPARTURE_FLIGHT("timeline_item_departure_flight"),
    TIMELINE_ITEM_DESTINATION_ASSISTANCE("timeline_item_destination_assistance"),
    /**
     * DESTINATION_ASSISTANCE has DESC, DURING_HOLIDAY, DURING_HOLIDAY_AT and COMEBACKLATER_NO_DATA
     * variants. They sort as comebacklater, desc, during because 'c' < 'd' and, within d, 'e' <
     * 'u'.
     */
    TIMELINE_ITEM_DESTINATION_ASSISTANCE_COMEBACKLATER_NO_DATA("timeline_item_destination_assistance_comebacklater_no_data"),
    TIMELINE_ITEM_DESTINATION_ASSISTANCE_DESC("timeline_item_destination_assistance_desc"),
    TIMELINE_ITEM_DESTINATION_ASSISTANCE_DURING_HOLIDAY("timeline_item_destination_assistance_during_holiday"),
    TIMELINE_ITEM_DESTINATION_ASSISTANCE_DURING_HOLIDAY_AT("timeline_item_destination_assistance_during_holiday_at"),
    TIMELINE_ITEM_DOCUMENTS("timeline_item_documents"),
    TIMELINE_ITEM_DOCUMENTS_DESC("timeline_item_documents_desc"),
    /**
     * DOCUMENTS_DESC and DOCUMENTS_DESC_ALTERNATE are separate keys. Which one applies is decided
     * by the caller, as is which of PARKING_DESC and PARKING_DESC_TAKEN further down is used.
     */
    TIMELINE_ITEM_DOCUMENTS_DESC_ALTERNATE("timeline_item_documents_desc_alternate"),
    TIMELINE_ITEM_DOCUMENTS_NOTIF_DESC("timeline_item_documents_notif_desc"),
    TIMELINE_ITEM_EXCURSION("timeline_item_excursion"),
    TIMELINE_ITEM_EXCURSION_DESC("timeline_item_excursion_desc"),
    TIMELINE_ITEM_FLIGHT("timeline_item_flight"),
    TIMELINE_ITEM_FLIGHT_DESC("timeline_item_flight_desc"),
    TIMELINE_ITEM_FLIGHT_NOTIF_DESC("timeline_item_flight_notif_desc"),
    TIMELINE_ITEM_FRIENDS("timeline_item_friends"),
    TIMELINE_ITEM_GOLF("timeline_item_golf"),
    TIMELINE_ITEM_GUIDE("timeline_item_guide"),
    TIMELINE_ITEM_GUIDE_DESC("timeline_item_guide_desc"),
    TIMELINE_ITEM_GUIDE_NOTIF_DESC("timeline_item_guide_notif_desc"),
    TIMELINE_ITEM_HOTEL("timeline_item_hotel"),
    TIMELINE_ITEM_HOTEL_DESC("timeline_item_hotel_desc"),
    TIMELINE_ITEM_HOTEL_NOTIF_DESC("timeline_item_hotel_notif_desc"),
    TIMELINE_ITEM_INSURANCE("timeline_item_insurance"),
    TIMELINE_ITEM_INSURANCE_DESC("timeline_item_insurance_desc"),
    TIMELINE_ITEM_INSURANCE_NOTIF_DESC("timeline_item_insurance_notif_desc"),
    TIMELINE_ITEM_KIDS_CLUB("timeline_item_kids_club"),
    TIMELINE_ITEM_KIDS_CLUB_DESC("timeline_item_kids_club_desc"),
    TIMELINE_ITEM_KIDS_CLUB_NOTIF_DESC("timeline_item_kids_club_notif_desc"),
    TIMELINE_ITEM_LANDMARK("timeline_item_landmark"),
    TIMELINE_ITEM_LANDMARK_NOTIF_DESC("timeline_item_landmark_notif_desc"),
    TIMELINE_ITEM_MUSEUM("timeline_item_museum"),
    /**
     * TIMELINE_ITEM_NEXT_STATE is a plain key with no link to other constants. The enum has no
     * state machine, and next-state logic lives outside it.
     */
    TIMELINE_ITEM_NEXT_STATE("timeline_item_next_state"),
    TIMELINE_ITEM_OPTION_PLUS("timeline_item_option_plus"),
    TIMELINE_ITEM_OPTION_PLUS_DESC("timeline_item_option_plus_desc"),
    TIMELINE_ITEM_OPTION_PLUS_NOTIF_DESC("timeline_item_option_plus_notif_desc"),
    TIMELINE_ITEM_OTHER("timeline_item_other"),
    TIMELINE_ITEM_PARKING("timeline_item_parking"),
    TIMELINE_ITEM_PARKING_DESC("timeline_item_parking_desc"),
    TIMELINE_ITEM_PARKING_DESC_TAKEN("timeline_item_parking_desc_taken"),
    TIMELINE_ITEM_PARKING_NOTIF_DESC("timeline_item_parking_notif_desc"),
    TIMELINE_ITEM_PLAN_TRIP("timeline_item_plan_trip"),
    TIMELINE_ITEM_PLAN_TRIP_DESC("timeline_item_plan_trip_desc"),
    TIMELINE_ITEM_PLAN_TRIP_NOTIF_DESC("timeline_item_plan_trip_notif_desc"),
    TIMELINE_ITEM_REPRESENTATIVE_SCHEDULE("timeline_item_representative_schedule"),
    TIMELINE_ITEM_REPRESENTATIVE_SCHEDULE_DESC("timeline_item_representative_schedule_desc"),
    TIMELINE_ITEM_RESTAURANT("timeline_item_restaurant"),
    TIMELINE_ITEM_RETURN_FLIGHT("timeline_item_return_flight"),
    TIMELINE_ITEM_SEAT_SELECTION("timeline_item_seat_selection"),
    TIMELINE_ITEM_SEAT_SELECTION_DESC("timeline_item_seat_selection_desc"),
    TIMELINE_ITEM_SEAT_SELECTION_NOTIF_DESC("timeline_item_seat_selection_notif_desc"),
    TIMELINE_ITEM_SHOPPING("timeline_item_shopping"),
    TIMELINE_ITEM_SHUTTLE("timeline_item_shuttle"),
    TIMELINE_ITEM_SHUTTLE_DESC("timeline_item_shuttle_desc"),
    TIMELINE_ITEM_SHUTTLE_NOTIF_DESC("timeline_item_shuttle_notif_desc"),
    TIMELINE_ITEM_SOUVENIRS("timeline_item_souvenirs"),
    TIMELINE_ITEM_SOUVENIRS_DESC("timeline_item_souvenirs_desc"),
    TIMELINE_ITEM_SOUVENIRS_NOTIF_DESC("timeline_item_souvenirs_notif_desc"),
    TIMELINE_ITEM_SPA("timeline_item_spa"),
    TIMELINE_ITEM_STAYING_AT("timeline_item_staying_at"),
    TIMELINE_ITEM_TRAIN("timeline_item_train"),
    TIMELINE_ITEM_TRAIN_DESC("timeline_item_train_desc"),
    TIMELINE_ITEM_TRAIN_NOTIF_DESC("timeline_item_train_notif_desc"),
    TIMELINE_ITEM_UPDATE_ERROR("timeline_item_update_error"),
    TIMELINE_ITEM_WELCOME_SESSION("timeline_item_welcome_session"),
    /**
     * WELCOME_SESSION_DESC is the last TIMELINE_ITEM_ key. The TIMELINE_MY_, TIMELINE_PHOTO_,
     * TIMELINE_RETURN, TIMELINE_TASK_ and TIMELINE_TRANSFER_ groups that follow sort after item
     * because 'm', 'p', 'r' and 't' are all higher than 'i'.
     */
    TIMELINE_ITEM_WELCOME_SESSION_DESC("timeline_item_welcome_session_desc"),
    TIMELINE_MY_TRAVEL_INFO_SUBTITLE("timeline_my_travel_info_subtitle"),
    TIMELINE_MY_TRAVEL_INFO_TITLE("timeline_my_travel_info_title"),
    TIMELINE_PHOTO_PARKING("timeline_photo_parking"),
    TIMELINE_RETURN("timeline_return"),
    /**
     * TIMELINE_TASK_CONFIRMATION and TIMELINE_TASK_DURATION each have _END and _START variants
     * placed right after the base key, which is a prefix of both. end sorts before start because
     * 'e' is lower than 's'.
     */
    TIMELINE_TASK_CONFIRMATION("timeline_task_confirmation"),
    TIMELINE_TASK_CONFIRMATION_END("timeline_task_confirmation_end"),
    TIMELINE_TASK_CONFIRMATION_START("timeline_task_confirmation_start"),
    TIMELINE_TASK_DATE("timeline_task_date"),
    TIMELINE_TASK_DESCRIPTION("timeline_task_description"),
    TIMELINE_TASK_DURATION("timeline_task_duration"),
    TIMELINE_TASK_DURATION_END("timeline_task_duration_end"),
    TIMELINE_TASK_DURATION_START("timeline_task_duration_start"),
    TIMELINE_TASK_LOCATION("timeline_task_location"),
    TIMELINE_TASK_NOTIFY_ME("timeline_task_notify_me"),
    TIMELINE_TASK_NOTIFY_ME_AT("timeline_task_notify_me_at"),
    TIMELINE_TASK_REMINDER("timeline_task_reminder"),
    TIMELINE_TASK_TITLE("timeline_task_title"),
    TIMELINE_TO_DOS("timeline_to_dos"),
    /**
     * The TIMELINE_TRANSFER_ keys include AVAILABLE and NOT_AVAILABLE variants as separate
     * constants. Nothing here chooses between them.
     */
    TIMELINE_TRANSFER_BUS_NUMBER("timeline_transfer_bus_number"),
    TIMELINE_TRANSFER_DATE_TIME_DESC("timeline_transfer_date_time_desc"),
    TIMELINE_TRANSFER_INFORMATION_AVAILABLE("timeline_transfer_information_available"),
    TIMELINE_TRANSFER_INFORMATION_NOT_AVAILABLE("timeline_transfer_information_not_available"),
    TIMELINE_TRANSFER_MEETING_POINT("timeline_transfer_meeting_point"),
    TIMELINE_TRANSFER_REPRESENTATIVE("timeline_transfer_representative"),
    TIMELINE_TRANSFER_TITLE("timeline_transfer_title"),
    /**
     * TO is followed by TO_AIRPORT_TRANSFER, TO_BEAUTIFUL and TO_SPLENDID, and only then by TODAY
     * and TOMORROW, because to_ sorts below tod and tom. The Keys interface orders these as TO,
     * TODAY, TOMORROW, TO_.
     */
    TO("to"),
    TO_AIRPORT_TRANSFER("to_airport_transfer"),
    TO_BEAUTIFUL("to_beautiful"),
    TO_SPLENDID("to_splendid"),
    TODAY("today"),
    TOMORROW("tomorrow"),
    TRAIN_LABEL("train_label"),
    TRAVEL_INFO("travel_info"),
    TRAVEL_INFO_AIRPORTS("travel_info_airports"),
    TRAVEL_INFO_BAGGAGE("travel_info_baggage"),
    TRAVEL_INFO_CUSTOMER_SERVICE("travel_info_customer_service"),
    TRAVEL_INFO_FAMILIES("travel_info_families"),
    TRAVEL_INFO_FLIGHT_SCHEDULE("travel_info_flight_schedule"),
    TRAVEL_INFO_INFLIGHT_SERVICES("travel_info_inflight_services"),
    TRAVEL_INFO_OPTIONS("travel_info_options"),
    TRAVEL_INFO_OUR_FLEET("travel_info_our_fleet"),
    TRAVEL_INFO_PASSPORT("travel_info_passport"),
    TRAVEL_INFO_SECURITY("travel_info_security"),
    TRAVEL_INFO_SPECIAL_SERVICES("travel_info_special_services"),
    /**
     * TRAVEL_JALDEDOR sorts after every TRAVEL_INFO_ key because, after travel_, 'j' is higher
     * than 'i'.
     */
    TRAVEL_JALDEDOR("travel_jaldedor"),
    TRIP("trip"),
    TRIP_ADDRESS("trip_address"),
    TRIP_DELETE_ERROR("trip_delete_error"),
    TRIP_DETAILS_ADD_OPTIONS("trip_details_add_options"),
    TRIP_DETAILS_ADD_OPTIONS_WEBVIEW_TITLE("trip_details_add_options_webview_title"),
    TRIP_DETAILS_ADD_YOUR_TRIP("trip_details_add_your_trip"),
    TRIP_DETAILS_DEPARTURE_FLIGHT("trip_details_departure_flight"),
    TRIP_DETAILS_DEPARTURE_TRAIN("trip_details_departure_train"),
    TRIP_DETAILS_FLIGHT_HOUR("trip_details_flight_hour"),
    TRIP_DETAILS_FLIGHT_MINUTE("trip_details_flight_minute"),
    TRIP_DETAILS_IN_FLIGHT_ENTERTAINMENT("trip_details_in_flight_entertainment"),
    TRIP_DETAILS_LAYOVER("trip_details_layover"),
    /**
     * The three TRIP_DETAILS_LODGING_ keys are ordered arrival_date, confirmation_number,
     * departure_date by spelling. Nothing here states which date comes first in time.
     */
    TRIP_DETAILS_LODGING_ARRIVAL_DATE("trip_details_lodging_arrival_date"),
    TRIP_DETAILS_LODGING_CONFIRMATION_NUMBER("trip_details_lodging_confirmation_number"),
    TRIP_DETAILS_LODGING_DEPARTURE_DATE("trip_details_lodging_departure_date"),
    TRIP_DETAILS_OPERATED_BY("trip_details_operated_by"),
    TRIP_DETAILS_PASSENGERS_AND_OPTIONS_IN_FLIGHT("trip_details_passengers_and_options_in_flight"),
    TRIP_DETAILS_RESERVATION_NUMBER_HINT("trip_details_reservation_number_hint"),
    TRIP_DETAILS_RETURN_FLIGHT("trip_details_return_flight"),
    TRIP_DETAILS_RETURN_TRAIN("trip_details_return_train"),
    /**
     * The TRIP_DETAILS_TRAVELER_ block includes BAGGAGE_WEIGHT_UNIT and DIMENSIONS_ variants that
     * hold only identifiers. Units and measurements are not stored in this enum.
     */
    TRIP_DETAILS_TRAVELER_BAGGAGE_WEIGHT_UNIT("trip_details_traveler_baggage_weight_unit"),
    TRIP_DETAILS_TRAVELER_CARRY_ON_BAGGAGE("trip_details_traveler_carry_on_baggage"),
    TRIP_DETAILS_TRAVELER_CHECKED_BAGGAGE("trip_details_traveler_checked_baggage"),
    TRIP_DETAILS_TRAVELER_CLASS("trip_details_traveler_class"),
    TRIP_DETAILS_TRAVELER_CLASS_CLUB("trip_details_traveler_class_club"),
    TRIP_DETAILS_TRAVELER_CLASS_ECONOMY("trip_details_traveler_class_economy"),
    TRIP_DETAILS_TRAVELER_DIMENSIONS("trip_details_traveler_dimensions"),
    /**
     * These two TRIP_DETAILS_TRAVELER_DIMENSIONS_ keys differ from the
     * ACCESSIBILITY_TRIP_DETAILS_TRAVELER_DIMENSIONS_ keys near the top only by their prefix. They
     * are four independent constants, and renaming one does not rename the others.
     */
    TRIP_DETAILS_TRAVELER_DIMENSIONS_CARRY_ON_BAGGAGE("trip_details_traveler_dimensions_carry_on_baggage"),
    TRIP_DETAILS_TRAVELER_DIMENSIONS_REGISTERED_BAGGAGE("trip_details_traveler_dimensions_registered_baggage"),
    TRIP_DETAILS_TRAVELER_MANAGE_OPTIONS("trip_details_traveler_manage_options"),
    TRIP_DETAILS_TRAVELER_MANAGE_OPTIONS_WEBVIEW_TITLE("trip_details_traveler_manage_options_webview_title"),
    TRIP_DETAILS_TRAVELER_MEAL("trip_details_traveler_meal"),
    TRIP_DETAILS_TRAVELER_MEAL_GOURMET("trip_details_traveler_meal_gourmet"),
    TRIP_DETAILS_TRAVELER_MESSAGE_FOR_2C_OPERATING_AIRLINE("trip_details_traveler_message_for_2c_operating_airline"),
    TRIP_DETAILS_TRAVELER_MESSAGE_FOR_ANY_OPERATING_AIRLINE("trip_details_traveler_message_for_any_operating_airline"),
    TRIP_DETAILS_TRAVELER_MODAL_TITLE("trip_details_traveler_modal_title"),
    TRIP_DETAILS_TRAVELER_OPTION_PLUS("trip_details_traveler_option_plus"),
    TRIP_DETAILS_TRAVELER_OPTION_PLUS_INCLUDED("trip_details_traveler_option_plus_included"),
    TRIP_DETAILS_TRAVELER_SEAT("trip_details_traveler_seat"),
    TRIP_DETAILS_TRAVELER_TITLE("trip_details_traveler_title"),
    /**
     * TRIP_ERROR_TITLE, TRIP_NOT_FOUND_ERROR and TRIP_DELETE_ERROR are unrelated keys. No
     * error-to-key mapping exists here.
     */
    TRIP_ERROR_TITLE("trip_error_title"),
    TRIP_FIRSTNAME("trip_firstname"),
    TRIP_FLIGHTS("trip_flights"),
    TRIP_FLIGHTS_AND_TRAINS("trip_flights_and_trains"),
    TRIP_HOTEL_INFORMATION("trip_hotel_information"),
    TRIP_INFORMATION("trip_information"),
    TRIP_LASTNAME("trip_lastname"),
    TRIP_NOT_FOUND_ERROR("trip_not_found_error"),
    TRIP_NUMBER("trip_number"),
    TRIP_RESERVATION_NUMBER("trip_reservation_number"),
    TRIP_TRAINS("trip_trains"),
    TRIP_TRAVELERS("trip_travelers"),
    TRIP_TRAVELING_WITH("trip_traveling_with"),
    /**
     * UPDATED_ON and LAST_UPDATED are separate keys with no shared text or fallback in this enum.
     */
    UPDATED_ON("updated_on"),
    UPLOAD_PHOTO_ERROR("upload_photo_error"),
    UPLOAD_PHOTO_SUCCESS("upload_photo_success"),
    VIEW_ALL("view_all"),
    VOIP_VIEW_HIDE_PHONE_PAD("voip_view_hide_phone_pad"),
    WEBSITE_ENGLISH_ONLY_NOTICE("website_english_only_notice"),
    /**
     * The four WHATS_NEW_BUTTON_ keys differ by number and by suffix. Nothing here selects among
     * them: the caller names the constant it wants.
     */
    WHATS_NEW_BUTTON_1_ANDROID("whats_new_button_1_android"),
    WHATS_NEW_BUTTON_1_IOS("whats_new_button_1_ios"),
    WHATS_NEW_BUTTON_2_ANDROID("whats_new_button_2_android"),
    WHATS_NEW_BUTTON_2_IOS("whats_new_button_2_ios"),
    WHATS_NEW_DESCRIPTION("whats_new_description"),
    WHATS_NEW_TITLE("whats_new_title"),
    /**
     * The semicolon ends the constant list. It is required because the enum body declares a field,
     * a constructor and methods after the constants. A constant added after YOUR_LOCALISATION must
     * go before it, with a comma on the preceding line.
     */
    YOUR_LOCALISATION("your_localisation");

    /**
     * Written once, by the constructor. No method here assigns it again, and every constant above
     * passes a string literal, so key() returns a non-null value for each of them.
     */
    private String key;

    /**
     * Enum constructors are implicitly private and run only for the constants declared above, so
     * no other instance can exist. The argument is stored as given, and no check ties it to the
     * constant's name.
     */
    LocalizedString(String key) {
        this.key = key;
    }

    /**
     * Returns the stored string unchanged: ABOUT.key() yields about. Both this literal and the
     * matching Keys constant are the same interned String, so LocalizedString.ABOUT.key() ==
     * Keys.ABOUT is true.
     */
    @Override
    public String key() {
        return key;
    }

    /**
     * Keys mirrors the enum as compile-time String constants. As a member interface it is
     * implicitly static, so it can be used as LocalizedString.Keys without an instance. Its fields
     * are constant expressions that javac copies into every class using them, so changing a value
     * here takes effect in those classes only after they are recompiled.
     */
    public interface Keys {
        /**
         * Each literal here must match the enum's literal character for character. No code
         * compares the two lists, so a typo in either leaves two different keys for what callers
         * treat as the same text.
         */
        public static final String ABOUT = "about";
        public static final String ACCESSIBILITY_ADD_FAVORITE = "accessibility_add_favorite";
        public static final String ACCESSIBILITY_BOOK_FLIGHT = "accessibility_book_flight";
        public static final String ACCESSIBILITY_BOOK_HOTEL = "accessibility_book_hotel";
        public static final String ACCESSIBILITY_BOOK_PACKAGE = "accessibility_book_package";
        public static final String ACCESSIBILITY_CLOSE_DIALOG = "accessibility_close_dialog";
        public static final String ACCESSIBILITY_CLOSE_SIDE_MENU = "accessibility_close_side_menu";
        public static final String ACCESSIBILITY_FACEBOOK_LINK = "accessibility_facebook_link";
        public static final String ACCESSIBILITY_FAVORITE_BUTTON = "accessibility_favorite_button";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS = "accessibility_flight_details";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS_DIRECT = "accessibility_flight_details_direct";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS_STATUS = "accessibility_flight_details_status";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS_STATUS_COUNT = "accessibility_flight_details_status_count";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS_TITLE_JOIN_SEPARATOR = "accessibility_flight_details_title_join_separator";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS_WITH_LAYOVER = "accessibility_flight_details_with_layover";
        public static final String ACCESSIBILITY_FLIGHT_DETAILS_WITH_LAYOVERS = "accessibility_flight_details_with_layovers";
        public static final String ACCESSIBILITY_FLIGHT_SCHEDULE_LINE_DATE_AND_TIME = "accessibility_flight_schedule_line_date_and_time";
        public static final String ACCESSIBILITY_FLIGHT_SCHEDULE_LINE_SCHEDULE_HISTORY_SCHEDULED = "accessibility_flight_schedule_line_schedule_history_scheduled";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_AIRCRAFT = "accessibility_flight_status_aircraft";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_ARRIVING_ON = "accessibility_flight_status_arriving_on";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION = "accessibility_flight_status_description";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_1_DAY_OFFSET = "accessibility_flight_status_description_arriving_1_day_offset";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_DAYS_OFFSET = "accessibility_flight_status_description_arriving_days_offset";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_PLACE_AND_TIME = "accessibility_flight_status_description_place_and_time";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_WITH_DATE_AND_TIME = "accessibility_flight_status_description_with_date_and_time";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_WITH_DURATION = "accessibility_flight_status_description_with_duration";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_FLIGHT = "accessibility_flight_status_flight";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_PLACE_AND_TIME = "accessibility_flight_status_place_and_time";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_SEARCH_ARRIVALS = "accessibility_flight_status_search_arrivals";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_SEARCH_BY_FLIGHT_NUMBER = "accessibility_flight_status_search_by_flight_number";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_SEARCH_DEPARTURES = "accessibility_flight_status_search_departures";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_SEARCH_FLIGHT_NUMBER = "accessibility_flight_status_search_flight_number";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_STATUS_DETAIL = "accessibility_flight_status_status_detail";
        public static final String ACCESSIBILITY_FLIGHT_STATUS_UNAVAILABLE = "accessibility_flight_status_unavailable";
        public static final String ACCESSIBILITY_GOOGLE_LINK = "accessibility_google_link";
        public static final String ACCESSIBILITY_HOME_FLIGHT_STATUS_HEADER = "accessibility_home_flight_status_header";
        public static final String ACCESSIBILITY_HOME_FOLLOW_FLIGHT = "accessibility_home_follow_flight";
        public static final String ACCESSIBILITY_HOME_NEW_NOTIFICATIONS = "accessibility_home_new_notifications";
        public static final String ACCESSIBILITY_HOME_NO_NEW_NOTIFICATIONS = "accessibility_home_no_new_notifications";
        public static final String ACCESSIBILITY_HOME_ONE_NEW_NOTIFICATIONS = "accessibility_home_one_new_notifications";
        public static final String ACCESSIBILITY_HOME_UNFOLLOW_FLIGHT = "accessibility_home_unfollow_flight";
        public static final String ACCESSIBILITY_INFORMATION_LINK = "accessibility_information_link";
        public static final String ACCESSIBILITY_LIST_ITEM_INDEX_DESCRIPTION = "accessibility_list_item_index_description";
        public static final String ACCESSIBILITY_NONE = "accessibility_none";
        public static final String ACCESSIBILITY_NOTIFICATIONS = "accessibility_notifications";
        public static final String ACCESSIBILITY_OPEN_SIDE_MENU = "accessibility_open_side_menu";
        public static final String ACCESSIBILITY_REMOVE_FAVORITE = "accessibility_remove_favorite";
        public static final String ACCESSIBILITY_TIMELINE_REFRESH_DATA = "accessibility_timeline_refresh_data";
        public static final String ACCESSIBILITY_TRIP_DETAILS_HOTEL_LOCATION = "accessibility_trip_details_hotel_location";
        public static final String ACCESSIBILITY_TRIP_DETAILS_HOTEL_PHONE = "accessibility_trip_details_hotel_phone";
        public static final String ACCESSIBILITY_TRIP_DETAILS_TRAVELER_BAGGAGE = "accessibility_trip_details_traveler_baggage";
        public static final String ACCESSIBILITY_TRIP_DETAILS_TRAVELER_BLUEBOX = "accessibility_trip_details_traveler_bluebox";
        public static final String ACCESSIBILITY_TRIP_DETAILS_TRAVELER_CINEPLUS_A = "accessibility_trip_details_traveler_cineplus_a";
        public static final String ACCESSIBILITY_TRIP_DETAILS_TRAVELER_CINEPLUS_B = "accessibility_trip_details_traveler_cineplus_b";
        public static final String ACCESSIBILITY_TRIP_DETAILS_TRAVELER_DIMENSIONS_CARRY_ON_BAGGAGE = "accessibility_trip_details_traveler_dimensions_carry_on_baggage";
        public static final String ACCESSIBILITY_TRIP_DETAILS_TRAVELER_DIMENSIONS_REGISTERED_BAGGAGE = "accessibility_trip_details_traveler_dimensions_registered_baggage";
        public static final String ACCESSIBILITY_TRIP_LABEL = "accessibility_trip_label";
        public static final String ACCESSIBILITY_TWITTER_LINK = "accessibility_twitter_link";
        public static final String ACCESSIBILITY_UNAVAILABLE = "accessibility_unavailable";
        public static final String ACCESSIBILITY_VIEW_TRAVELER_DETAILS_CLOSE = "accessibility_view_traveler_details_close";
        public static final String ADD = "add";
        public static final String ADD_TIMELINE_ITEM_MANDATORY_FIELDS = "add_timeline_item_mandatory_fields";
        public static final String ADD_TO_TIMELINE = "add_to_timeline";
        public static final String ADD_TRIP = "add_trip";
        public static final String ADD_TRIP_CONFIRMATION = "add_trip_confirmation";
        public static final String ADD_TRIP_CONFIRMATION_BUTTON = "add_trip_confirmation_button";
        public static final String ADD_TRIP_CONFIRMATION_ERROR = "add_trip_confirmation_error";
        public static final String ADD_TRIP_ENTER_DETAILS = "add_trip_enter_details";
        public static final String ADD_TRIP_LOADING_MESSAGE = "add_trip_loading_message";
        public static final String ADD_TRIP_RESERVATION_NUMBER = "add_trip_reservation_number";
        public static final String ADMISSIBILITY_MENU_MORE_TITLE = "admissibility_menu_more_title";
        public static final String ADMISSIBILITY_URL = "admissibility_url";
        public static final String AFTER_TRIP_LABEL = "after_trip_label";
        public static final String AFTER_TRIP_SUBTITLE = "after_trip_subtitle";
        public static final String AFTER_TRIP_TITLE = "after_trip_title";
        /**
         * AIR_JALDEDOR and AIR_JALDEDOR_SHORT come before AIRPORT_DEPARTURE_TAX here, matching the
         * enum. The order of interface fields has no runtime effect, so placement in Keys only
         * helps readers find entries.
         */
        public static final String AIR_JALDEDOR = "air_jaldedor";
        public static final String AIR_JALDEDOR_SHORT = "air_jaldedor_short";
        public static final String AIRPORT_DEPARTURE_TAX = "airport_departure_tax";
        public static final String AIRPORT_TAX_SUFFIX = "airport_tax_suffix";
        /**
         * ALL_CITIES before ALLOW matches the enum. Any reordering inside Keys is safe because
         * only the names and values of these fields are used, never their position.
         */
        public static final String ALL_CITIES = "all_cities";
        public static final String ALLOW = "allow";
        public static final String AMERICA = "america";
        public static final String APP_COPYRIGHT = "app_copyright";
        public static final String APP_FEEDBACK = "app_feedback";
        public static final String APP_FEEDBACK_ERROR = "app_feedback_error";
        public static final String APP_FEEDBACK_SUBJECT = "app_feedback_subject";
        public static final String APP_NAME = "app_name";
        public static final String APP_RATING_APPSTORE_QUESTION = "app_rating_appstore_question";
        public static final String APP_RATING_MESSAGE = "app_rating_message";
        public static final String APP_RATING_NO = "app_rating_no";
        public static final String APP_RATING_NOT_NOW = "app_rating_not_now";
        public static final String APP_RATING_PLAYSTORE_QUESTION = "app_rating_playstore_question";
        public static final String APP_RATING_TITLE = "app_rating_title";
        public static final String APP_RATING_YES = "app_rating_yes";
        public static final String ARCHIVED = "archived";
        public static final String ARCHIVED_ITEMS = "archived_items";
        /**
         * Here ARRIVALS precedes ARRIVAL_FLIGHT_STATUS, the reverse of the enum, because
         * upper-case 'S' (0x53) sorts below '_' (0x5F) when comparing constant names. When
         * searching for a twin, expect the underscore-versus-letter pairs to swap between the two
         * lists.
         */
        public static final String ARRIVALS = "arrivals";
        public static final String ARRIVAL_FLIGHT_STATUS = "arrival_flight_status";
        public static final String ARRIVAL_HEADER = "arrival_header";
        public static final String ARRIVAL_ON = "arrival_on";
        public static final String BACK_CONFIRMATION = "back_confirmation";
        public static final String BACK_FROM = "back_from";
        public static final String BEFORE_TRIP = "before_trip";
        public static final String BEFORE_YOUR_DEPARTURE = "before_your_departure";
        public static final String BIRTH_DATE_HINT = "birth_date_hint";
        public static final String BOARDING_PASS = "boarding_pass";
        /**
         * BOARDING_PASSES_CLOSE and BOARDING_PASSES_ZOOM_IN precede the BOARDING_PASS_ entries
         * here: in the names, 'E' (0x45) is lower than '_'.
         */
        public static final String BOARDING_PASSES_CLOSE = "boarding_passes_close";
        public static final String BOARDING_PASSES_ZOOM_IN = "boarding_passes_zoom_in";
        public static final String BOARDING_PASS_BOARDING_TIME = "boarding_pass_boarding_time";
        public static final String BOARDING_PASS_CLASS = "boarding_pass_class";
        public static final String BOARDING_PASS_DATE = "boarding_pass_date";
        public static final String BOARDING_PASS_FLIGHT = "boarding_pass_flight";
        public static final String BOARDING_PASS_GATE = "boarding_pass_gate";
        public static final String BOARDING_PASS_GROUP = "boarding_pass_group";
        public static final String BOARDING_PASS_NAME = "boarding_pass_name";
        public static final String BOARDING_PASS_SEAT = "boarding_pass_seat";
        public static final String BOARDING_PASS_SECTION = "boarding_pass_section";
        /**
         * BOOK, then BOOKING and its BOOKING_ entries, then BOOK_: 'I' sorts below '_' in the
         * upper-case names. The enum has BOOKING last.
         */
        public static final String BOOK = "book";
        public static final String BOOKING = "booking";
        public static final String BOOKING_CARD_BOKING_ITEMS = "booking_card_boking_items";
        public static final String BOOKING_NUMBER_LABEL = "booking_number_label";
        public static final String BOOK_EXCURSION = "book_excursion";
        public static final String BOOK_FLIGHT = "book_flight";
        public static final String BOOK_HOTEL = "book_hotel";
        public static final String BOOK_PACKAGE = "book_package";
        public static final String BOOK_TRAVEL = "book_travel";
        public static final String BRIEFING_SCHEDULE = "briefing_schedule";
        public static final String BRIEFING_SESSIONS_UNAVAILABLE_MESSAGE_BEFORE = "briefing_sessions_unavailable_message_before";
        public static final String BRIEFING_SESSIONS_UNAVAILABLE_MESSAGE_DURING = "briefing_sessions_unavailable_message_during";
        public static final String BRIEFING_SESSIONS_UNAVAILABLE_TITLE = "briefing_sessions_unavailable_title";
        public static final String BTN_LATER = "btn_later";
        public static final String BTN_OK = "btn_ok";
        public static final String CALL = "call";
        public static final String CALL_CONFIGURATION_ERROR = "call_configuration_error";
        public static final String CALL_CONFIRMATION = "call_confirmation";
        public static final String CALL_CONNECTION_ERROR = "call_connection_error";
        public static final String CALL_FEES_NOTICE = "call_fees_notice";
        public static final String CALL_LONG_DISTANCE_CHARGES_MAY_APPLY = "call_long_distance_charges_may_apply";
        public static final String CALL_MICROPHONE_PERMISSION_NEEDED = "call_microphone_permission_needed";
        public static final String CALL_STATE_CONNECTED = "call_state_connected";
        public static final String CALL_STATE_DIALING = "call_state_dialing";
        public static final String CALL_STATE_ENDED = "call_state_ended";
        public static final String CALL_STATE_FETCHING_ACCESS_TOKEN = "call_state_fetching_access_token";
        public static final String CALL_US = "call_us";
        public static final String CANCEL = "cancel";
        public static final String CHAT = "chat";
        public static final String CHAT_URL = "chat_url";
        public static final String CHAT_WITH_US = "chat_with_us";
        public static final String CHECK_IN = "check_in";
        public static final String CONFIRM = "confirm";
        public static final String CONFIRM_LOCALISATION = "confirm_localisation";
        public static final String CONFIRM_LOCALISATION_DESC = "confirm_localisation_desc";
        public static final String CONTACT_US = "contact_us";
        public static final String COPIED_CLIPBOARD = "copied_clipboard";
        public static final String COUNTER_DAYS = "counter_days";
        public static final String COUNTER_HOURS = "counter_hours";
        public static final String COUNTRY_REQUIRED_HINT = "country_required_hint";
        public static final String DATA_COLLECTION = "data_collection";
        public static final String DATA_COLLECTION_PROMPT_ACCEPT_BUTTON = "data_collection_prompt_accept_button";
        public static final String DATA_COLLECTION_PROMPT_PRIVACY_POLICY_BUTTON = "data_collection_prompt_privacy_policy_button";
        public static final String DATA_COLLECTION_PROMPT_REFUSE_BUTTON = "data_collection_prompt_refuse_button";
        public static final String DATA_COLLECTION_PROMPT_TEXT = "data_collection_prompt_text";
        public static final String DATA_COLLECTION_PROMPT_TITLE = "data_collection_prompt_title";
        public static final String DATE_OF_DEPARTURE_HINT = "date_of_departure_hint";
        public static final String DATE_PICKER_END_DATE_SHOULD_LATER_THAN_START_DATE = "date_picker_end_date_should_later_than_start_date";
        public static final String DAYS_BEFORE_YOUR_TRIP = "days_before_your_trip";
        public static final String DELETE = "delete";
        public static final String DELETE_CONFIRMATION_ITEM = "delete_confirmation_item";
        public static final String DELETE_CONFIRMATION_PARKING_PHOTO = "delete_confirmation_parking_photo";
        public static final String DELETE_CONFIRMATION_TIMELINE = "delete_confirmation_timeline";
        public static final String DELETE_PHOTO_ERROR = "delete_photo_error";
        public static final String DENY = "deny";
        /**
         * DEPARTURES comes first here and DEPART_ON last, the reverse of the enum's placement,
         * because 'S' and 'U' sort below '_' in upper case.
         */
        public static final String DEPARTURES = "departures";
        public static final String DEPARTURE_FLIGHT = "departure_flight";
        public static final String DEPARTURE_FLIGHT_STATUS = "departure_flight_status";
        public static final String DEPARTURE_HEADER = "departure_header";
        public static final String DEPART_ON = "depart_on";
        /**
         * DESTINATIONS precedes the DESTINATION_ entries in Keys but follows them in the enum.
         * Both positions are correct for their own list.
         */
        public static final String DESTINATIONS = "destinations";
        public static final String DESTINATION_ASSISTANCE_CONTACT_US_TITLE = "destination_assistance_contact_us_title";
        public static final String DESTINATION_ASSISTANCE_MENU_TITLE = "destination_assistance_menu_title";
        public static final String DESTINATION_ASSISTANCE_REPRESENTATIVE_SCHEDULE_VIEW_FULL_SCHEDULE = "destination_assistance_representative_schedule_view_full_schedule";
        public static final String DESTINATION_ASSISTANCE_TITLE = "destination_assistance_title";
        public static final String DESTINATION_ASSISTANCE_UNAVAILABLE_TITLE = "destination_assistance_unavailable_title";
        public static final String DESTINATION_CARD_SEE_ALL_DESTINATIONS = "destination_card_see_all_destinations";
        public static final String DESTINATION_CONTACT_TITLE = "destination_contact_title";
        public static final String DESTINATION_EMERGENCY_DESC = "destination_emergency_desc";
        public static final String DESTINATION_EMERGENCY_TITLE = "destination_emergency_title";
        public static final String DESTINATION_EUROPE = "destination_europe";
        public static final String DESTINATION_SOUTH = "destination_south";
        public static final String DESTINATION_USA = "destination_usa";
        /**
         * The plural DIALOG_NOTIFICATIONS_ descriptions precede the singular
         * DIALOG_NOTIFICATION_PERMISSION_TITLE here: 'S' sorts below '_'. Each value must still
         * match its enum twin exactly, singular or plural.
         */
        public static final String DIALOG_NOTIFICATIONS_PERMISSION_DESC1 = "dialog_notifications_permission_desc1";
        public static final String DIALOG_NOTIFICATIONS_PERMISSION_DESC2 = "dialog_notifications_permission_desc2";
        public static final String DIALOG_NOTIFICATION_PERMISSION_TITLE = "dialog_notification_permission_title";
        public static final String DISMISS = "dismiss";
        public static final String DISPLAY_ARCHIVED_ITEMS = "display_archived_items";
        public static final String DOWNLOAD_DOCUMENTS_PERMISSION_CANCEL = "download_documents_permission_cancel";
        public static final String DOWNLOAD_DOCUMENTS_PERMISSION_CONTINUE = "download_documents_permission_continue";
        public static final String DOWNLOAD_DOCUMENTS_PERMISSION_MESSAGE = "download_documents_permission_message";
        public static final String DURATION_DAY = "duration_day";
        public static final String DURATION_DAYS = "duration_days";
        public static final String DURATION_HALF_DAY = "duration_half_day";
        public static final String DURATION_HOUR = "duration_hour";
        public static final String DURATION_HOURS = "duration_hours";
        public static final String DURATION_MINUTE = "duration_minute";
        /**
         * DURATION_MINUTES and DURATION_MINUTES_LONG come before DURATION_MINUTE_LONG here, while
         * the enum has DURATION_MINUTE_LONG first. The four values are unchanged either way.
         */
        public static final String DURATION_MINUTES = "duration_minutes";
        public static final String DURATION_MINUTES_LONG = "duration_minutes_long";
        public static final String DURATION_MINUTE_LONG = "duration_minute_long";
        public static final String DURING_STAY_AT = "during_stay_at";
        public static final String DURING_TRIP_LABEL = "during_trip_label";
        public static final String DURING_TRIP_SUBTITLE = "during_trip_subtitle";
        public static final String DURING_TRIP_TITLE = "during_trip_title";
        public static final String EDIT = "edit";
        public static final String EMAIL_ALREADY_SUBSCRIBED = "email_already_subscribed";
        public static final String EMAIL_REQUIRED_HINT = "email_required_hint";
        public static final String ENTERTAINMENT_BLUEBOX_BUTTON_CONNECTED = "entertainment_bluebox_button_connected";
        public static final String ENTERTAINMENT_BLUEBOX_BUTTON_NOT_CONNECTED = "entertainment_bluebox_button_not_connected";
        public static final String ENTERTAINMENT_BLUEBOX_DESCRIPTION = "entertainment_bluebox_description";
        public static final String ENTERTAINMENT_BLUEBOX_TITLE = "entertainment_bluebox_title";
        public static final String ENTERTAINMENT_CINEPLUS_A_BUTTON_ACTION = "entertainment_cineplus_a_button_action";
        public static final String ENTERTAINMENT_CINEPLUS_A_DESCRIPTION = "entertainment_cineplus_a_description";
        public static final String ENTERTAINMENT_CINEPLUS_A_SUBTITLE = "entertainment_cineplus_a_subtitle";
        public static final String ENTERTAINMENT_CINEPLUS_A_TITLE = "entertainment_cineplus_a_title";
        public static final String ENTERTAINMENT_CINEPLUS_B_BUTTON_ACTION = "entertainment_cineplus_b_button_action";
        public static final String ENTERTAINMENT_CINEPLUS_B_DESCRIPTION = "entertainment_cineplus_b_description";
        public static final String ENTERTAINMENT_CINEPLUS_B_SUBTITLE = "entertainment_cineplus_b_subtitle";
        public static final String ENTERTAINMENT_CINEPLUS_B_TITLE = "entertainment_cineplus_b_title";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_AIRPLANE_MODE = "entertainment_connection_settings_airplane_mode";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_BUTTON_ACTION = "entertainment_connection_settings_button_action";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_COME_BACK = "entertainment_connection_settings_come_back";
        /**
         * CONNECTED_TEXT precedes CONNECT_WIFI in Keys, while the enum has the opposite order.
         * Either list may be edited in its own order without affecting the other.
         */
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_CONNECTED_TEXT = "entertainment_connection_settings_connected_text";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_CONNECT_WIFI = "entertainment_connection_settings_connect_wifi";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_DESCRIPTION = "entertainment_connection_settings_description";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_NOT_CONNECTED_TEXT = "entertainment_connection_settings_not_connected_text";
        public static final String ENTERTAINMENT_CONNECTION_SETTINGS_TITLE = "entertainment_connection_settings_title";
        public static final String ENTERTAINMENT_CONNECTION_TITLE = "entertainment_connection_title";
        public static final String ENTERTAINMENT_SCREENS_DESCRIPTION = "entertainment_screens_description";
        public static final String ENTERTAINMENT_SCREENS_SUBTITLE = "entertainment_screens_subtitle";
        public static final String ENTERTAINMENT_SCREENS_TITLE = "entertainment_screens_title";
        public static final String ENTERTAINMENT_TITLE = "entertainment_title";
        public static final String ERROR = "error";
        public static final String ERROR_AIRPORTS_NOT_LOADED = "error_airports_not_loaded";
        public static final String ERROR_DATE_IN_PAST = "error_date_in_past";
        public static final String ERROR_EMAIL_INVALID = "error_email_invalid";
        public static final String ERROR_END_DATE_BEFORE_START_DATE = "error_end_date_before_start_date";
        public static final String ERROR_FIELD_EMPTY = "error_field_empty";
        public static final String ERROR_GENERAL = "error_general";
        public static final String ERROR_LOADING_PHOTO = "error_loading_photo";
        public static final String ERROR_PHONE_NOT_AVAILABLE = "error_phone_not_available";
        public static final String ERROR_WEBPAGE_LOAD = "error_webpage_load";
        public static final String ESTIMATED_SCHEDULE = "estimated_schedule";
        public static final String EUROPE = "europe";
        /**
         * EXCURSIONS_ entries come before EXCURSION_ ones here because 'S' is lower than '_'.
         */
        public static final String EXCURSIONS_EUROPE = "excursions_europe";
        public static final String EXCURSIONS_SOUTH = "excursions_south";
        public static final String EXCURSIONS_TITLE = "excursions_title";
        public static final String EXCURSION_ABOUT_LANGUAGE_LABEL = "excursion_about_language_label";
        public static final String EXCURSION_ABOUT_TITLE = "excursion_about_title";
        public static final String EXCURSION_BOOK_BUTTON_TITLE = "excursion_book_button_title";
        public static final String EXCURSION_CALL_BUTTON_TITLE = "excursion_call_button_title";
        public static final String FAVORITES = "favorites";
        public static final String FIRSTNAME_HINT = "firstname_hint";
        public static final String FIRSTNAME_REQUIRED_HINT = "firstname_required_hint";
        public static final String FLIGHT = "flight";
        /**
         * FLIGHTS and its FLIGHTS_ entries come before the FLIGHT_ entries here. Search both
         * blocks when matching against the enum, which has FLIGHT_ first.
         */
        public static final String FLIGHTS = "flights";
        public static final String FLIGHTS_NEXT_HOURS = "flights_next_hours";
        public static final String FLIGHTS_RESULTS = "flights_results";
        public static final String FLIGHTS_RESULT_OPERATED_BY = "flights_result_operated_by";
        public static final String FLIGHTS_TO = "flights_to";
        public static final String FLIGHTS_UNAVAILABLE = "flights_unavailable";
        public static final String FLIGHT_DELAY_AT_ARRIVAL_FORMAT = "flight_delay_at_arrival_format";
        public static final String FLIGHT_DELAY_LATE_AT_DEPARTURE = "flight_delay_late_at_departure";
        public static final String FLIGHT_DELAY_REASON_FORMAT = "flight_delay_reason_format";
        public static final String FLIGHT_FOLLOW = "flight_follow";
        public static final String FLIGHT_INFO = "flight_info";
        public static final String FLIGHT_LABEL = "flight_label";
        public static final String FLIGHT_NOT_FOUND = "flight_not_found";
        public static final String FLIGHT_NUMBER_HINT = "flight_number_hint";
        public static final String FLIGHT_PREFIX = "flight_prefix";
        public static final String FLIGHT_STATUS = "flight_status";
        public static final String FLIGHT_STATUS_CARD_ADD_FLIGHT = "flight_status_card_add_flight";
        public static final String FLIGHT_STATUS_CONTACT_CANCELED = "flight_status_contact_canceled";
        public static final String FLIGHT_STATUS_CONTACT_NA = "flight_status_contact_na";
        public static final String FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_ACTIVATED = "flight_status_follow_flight_notifs_activated";
        public static final String FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_DEACTIVATED = "flight_status_follow_flight_notifs_deactivated";
        public static final String FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_UNAVAILABLE_CODESHARE = "flight_status_follow_flight_notifs_unavailable_codeshare";
        public static final String FLIGHT_STATUS_FOLLOW_FLIGHT_NOTIFS_UNDERLINE_PART = "flight_status_follow_flight_notifs_underline_part";
        public static final String FLIGHT_STATUS_UNAVAILABLE_CODESHARE_MSG = "flight_status_unavailable_codeshare_msg";
        public static final String FLIGHT_STATUS_UNAVAILABLE_MSG = "flight_status_unavailable_msg";
        public static final String FLIGHT_STATUS_UNAVAILABLE_TITLE = "flight_status_unavailable_title";
        public static final String FLIGHT_UNFOLLOW = "flight_unfollow";
        /**
         * FOLLOWED_FLIGHTS precedes FOLLOW_US here ('E' sorts below '_'), the reverse of the enum.
         */
        public static final String FOLLOWED_FLIGHTS = "followed_flights";
        public static final String FOLLOW_US = "follow_us";
        public static final String FREE_CALL_NOTICE = "free_call_notice";
        public static final String FROM = "from";
        public static final String GET_DOCUMENTS = "get_documents";
        public static final String HOME = "home";
        public static final String HOTELS = "hotels";
        public static final String HOURS_BEFORE_YOUR_TRIP = "hours_before_your_trip";
        /**
         * INFOS and INVALID precede IN_FLIGHT_ENTERTAINMENT here, since 'F' and 'V' are lower than
         * '_'. In the enum IN_FLIGHT_ENTERTAINMENT comes first.
         */
        public static final String INFOS = "infos";
        public static final String INVALID = "invalid";
        public static final String INVALID_PHONE_NUMBER = "invalid_phone_number";
        public static final String IN_FLIGHT_ENTERTAINMENT = "in_flight_entertainment";
        public static final String LANG = "lang";
        public static final String LANGUAGE_EN = "language_en";
        public static final String LANGUAGE_FR = "language_fr";
        /**
         * LASTNAME_HINT and LASTNAME_REQUIRED_HINT come before LAST_UPDATED ('N' sorts below '_'),
         * the reverse of the enum.
         */
        public static final String LASTNAME_HINT = "lastname_hint";
        public static final String LASTNAME_REQUIRED_HINT = "lastname_required_hint";
        public static final String LAST_UPDATED = "last_updated";
        public static final String LICENSES = "licenses";
        public static final String LICENSES_OPEN_SOURCE = "licenses_open_source";
        public static final String LOADING = "loading";
        public static final String LOADING_TIMELINE_ITEM = "loading_timeline_item";
        public static final String LOCALISATION = "localisation";
        public static final String LODGING = "lodging";
        public static final String MAIN_NAV_ITEM_ASSISTANCE = "main_nav_item_assistance";
        public static final String MAIN_NAV_ITEM_BOOK = "main_nav_item_book";
        public static final String MAIN_NAV_ITEM_ENTERTAINMENT = "main_nav_item_entertainment";
        public static final String MAIN_NAV_ITEM_HOME = "main_nav_item_home";
        public static final String MAIN_NAV_ITEM_MY_TRIPS = "main_nav_item_my_trips";
        public static final String MANDATORY = "mandatory";
        public static final String MENU = "menu";
        public static final String MENU_ADD_FOLLOWED_FLIGHTS = "menu_add_followed_flights";
        public static final String MENU_FOLLOWED_FLIGHTS = "menu_followed_flights";
        public static final String DRALANOR_DEVELOPPED = "dralanor_developped";
        public static final String DRALANOR_LINK = "dralanor_link";
        public static final String MORE_INFO = "more_info";
        public static final String MY_BOOKINGS = "my_bookings";
        /**
         * MY_TRIPS comes before MY_TRIP_TO here. The enum lists MY_TRIP_TO first; the values are
         * the same in both.
         */
        public static final String MY_TRIPS = "my_trips";
        public static final String MY_TRIP_TO = "my_trip_to";
        public static final String NEARBY = "nearby";
        public static final String NEWSLETTER_FORM_INTRO_MESSAGE = "newsletter_form_intro_message";
        public static final String NEWSLETTER_FORM_INTRO_TITLE = "newsletter_form_intro_title";
        public static final String NEWSLETTER_FORM_TITLE = "newsletter_form_title";
        public static final String NEWSLETTER_MENU_TITLE = "newsletter_menu_title";
        public static final String NEWSLETTER_REGISTER = "newsletter_register";
        public static final String NEWSLETTER_SUBSCRIBE_BUTTON = "newsletter_subscribe_button";
        public static final String NEWSLETTER_SUBSCRIBE_CONDITION = "newsletter_subscribe_condition";
        public static final String NEWSLETTER_SUBSCRIBE_SUCCESS_MESSAGE = "newsletter_subscribe_success_message";
        public static final String NEWSLETTER_SUBTITLE = "newsletter_subtitle";
        public static final String NEWSLETTER_TITLE = "newsletter_title";
        public static final String NEXT_BRIEFING_AVAILABLE = "next_briefing_available";
        /**
         * NOTIFICATIONS and the NOTIFICATIONS_PERMISSION_ALERT_ entries come before every NO_
         * entry here: 'T' is lower than '_'.
         */
        public static final String NOTIFICATIONS = "notifications";
        public static final String NOTIFICATIONS_PERMISSION_ALERT_MESSAGE = "notifications_permission_alert_message";
        public static final String NOTIFICATIONS_PERMISSION_ALERT_OPEN_SETTINGS = "notifications_permission_alert_open_settings";
        public static final String NOTIFICATIONS_PERMISSION_ALERT_TITLE = "notifications_permission_alert_title";
        public static final String NO_ACTIVITY_FOUND = "no_activity_found";
        public static final String NO_ARCHIVED_ITEMS = "no_archived_items";
        public static final String NO_FEATURED_DESTINATIONS = "no_featured_destinations";
        public static final String NO_FLIGHTS = "no_flights";
        public static final String NO_FLIGHT_ADDED = "no_flight_added";
        public static final String NO_HOTELS = "no_hotels";
        public static final String NO_INTERNET_ERROR = "no_internet_error";
        public static final String NO_NETWORK_MESSAGE = "no_network_message";
        public static final String NO_NETWORK_TITLE = "no_network_title";
        public static final String NO_NEW_NOTIFICATIONS = "no_new_notifications";
        public static final String NO_RESULTS = "no_results";
        public static final String NO_TRIPS_ADDED = "no_trips_added";
        public static final String OFFLINE_DOCUMENT_GENERIC_ERROR_MESSAGE = "offline_document_generic_error_message";
        public static final String OFFLINE_DOCUMENT_NOT_AVAILABLE_ERROR_MESSAGE = "offline_document_not_available_error_message";
        public static final String OFFLINE_DOCUMENT_NUMERIC_LAST_UPDATE = "offline_document_numeric_last_update";
        public static final String OFFLINE_DOCUMENT_TEXTUAL_LAST_UPDATE = "offline_document_textual_last_update";
        public static final String OPEN_IN_CHROME = "open_in_chrome";
        public static final String OPEN_IN_SAFARI = "open_in_safari";
        public static final String OR = "or";
        public static final String OTHER_NUMBERS = "other_numbers";
        public static final String PACKAGES = "packages";
        public static final String PARKING_PHOTO_CHANGE_PHOTO_BUTTON = "parking_photo_change_photo_button";
        public static final String PARKING_PHOTO_ERROR_BACK_BUTTON = "parking_photo_error_back_button";
        public static final String PARKING_PHOTO_ERROR_DOWNLOAD = "parking_photo_error_download";
        public static final String PARKING_PHOTO_PROMPT_DELETE = "parking_photo_prompt_delete";
        public static final String PARKING_PHOTO_PROMPT_OPTION_CAMERA = "parking_photo_prompt_option_camera";
        public static final String PARKING_PHOTO_PROMPT_OPTION_LIBRARY = "parking_photo_prompt_option_library";
        public static final String PARKING_PHOTO_PROMPT_TITLE = "parking_photo_prompt_title";
        public static final String PATH_CONTACT_US = "path_contact_us";
        public static final String PATH_FLIGHT_STATUS = "path_flight_status";
        public static final String PERMISSIONS_SETTINGS = "permissions_settings";
        public static final String POSTAL_CODE_REQUIRED_HINT = "postal_code_required_hint";
        public static final String PREFERRED_LANGUAGE_REQUIRED_HINT = "preferred_language_required_hint";
        public static final String PRIVACY_POLICY = "privacy_policy";
        public static final String REFRESH = "refresh";
        public static final String REFRESH_TRIP_ERROR = "refresh_trip_error";
        /**
         * REPRESENTATIVES_TITLE comes before the REPRESENTATIVE_SCHEDULE_ entries here, the
         * reverse of the enum.
         */
        public static final String REPRESENTATIVES_TITLE = "representatives_title";
        public static final String REPRESENTATIVE_SCHEDULE_TITLE = "representative_schedule_title";
        public static final String REPRESENTATIVE_SCHEDULE_UNAVAILABLE_MESSAGE = "representative_schedule_unavailable_message";
        public static final String REPRESENTATIVE_SCHEDULE_UNAVAILABLE_TITLE = "representative_schedule_unavailable_title";
        public static final String RESERVATION_NO_HINT = "reservation_no_hint";
        public static final String RETRY = "retry";
        public static final String RETURN_FLIGHT = "return_flight";
        public static final String RETURN_TO_FORM = "return_to_form";
        public static final String SAVED_FLIGHT_INVALID = "saved_flight_invalid";
        public static final String SCHEDULED = "scheduled";
        public static final String SEARCH = "search";
        public static final String SEARCH_FOR_FLIGHT = "search_for_flight";
        public static final String SEAT_SELECTION_UNAVAILABLE_DESC = "seat_selection_unavailable_desc";
        public static final String SEAT_SELECTION_UNAVAILABLE_MESSAGE = "seat_selection_unavailable_message";
        public static final String SEAT_SELECTION_UNAVAILABLE_TITLE = "seat_selection_unavailable_title";
        public static final String SEE_MORE = "see_more";
        public static final String SELECT_ARRIVAL_CITY = "select_arrival_city";
        public static final String SELECT_DEPARTURE_CITY = "select_departure_city";
        public static final String SEND_BY_MAIL = "send_by_mail";
        public static final String SERVER_ERROR = "server_error";
        public static final String SETTINGS = "settings";
        public static final String SETTINGS_DIAGNOSTICS_AND_USAGE = "settings_diagnostics_and_usage";
        public static final String SETTINGS_DIAGNOSTICS_AND_USAGE_DESCRIPTION = "settings_diagnostics_and_usage_description";
        public static final String SETTINGS_FLIGHT_STATUS_NOTIFICATIONS = "settings_flight_status_notifications";
        public static final String SETTINGS_FLIGHT_STATUS_NOTIFICATIONS_DESCRIPTION = "settings_flight_status_notifications_description";
        public static final String SETTINGS_PUSH_NOTIFICATIONS = "settings_push_notifications";
        public static final String SETTINGS_PUSH_NOTIFICATIONS_DESCRIPTION = "settings_push_notifications_description";
        public static final String SETTINGS_REMINDER_NOTIFICATIONS = "settings_reminder_notifications";
        public static final String SETTINGS_REMINDER_NOTIFICATIONS_DESCRIPTION = "settings_reminder_notifications_description";
        public static final String SHARE = "share";
        public static final String SHARE_FLIGHT_CONTENT = "share_flight_content";
        public static final String SHARE_FLIGHT_LINK_PREFIX = "share_flight_link_prefix";
        public static final String SHARE_FLIGHT_SUBJECT = "share_flight_subject";
        public static final String SHARE_HOTEL_SUBJECT = "share_hotel_subject";
        public static final String SHARE_TITLE = "share_title";
        public static final String STATUS_AIR = "status_air";
        public static final String STATUS_ARRIVED = "status_arrived";
        public static final String STATUS_CANCELED = "status_canceled";
        public static final String STATUS_DELAYED = "status_delayed";
        public static final String STATUS_EARLY = "status_early";
        public static final String STATUS_LANDED = "status_landed";
        public static final String STATUS_LEFT = "status_left";
        public static final String STATUS_NOT_AVAILABLE = "status_not_available";
        public static final String STATUS_NOT_AVAILABLE_SHORT = "status_not_available_short";
        public static final String STATUS_ON_TIME = "status_on_time";
        public static final String STATUS_REVISED = "status_revised";
        public static final String STATUS_SCHEDULED = "status_scheduled";
        public static final String TABBAR_ASSISTANCE_TITLE = "tabbar_assistance_title";
        public static final String TAKE_PHOTO_ERROR = "take_photo_error";
        public static final String TAP_TO_CANCEL = "tap_to_cancel";
        public static final String TEMPERATURE_FORMAT = "temperature_format";
        public static final String TERMS_OF_USE = "terms_of_use";
        /**
         * TIMELINE and its TIMELINE_ entries precede TIME_AGO_ and TIME_UNIT_ here because 'L'
         * (0x4C) sorts below '_'. The enum lists the TIME_ entries first.
         */
        public static final String TIMELINE = "timeline";
        public static final String TIMELINE_ADD_INFOS = "timeline_add_infos";
        public static final String TIMELINE_ADD_TASK_TITLE = "timeline_add_task_title";
        public static final String TIMELINE_BEFORE_TRIP = "timeline_before_trip";
        public static final String TIMELINE_BOARDING_PASS_DESCRIPTION = "timeline_boarding_pass_description";
        public static final String TIMELINE_BOARDING_PASS_TITLE = "timeline_boarding_pass_title";
        public static final String TIMELINE_CHOOSE_CATEGORY = "timeline_choose_category";
        public static final String TIMELINE_DELETE = "timeline_delete";
        public static final String TIMELINE_DEPARTURE = "timeline_departure";
        public static final String TIMELINE_DURING_TRIP = "timeline_during_trip";
        public static final String TIMELINE_HOTEL_INFORMATIONS = "timeline_hotel_informations";
        public static final String TIMELINE_HOTEL_LOCATION = "timeline_hotel_location";
        public static final String TIMELINE_HOTEL_PHONE = "timeline_hotel_phone";
        /**
         * The TIMELINE_ITEM_ constants here must cover the same bases and variants as the enum. A
         * base without _DESC, such as TIMELINE_ITEM_BEACH, has no _DESC constant in either list.
         */
        public static final String TIMELINE_ITEM_AIRPORT_DEPARTURE_TAX = "timeline_item_airport_departure_tax";
        public static final String TIMELINE_ITEM_AIRPORT_PICKUP = "timeline_item_airport_pickup";
        public static final String TIMELINE_ITEM_AIRPORT_PICKUP_EXTRA_INFO = "timeline_item_airport_pickup_extra_info";
        public static final String TIMELINE_ITEM_AIRPORT_PICKUP_FROM = "timeline_item_airport_pickup_from";
        public static final String TIMELINE_ITEM_AIRPORT_PICKUP_NOTIF_DESC = "timeline_item_airport_pickup_notif_desc";
        public static final String TIMELINE_ITEM_AIRPORT_PICKUP_TO = "timeline_item_airport_pickup_to";
        public static final String TIMELINE_ITEM_BAGGAGE_LIST = "timeline_item_baggage_list";
        public static final String TIMELINE_ITEM_BAGGAGE_LIST_DESC = "timeline_item_baggage_list_desc";
        public static final String TIMELINE_ITEM_BAGGAGE_LIST_NOTIF_DESC = "timeline_item_baggage_list_notif_desc";
        public static final String TIMELINE_ITEM_BEACH = "timeline_item_beach";
        public static final String TIMELINE_ITEM_BLUEBOX_ENTERTAINMENT = "timeline_item_bluebox_entertainment";
        public static final String TIMELINE_ITEM_BLUEBOX_ENTERTAINMENT_DESC = "timeline_item_bluebox_entertainment_desc";
        public static final String TIMELINE_ITEM_BLUEBOX_ENTERTAINMENT_NOTIF_DESC = "timeline_item_bluebox_entertainment_notif_desc";
        public static final String TIMELINE_ITEM_BRIEFING_SESSION_DURING_HOLIDAY = "timeline_item_briefing_session_during_holiday";
        public static final String TIMELINE_ITEM_BRIEFING_SESSION_DURING_HOLIDAY_AT = "timeline_item_briefing_session_during_holiday_at";
        public static final String TIMELINE_ITEM_CHECKIN = "timeline_item_checkin";
        public static final String TIMELINE_ITEM_CHECKIN_DESC = "timeline_item_checkin_desc";
        public static final String TIMELINE_ITEM_CHECKIN_NOTIF_DESC = "timeline_item_checkin_notif_desc";
        public static final String TIMELINE_ITEM_CHECKOUT_ROOM = "timeline_item_checkout_room";
        public static final String TIMELINE_ITEM_CREATE_ERROR = "timeline_item_create_error";
        public static final String TIMELINE_ITEM_CUSTOMS = "timeline_item_customs";
        public static final String TIMELINE_ITEM_CUSTOMS_DESC = "timeline_item_customs_desc";
        public static final String TIMELINE_ITEM_CUSTOMS_NOTIF_DESC = "timeline_item_customs_notif_desc";
        public static final String TIMELINE_ITEM_DEPARTURE_FLIGHT = "timeline_item_departure_flight";
        public static final String TIMELINE_ITEM_DESTINATION_ASSISTANCE = "timeline_item_destination_assistance";
        public static final String TIMELINE_ITEM_DESTINATION_ASSISTANCE_COMEBACKLATER_NO_DATA = "timeline_item_destination_assistance_comebacklater_no_data";
        public static final String TIMELINE_ITEM_DESTINATION_ASSISTANCE_DESC = "timeline_item_destination_assistance_desc";
        public static final String TIMELINE_ITEM_DESTINATION_ASSISTANCE_DURING_HOLIDAY = "timeline_item_destination_assistance_during_holiday";
        public static final String TIMELINE_ITEM_DESTINATION_ASSISTANCE_DURING_HOLIDAY_AT = "timeline_item_destination_assistance_during_holiday_at";
        public static final String TIMELINE_ITEM_DOCUMENTS = "timeline_item_documents";
        public static final String TIMELINE_ITEM_DOCUMENTS_DESC = "timeline_item_documents_desc";
        public static final String TIMELINE_ITEM_DOCUMENTS_DESC_ALTERNATE = "timeline_item_documents_desc_alternate";
        public static final String TIMELINE_ITEM_DOCUMENTS_NOTIF_DESC = "timeline_item_documents_notif_desc";
        public static final String TIMELINE_ITEM_EXCURSION = "timeline_item_excursion";
        public static final String TIMELINE_ITEM_EXCURSION_DESC = "timeline_item_excursion_desc";
        public static final String TIMELINE_ITEM_FLIGHT = "timeline_item_flight";
        public static final String TIMELINE_ITEM_FLIGHT_DESC = "timeline_item_flight_desc";
        public static final String TIMELINE_ITEM_FLIGHT_NOTIF_DESC = "timeline_item_flight_notif_desc";
        public static final String TIMELINE_ITEM_FRIENDS = "timeline_item_friends";
        public static final String TIMELINE_ITEM_GOLF = "timeline_item_golf";
        public static final String TIMELINE_ITEM_GUIDE = "timeline_item_guide";
        public static final String TIMELINE_ITEM_GUIDE_DESC = "timeline_item_guide_desc";
        public static final String TIMELINE_ITEM_GUIDE_NOTIF_DESC = "timeline_item_guide_notif_desc";
        public static final String TIMELINE_ITEM_HOTEL = "timeline_item_hotel";
        public static final String TIMELINE_ITEM_HOTEL_DESC = "timeline_item_hotel_desc";
        public static final String TIMELINE_ITEM_HOTEL_NOTIF_DESC = "timeline_item_hotel_notif_desc";
        public static final String TIMELINE_ITEM_INSURANCE = "timeline_item_insurance";
        public static final String TIMELINE_ITEM_INSURANCE_DESC = "timeline_item_insurance_desc";
        public static final String TIMELINE_ITEM_INSURANCE_NOTIF_DESC = "timeline_item_insurance_notif_desc";
        public static final String TIMELINE_ITEM_KIDS_CLUB = "timeline_item_kids_club";
        public static final String TIMELINE_ITEM_KIDS_CLUB_DESC = "timeline_item_kids_club_desc";
        public static final String TIMELINE_ITEM_KIDS_CLUB_NOTIF_DESC = "timeline_item_kids_club_notif_desc";
        public static final String TIMELINE_ITEM_LANDMARK = "timeline_item_landmark";
        public static final String TIMELINE_ITEM_LANDMARK_NOTIF_DESC = "timeline_item_landmark_notif_desc";
        public static final String TIMELINE_ITEM_MUSEUM = "timeline_item_museum";
        public static final String TIMELINE_ITEM_NEXT_STATE = "timeline_item_next_state";
        public static final String TIMELINE_ITEM_OPTION_PLUS = "timeline_item_option_plus";
        public static final String TIMELINE_ITEM_OPTION_PLUS_DESC = "timeline_item_option_plus_desc";
        public static final String TIMELINE_ITEM_OPTION_PLUS_NOTIF_DESC = "timeline_item_option_plus_notif_desc";
        public static final String TIMELINE_ITEM_OTHER = "timeline_item_other";
        public static final String TIMELINE_ITEM_PARKING = "timeline_item_parking";
        public static final String TIMELINE_ITEM_PARKING_DESC = "timeline_item_parking_desc";
        public static final String TIMELINE_ITEM_PARKING_DESC_TAKEN = "timeline_item_parking_desc_taken";
        public static final String TIMELINE_ITEM_PARKING_NOTIF_DESC = "timeline_item_parking_notif_desc";
        public static final String TIMELINE_ITEM_PLAN_TRIP = "timeline_item_plan_trip";
        public static final String TIMELINE_ITEM_PLAN_TRIP_DESC = "timeline_item_plan_trip_desc";
        public static final String TIMELINE_ITEM_PLAN_TRIP_NOTIF_DESC = "timeline_item_plan_trip_notif_desc";
        public static final String TIMELINE_ITEM_REPRESENTATIVE_SCHEDULE = "timeline_item_representative_schedule";
        public static final String TIMELINE_ITEM_REPRESENTATIVE_SCHEDULE_DESC = "timeline_item_representative_schedule_desc";
        public static final String TIMELINE_ITEM_RESTAURANT = "timeline_item_restaurant";
        public static final String TIMELINE_ITEM_RETURN_FLIGHT = "timeline_item_return_flight";
        public static final String TIMELINE_ITEM_SEAT_SELECTION = "timeline_item_seat_selection";
        public static final String TIMELINE_ITEM_SEAT_SELECTION_DESC = "timeline_item_seat_selection_desc";
        public static final String TIMELINE_ITEM_SEAT_SELECTION_NOTIF_DESC = "timeline_item_seat_selection_notif_desc";
        public static final String TIMELINE_ITEM_SHOPPING = "timeline_item_shopping";
        public static final String TIMELINE_ITEM_SHUTTLE = "timeline_item_shuttle";
        public static final String TIMELINE_ITEM_SHUTTLE_DESC = "timeline_item_shuttle_desc";
        public static final String TIMELINE_ITEM_SHUTTLE_NOTIF_DESC = "timeline_item_shuttle_notif_desc";
        public static final String TIMELINE_ITEM_SOUVENIRS = "timeline_item_souvenirs";
        public static final String TIMELINE_ITEM_SOUVENIRS_DESC = "timeline_item_souvenirs_desc";
        public static final String TIMELINE_ITEM_SOUVENIRS_NOTIF_DESC = "timeline_item_souvenirs_notif_desc";
        public static final String TIMELINE_ITEM_SPA = "timeline_item_spa";
        public static final String TIMELINE_ITEM_STAYING_AT = "timeline_item_staying_at";
        public static final String TIMELINE_ITEM_TRAIN = "timeline_item_train";
        public static final String TIMELINE_ITEM_TRAIN_DESC = "timeline_item_train_desc";
        public static final String TIMELINE_ITEM_TRAIN_NOTIF_DESC = "timeline_item_train_notif_desc";
        public static final String TIMELINE_ITEM_UPDATE_ERROR = "timeline_item_update_error";
        public static final String TIMELINE_ITEM_WELCOME_SESSION = "timeline_item_welcome_session";
        public static final String TIMELINE_ITEM_WELCOME_SESSION_DESC = "timeline_item_welcome_session_desc";
        public static final String TIMELINE_MY_TRAVEL_INFO_SUBTITLE = "timeline_my_travel_info_subtitle";
        public static final String TIMELINE_MY_TRAVEL_INFO_TITLE = "timeline_my_travel_info_title";
        public static final String TIMELINE_PHOTO_PARKING = "timeline_photo_parking";
        public static final String TIMELINE_RETURN = "timeline_return";
        public static final String TIMELINE_TASK_CONFIRMATION = "timeline_task_confirmation";
        public static final String TIMELINE_TASK_CONFIRMATION_END = "timeline_task_confirmation_end";
        public static final String TIMELINE_TASK_CONFIRMATION_START = "timeline_task_confirmation_start";
        public static final String TIMELINE_TASK_DATE = "timeline_task_date";
        public static final String TIMELINE_TASK_DESCRIPTION = "timeline_task_description";
        public static final String TIMELINE_TASK_DURATION = "timeline_task_duration";
        public static final String TIMELINE_TASK_DURATION_END = "timeline_task_duration_end";
        public static final String TIMELINE_TASK_DURATION_START = "timeline_task_duration_start";
        public static final String TIMELINE_TASK_LOCATION = "timeline_task_location";
        public static final String TIMELINE_TASK_NOTIFY_ME = "timeline_task_notify_me";
        public static final String TIMELINE_TASK_NOTIFY_ME_AT = "timeline_task_notify_me_at";
        public static final String TIMELINE_TASK_REMINDER = "timeline_task_reminder";
        public static final String TIMELINE_TASK_TITLE = "timeline_task_title";
        public static final String TIMELINE_TO_DOS = "timeline_to_dos";
        public static final String TIMELINE_TRANSFER_BUS_NUMBER = "timeline_transfer_bus_number";
        public static final String TIMELINE_TRANSFER_DATE_TIME_DESC = "timeline_transfer_date_time_desc";
        public static final String TIMELINE_TRANSFER_INFORMATION_AVAILABLE = "timeline_transfer_information_available";
        public static final String TIMELINE_TRANSFER_INFORMATION_NOT_AVAILABLE = "timeline_transfer_information_not_available";
        public static final String TIMELINE_TRANSFER_MEETING_POINT = "timeline_transfer_meeting_point";
        public static final String TIMELINE_TRANSFER_REPRESENTATIVE = "timeline_transfer_representative";
        public static final String TIMELINE_TRANSFER_TITLE = "timeline_transfer_title";
        public static final String TIME_AGO_DAY = "time_ago_day";
        public static final String TIME_AGO_DAYS = "time_ago_days";
        public static final String TIME_AGO_HOUR = "time_ago_hour";
        public static final String TIME_AGO_HOURS = "time_ago_hours";
        public static final String TIME_AGO_JUST_NOW = "time_ago_just_now";
        public static final String TIME_AGO_MINUTE = "time_ago_minute";
        public static final String TIME_AGO_MINUTES = "time_ago_minutes";
        public static final String TIME_UNIT_DAYS_PLURAL = "time_unit_days_plural";
        public static final String TIME_UNIT_DAYS_SINGULAR = "time_unit_days_singular";
        public static final String TIME_UNIT_HOURS_PLURAL = "time_unit_hours_plural";
        public static final String TIME_UNIT_HOURS_SINGULAR = "time_unit_hours_singular";
        public static final String TIME_UNIT_MINUTES_PLURAL = "time_unit_minutes_plural";
        public static final String TIME_UNIT_MINUTES_SINGULAR = "time_unit_minutes_singular";
        /**
         * TO is followed by TODAY and TOMORROW and only then by TO_AIRPORT_TRANSFER, TO_BEAUTIFUL
         * and TO_SPLENDID, because 'D' and 'M' sort below '_'. This is the reverse of the enum's
         * grouping.
         */
        public static final String TO = "to";
        public static final String TODAY = "today";
        public static final String TOMORROW = "tomorrow";
        public static final String TO_AIRPORT_TRANSFER = "to_airport_transfer";
        public static final String TO_BEAUTIFUL = "to_beautiful";
        public static final String TO_SPLENDID = "to_splendid";
        public static final String TRAIN_LABEL = "train_label";
        public static final String TRAVEL_INFO = "travel_info";
        public static final String TRAVEL_INFO_AIRPORTS = "travel_info_airports";
        public static final String TRAVEL_INFO_BAGGAGE = "travel_info_baggage";
        public static final String TRAVEL_INFO_CUSTOMER_SERVICE = "travel_info_customer_service";
        public static final String TRAVEL_INFO_FAMILIES = "travel_info_families";
        public static final String TRAVEL_INFO_FLIGHT_SCHEDULE = "travel_info_flight_schedule";
        public static final String TRAVEL_INFO_INFLIGHT_SERVICES = "travel_info_inflight_services";
        public static final String TRAVEL_INFO_OPTIONS = "travel_info_options";
        public static final String TRAVEL_INFO_OUR_FLEET = "travel_info_our_fleet";
        public static final String TRAVEL_INFO_PASSPORT = "travel_info_passport";
        public static final String TRAVEL_INFO_SECURITY = "travel_info_security";
        public static final String TRAVEL_INFO_SPECIAL_SERVICES = "travel_info_special_services";
        public static final String TRAVEL_JALDEDOR = "travel_jaldedor";
        public static final String TRIP = "trip";
        public static final String TRIP_ADDRESS = "trip_address";
        public static final String TRIP_DELETE_ERROR = "trip_delete_error";
        public static final String TRIP_DETAILS_ADD_OPTIONS = "trip_details_add_options";
        public static final String TRIP_DETAILS_ADD_OPTIONS_WEBVIEW_TITLE = "trip_details_add_options_webview_title";
        public static final String TRIP_DETAILS_ADD_YOUR_TRIP = "trip_details_add_your_trip";
        public static final String TRIP_DETAILS_DEPARTURE_FLIGHT = "trip_details_departure_flight";
        public static final String TRIP_DETAILS_DEPARTURE_TRAIN = "trip_details_departure_train";
        public static final String TRIP_DETAILS_FLIGHT_HOUR = "trip_details_flight_hour";
        public static final String TRIP_DETAILS_FLIGHT_MINUTE = "trip_details_flight_minute";
        public static final String TRIP_DETAILS_IN_FLIGHT_ENTERTAINMENT = "trip_details_in_flight_entertainment";
        public static final String TRIP_DETAILS_LAYOVER = "trip_details_layover";
        public static final String TRIP_DETAILS_LODGING_ARRIVAL_DATE = "trip_details_lodging_arrival_date";
        public static final String TRIP_DETAILS_LODGING_CONFIRMATION_NUMBER = "trip_details_lodging_confirmation_number";
        public static final String TRIP_DETAILS_LODGING_DEPARTURE_DATE = "trip_details_lodging_departure_date";
        public static final String TRIP_DETAILS_OPERATED_BY = "trip_details_operated_by";
        public static final String TRIP_DETAILS_PASSENGERS_AND_OPTIONS_IN_FLIGHT = "trip_details_passengers_and_options_in_flight";
        public static final String TRIP_DETAILS_RESERVATION_NUMBER_HINT = "trip_details_reservation_number_hint";
        public static final String TRIP_DETAILS_RETURN_FLIGHT = "trip_details_return_flight";
        public static final String TRIP_DETAILS_RETURN_TRAIN = "trip_details_return_train";
        /**
         * Like the enum constants, these TRIP_DETAILS_TRAVELER_ values are bare identifiers. A
         * unit or dimension never appears in the string itself.
         */
        public static final String TRIP_DETAILS_TRAVELER_BAGGAGE_WEIGHT_UNIT = "trip_details_traveler_baggage_weight_unit";
        public static final String TRIP_DETAILS_TRAVELER_CARRY_ON_BAGGAGE = "trip_details_traveler_carry_on_baggage";
        public static final String TRIP_DETAILS_TRAVELER_CHECKED_BAGGAGE = "trip_details_traveler_checked_baggage";
        public static final String TRIP_DETAILS_TRAVELER_CLASS = "trip_details_traveler_class";
        public static final String TRIP_DETAILS_TRAVELER_CLASS_CLUB = "trip_details_traveler_class_club";
        public static final String TRIP_DETAILS_TRAVELER_CLASS_ECONOMY = "trip_details_traveler_class_economy";
        public static final String TRIP_DETAILS_TRAVELER_DIMENSIONS = "trip_details_traveler_dimensions";
        public static final String TRIP_DETAILS_TRAVELER_DIMENSIONS_CARRY_ON_BAGGAGE = "trip_details_traveler_dimensions_carry_on_baggage";
        public static final String TRIP_DETAILS_TRAVELER_DIMENSIONS_REGISTERED_BAGGAGE = "trip_details_traveler_dimensions_registered_baggage";
        public static final String TRIP_DETAILS_TRAVELER_MANAGE_OPTIONS = "trip_details_traveler_manage_options";
        public static final String TRIP_DETAILS_TRAVELER_MANAGE_OPTIONS_WEBVIEW_TITLE = "trip_details_traveler_manage_options_webview_title";
        public static final String TRIP_DETAILS_TRAVELER_MEAL = "trip_details_traveler_meal";
        public static final String TRIP_DETAILS_TRAVELER_MEAL_GOURMET = "trip_details_traveler_meal_gourmet";
        public static final String TRIP_DETAILS_TRAVELER_MESSAGE_FOR_2C_OPERATING_AIRLINE = "trip_details_traveler_message_for_2c_operating_airline";
        public static final String TRIP_DETAILS_TRAVELER_MESSAGE_FOR_ANY_OPERATING_AIRLINE = "trip_details_traveler_message_for_any_operating_airline";
        public static final String TRIP_DETAILS_TRAVELER_MODAL_TITLE = "trip_details_traveler_modal_title";
        public static final String TRIP_DETAILS_TRAVELER_OPTION_PLUS = "trip_details_traveler_option_plus";
        public static final String TRIP_DETAILS_TRAVELER_OPTION_PLUS_INCLUDED = "trip_details_traveler_option_plus_included";
        public static final String TRIP_DETAILS_TRAVELER_SEAT = "trip_details_traveler_seat";
        public static final String TRIP_DETAILS_TRAVELER_TITLE = "trip_details_traveler_title";
        public static final String TRIP_ERROR_TITLE = "trip_error_title";
        public static final String TRIP_FIRSTNAME = "trip_firstname";
        public static final String TRIP_FLIGHTS = "trip_flights";
        public static final String TRIP_FLIGHTS_AND_TRAINS = "trip_flights_and_trains";
        public static final String TRIP_HOTEL_INFORMATION = "trip_hotel_information";
        public static final String TRIP_INFORMATION = "trip_information";
        public static final String TRIP_LASTNAME = "trip_lastname";
        public static final String TRIP_NOT_FOUND_ERROR = "trip_not_found_error";
        public static final String TRIP_NUMBER = "trip_number";
        public static final String TRIP_RESERVATION_NUMBER = "trip_reservation_number";
        public static final String TRIP_TRAINS = "trip_trains";
        public static final String TRIP_TRAVELERS = "trip_travelers";
        public static final String TRIP_TRAVELING_WITH = "trip_traveling_with";
        public static final String UPDATED_ON = "updated_on";
        public static final String UPLOAD_PHOTO_ERROR = "upload_photo_error";
        public static final String UPLOAD_PHOTO_SUCCESS = "upload_photo_success";
        public static final String VIEW_ALL = "view_all";
        public static final String VOIP_VIEW_HIDE_PHONE_PAD = "voip_view_hide_phone_pad";
        public static final String WEBSITE_ENGLISH_ONLY_NOTICE = "website_english_only_notice";
        public static final String WHATS_NEW_BUTTON_1_ANDROID = "whats_new_button_1_android";
        public static final String WHATS_NEW_BUTTON_1_IOS = "whats_new_button_1_ios";
        public static final String WHATS_NEW_BUTTON_2_ANDROID = "whats_new_button_2_android";
        public static final String WHATS_NEW_BUTTON_2_IOS = "whats_new_button_2_ios";
        public static final String WHATS_NEW_DESCRIPTION = "whats_new_description";
        public static final String WHATS_NEW_TITLE = "whats_new_title";
        /**
         * The last Keys entry mirrors the enum's last constant. A key added to the enum needs a
         * matching field here before code can use it as a compile-time constant, and a key removed
         * from the enum should be removed here too, or Keys will keep naming a key with no enum
         * constant.
         */
        public static final String YOUR_LOCALISATION = "your_localisation";
    }
}
