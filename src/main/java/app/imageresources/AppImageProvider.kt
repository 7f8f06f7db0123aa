/*
 * Turns the app's icon constants into what the declarative view-model layer needs to show them: an
 * Android drawable resource id, and a short English word per icon. Callers hand AppImageProvider a
 * VMDImageResource and get either the matching id from resourceIdForResource or the text from
 * wordForResource. wordForResource reads the word extension property on IconResource. Both lookups
 * are stateless, need no call order, and return null for resources they do not know instead of
 * failing.
 */
package app.imageresources

import android.content.Context
import com.jaldedor.airtransat.R
import app.imageresources.IconResource.*
import com.dralanor.trikot.viewmodels.declarative.configuration.VMDImageProvider
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * Holds no fields, so one instance can serve any number of lookups; the whole mapping lives in the
 * two when expressions below.
 */
class AppImageProvider : VMDImageProvider {
    /**
     * Compares the resource with each IconResource constant and returns that branch's drawable id.
     * Anything unmatched falls to the final else and yields null, including a VMDImageResource
     * that is not an IconResource, so callers must handle a missing id. The context parameter is
     * not read here. A new IconResource constant with no branch still compiles but resolves to
     * null at runtime, because the else absorbs it.
     */
    override fun resourceIdForResource(resource: VMDImageResource, context: Context): Int? = when (resource) {
        // Each branch names a generated R.drawable field, so renaming or deleting a drawable file
        // breaks compilation here rather than failing at runtime.
        CHAT_CARD_ICON -> R.drawable.ic_free_sms
        BANNER_ERROR_ICON -> R.drawable.ic_banner_error
        MESSENGER_ICON -> R.drawable.ic_messenger
        MESSENGER_LOGO -> R.drawable.logo_messenger
        PHONE_BUTTON -> R.drawable.ic_phone_button
        PHONE_ICON -> R.drawable.ic_phone
        MORE_INFO_ICON -> R.drawable.ic_info_grey
        CALENDAR_ICON -> R.drawable.ic_calendar
        TAB_BAR_HOME_ICON -> R.drawable.ic_home
        TAB_BAR_HOME_ICON_SELECTED -> R.drawable.ic_home_selected
        TAB_BAR_TRIPS_ICON -> R.drawable.ic_my_trips
        TAB_BAR_TRIPS_ICON_SELECTED -> R.drawable.ic_my_trips_selected
        TAB_BAR_ASSISTANCE_ICON -> R.drawable.ic_assistance
        TAB_BAR_ASSISTANCE_ICON_SELECTED -> R.drawable.ic_assistance_selected
        TAB_BAR_MORE_ICON -> R.drawable.ic_more
        TAB_BAR_MORE_ICON_SELECTED -> R.drawable.ic_more_selected
        MAP_MARKER_ICON -> R.drawable.ic_map_info
        // The word for this constant comes from the generic rule below, giving "Expand arrow".
        EXPAND_ARROW_ICON -> R.drawable.ic_fluent_chevron_down_20_regular_20px
        RIGHT_ARROW_ICON -> R.drawable.ic_right_arrow
        INFO_ICON -> R.drawable.ic_info
        CLOSE_ICON -> R.drawable.ic_close
        BACK_ICON -> R.drawable.ic_arrow_left
        OUTLINED_INFO_ICON -> R.drawable.ic_circle_info_outline
        DEPARTURE_ICON -> R.drawable.ic_departure
        ARRIVAL_ICON -> R.drawable.ic_arrival
        MOON_ICON -> R.drawable.ic_moon
        STAR_ICON -> R.drawable.ic_star
        NO_WIFI_ICON -> R.drawable.ic_wifi_no
        ON_CALL_ICON -> R.drawable.ic_on_call
        ARROW_DOWN_ICON -> R.drawable.ic_arrow_down
        PLUS_ICON -> R.drawable.ic_plus
        THREE_DOTS_ICON -> R.drawable.ic_three_dots
        HORIZONTAL_THREE_DOTS_ICON -> R.drawable.ic_horizontal_three_dots
        LAYOVER_ICON -> R.drawable.ic_countdown_layover
        CLOCK_ICON -> R.drawable.ic_clock
        CHAT_WARNING -> R.drawable.ic_chat_warning
        GREY_WARNING -> R.drawable.ic_warning_grey
        // The word rule also covers these tile constants: TIMELINE_TILE_EDOC, for example, reads
        // as "Timeline tile edoc".
        TIMELINE_TILE_BOARDING_PASS -> R.drawable.bp_background
        TIMELINE_TILE_WEB_CHECKIN -> R.drawable.ic_webcheckin_background
        TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_BACKGROUND -> R.drawable.ent_in_flight_background
        TIMELINE_TILE_MOBILE_ENTERTAINMENT_BACKGROUND -> R.drawable.ent_mobile_background
        TIMELINE_TILE_COUNTDOWN_CALENDAR -> R.drawable.timeline_tile_countdown_calendar
        // These two countdown states reuse ic_departure and ic_arrival, the same drawables as
        // DEPARTURE_ICON and ARRIVAL_ICON, so replacing either file changes both places.
        TIMELINE_TILE_COUNTDOWN_IN_TRIP -> R.drawable.ic_departure
        TIMELINE_TILE_COUNTDOWN_TRIP_ENDED -> R.drawable.ic_arrival
        TIMELINE_TILE_KIDS_CLUB -> R.drawable.kids_club_photo
        TIMELINE_TILE_EDOC -> R.drawable.doc_background
        TIMELINE_TILE_TRAVEL_INFORMATION -> R.drawable.travel_info_background
        TIMELINE_TILE_MANAGE_BOOKING -> R.drawable.booking_photo
        PERSONAL_ITEM_ICON -> R.drawable.ic_personalitem
        VOIP_HANG_UP_ICON -> R.drawable.ic_voip_hang_up
        VOIP_MUTE_OFF_ICON -> R.drawable.ic_voip_mute_off
        VOIP_MUTE_ON_ICON -> R.drawable.ic_voip_mute_on
        VOIP_NUM_PAD_ICON -> R.drawable.ic_voip_num_pad
        VOIP_PHONE_ICON -> R.drawable.ic_voip_phone
        VOIP_SPEAKER_OFF_ICON -> R.drawable.ic_voip_speaker_off
        VOIP_SPEAKER_ON_ICON -> R.drawable.ic_voip_speaker_on
        CHECKED_BAGGAGE_ICON -> R.drawable.ic_checked_baggage
        MEAL_ICON -> R.drawable.ic_meal
        HAND_BAGGAGE_ICON -> R.drawable.ic_hand_baggage
        STAR_HEADER_ICON -> R.drawable.ic_star_header
        SEAT_ICON -> R.drawable.ic_seat
        CHAT_ICON -> R.drawable.ic_chat
        INPUT_FORM_STATE_ERROR_ICON -> R.drawable.ic_input_error
        INPUT_FORM_STATE_WARNING_ICON -> R.drawable.ic_input_warning
        CHECKMARK_CIRCLE_FILL -> R.drawable.ic_checkmark_circle_fill
        MINUS_CIRCLE_FILL -> R.drawable.ic_minus_circle_fill
        EXCLAMATION_MARK_CIRCLE_FILL -> R.drawable.ic_exclamation_mark_circle_fill
        INFO_CIRCLE_FILL -> R.drawable.ic_info_circle_fill
        TIMELINE_TILE_DIAPER_BAG -> R.drawable.timeline_tile_diaper_bag
        TIMELINE_TILE_CAR_SEAT -> R.drawable.timeline_tile_car_seat
        TIMELINE_TILE_STROLLER -> R.drawable.timeline_tile_stroller
        TRAVEL_REQUIREMENTS_ICON -> R.drawable.ic_passport
        TRAVEL_ADMISSIBILITY_ICON -> R.drawable.ic_info_circle
        GENERIC_PLACEHOLDER_IMAGE -> R.drawable.ic_generic_placeholder_image
        HOTEL_PLACEHOLDER_IMAGE -> R.drawable.hotel_room_placeholder
        TIMELINE_TILE_HOTEL_CHECKOUT -> R.drawable.timeline_tile_hotel_checkout_background
        BOARDING_PASS_PLANE_ICON -> R.drawable.ic_plane_icon
        TIMELINE_TILE_ADD_OPTION_PLUS_BACKGROUND -> R.drawable.add_option_plus_icon_background
        GENERIC_ERROR_ICON -> R.drawable.ic_generic_error
        ERROR_EXCLAMATION_ICON -> R.drawable.ic_error_exclamation
        CANCELED_ICON -> R.drawable.ic_canceled_icon
        MORE_APP_FEEDBACK_ICON -> R.drawable.ic_feedback
        AIR_JALDEDOR_LOGO -> R.drawable.airline_logo
        LOGO_JALDEDOR_CIRCLE -> R.drawable.logo_circle
        BURGER_MENU_ICON -> R.drawable.ic_burger_menu
        FORWARD_ARROW_ICON -> R.drawable.ic_forward_arrow
        QUICK_ACCESS_ICON -> R.drawable.ic_quick_access
        TRANSFER_AIRPORT_HOTEL_ICON -> R.drawable.ic_transfer_airport_hotel
        TRANSFER_GENERIC_ICON -> R.drawable.ic_transfer_generic
        REPRESENTATIVE_ICON -> R.drawable.ic_representative
        BOOK_TRIP_ICON -> R.drawable.book_trip_icon
        TERMS_AND_CONDITIONS_ICON -> R.drawable.terms_and_conditions_icon
        PRIVACY_POLICY_ICON -> R.drawable.ic_privacy
        MANAGE_PRIVACY_ICON -> R.drawable.ic_manage_privacy
        MORE_GENERIC -> R.drawable.ic_more_generic
        MORE_HOTEL_ICON -> R.drawable.ic_hotel_grey
        MORE_PACKAGES_ICON -> R.drawable.ic_packages
        MORE_ADD_FLIGHT -> R.drawable.ic_add
        FT_ADD_FLIGHT_ICON -> R.drawable.ic_add_flight_icon
        MORE_APP_VERSION -> R.drawable.ic_app_version
        ADD_TRIP_ICON -> R.drawable.add_trip_icon
        // Shares ic_my_trips with TAB_BAR_TRIPS_ICON; changing that drawable alters both.
        MY_TRIPS_ICON -> R.drawable.ic_my_trips
        FLIGHT_TRACKER_DEPARTURE_ICON -> R.drawable.ic_departure_plane
        FLIGHT_TRACKER_ARRIVAL_ICON -> R.drawable.ic_arrival_plane
        COUNTDOWN_COMPLETED_ICON -> R.drawable.ic_countdown_completed
        TEXT_FIELD_ERASE_ICON -> R.drawable.ic_text_field_erase_icon
        FLIGHT_TRACKER_NO_RESULT_ICON -> R.drawable.ft_no_result
        FLIGHT_TRACKER_ERROR_ICON -> R.drawable.ft_error
        FLIGHT_TRACKER_FLIGHT_NUMBER_ICON -> R.drawable.ic_flight_number
        NO_TRIP_ICON -> R.drawable.no_trip_icon
        TRASH_CAN_ICON -> R.drawable.trash_can_icon
        // Returns the same id as TRASH_CAN_ICON, so this mapping does not tell the two constants
        // apart.
        BIG_TRASH_CAN_ICON -> R.drawable.trash_can_icon
        NOTIFICATION_CENTER_ICON -> R.drawable.notification_center_img
        NOTIFICATION_NO_MESSAGE_ICON -> R.drawable.notification_center_no_message_img
        FLIGHT_TRACKER_DETAIL_NOTIFICATION_ON -> R.drawable.ic_notification_on
        FLIGHT_TRACKER_DETAIL_NOTIFICATION_OFF -> R.drawable.ic_notification_off
        IMPORTANT_MESSAGE_IMAGE_PLACEHOLDER -> R.drawable.ic_important_message_img_loading
        BAGGAGE_DIMENSIONS_ICON -> R.drawable.baggage_dimensions_icon
        BAGGAGE_DIMENSIONS_CARRY_ON -> R.drawable.ic_carry_on
        BAGGAGE_DIMENSIONS_PERSONAL_ITEM -> R.drawable.ic_personal_item
        BAGGAGE_DIMENSIONS_CHECK_IN_BAGGAGE -> R.drawable.ic_checkin_baggage
        NOTIFICATION_BELL_ICON -> R.drawable.bell_notification
        WIFI_ICON -> R.drawable.ic_wifi
        MOVIE_ICON -> R.drawable.ic_movie
        SMALL_CLOSE_ICON -> R.drawable.ic_small_close_icon
        // The English and French variants are separate constants, and the context is never
        // consulted, so the caller picks the language by picking the constant.
        DEV_BY_DRALANOR_EN -> R.drawable.developer_credit_en
        DEV_BY_DRALANOR_FR -> R.drawable.developer_credit_fr
        OPTION_FLEX_CANCEL_ICON -> R.drawable.ic_cancel
        OPTION_FLEX_CHANGE_ICON -> R.drawable.ic_change
        OPTION_FLEX_TRANSFER_ICON -> R.drawable.ic_transfer
        NEWSLETTER_ICON -> R.drawable.ic_newsletter
        TIMELINE_TILE_HOTEL_ROOM -> R.drawable.hotel_bed
        EYE_ICON -> R.drawable.ic_eye
        LEFT_ARROW_ICON -> R.drawable.ic_left_arrow
        EXPLORE_EXCURSIONS_IMAGES -> R.drawable.explore_excursions_default
        VIATOR_EUROPE_EXPLORE_EXCURSIONS_IMAGES -> R.drawable.viator_eu_explore_excursions_default
        VIATOR_CANADA_EXPLORE_EXCURSIONS_IMAGES -> R.drawable.viator_canada_explore_excursions_default
        VIATOR_USA_EXPLORE_EXCURSIONS_IMAGES -> R.drawable.viator_usa_explore_excursions_default
        DESTINATION_EXCURSION_IMAGE_PLACEHOLDER -> R.drawable.destination_excursion_image_placeholder
        EARTH_ICON -> R.drawable.ic_heart_earth
        SUPPLIER_ICON -> R.drawable.ic_star_outline
        TRAVELERS_ICON -> R.drawable.ic_travelers
        MORE_ENTERTAINMENT -> R.drawable.ic_more_entertainment
        EDIT_PEN -> R.drawable.edit_pen
        BID_UPGRADE_BACKGROUND -> R.drawable.bid_upgrade_gradient_background
        // Both constants share one branch and resolve to the same ic_paidssr_animals_small
        // drawable.
        PAID_SSR_ANIMAL_CABIN,
        PAID_SSR_ANIMAL_HOLD -> R.drawable.ic_paidssr_animals_small
        PAID_SSR_SPORTS_EQUIPMENT -> R.drawable.ic_paid_ssr_special_equipment
        PAID_SSR_MINOR -> R.drawable.ic_paidssr_unaccom_minor
        EXPLORE_AI -> R.drawable.ic_explore_ai_logo
        DOWN_VOTE_ICON -> R.drawable.ic_fluent_thumb_dislike_20_regular
        VACCIN -> R.drawable.ic_fluent_medical_38_regular
        TSA_PRECHECK -> R.drawable.ic_tsa_precheck
        SHERPA_LOGO -> R.drawable.img_sherpa_logo
        CHECKLIST_CHECKED -> R.drawable.ic_fluent_checkbox_checked_24_regular
        MORE_DELAY_CERTIFICATE -> R.drawable.ic_fluent_clipboard_checkmark_24_regular
        PARKING_REBATE_ICON -> R.drawable.ic_fluent_parking_20_regular
        EXCLUSIVE_OFFERS_IMAGE -> R.drawable.exclusive_offers_default
        // SHARE_IRON has no _ICON suffix, so its word is set explicitly below rather than derived
        // as "Share iron".
        SHARE_IRON -> R.drawable.ic_share_iron
        WARNING_ICON -> R.drawable.ic_warning
        GROUP_SHARE_ICON -> R.drawable.ic_group_share
        CARBON_COMPENSATION_ICON -> R.drawable.ic_carbon_compensation
        else -> null
    }

    /**
     * The safe cast yields null for any VMDImageResource that is not an IconResource. An
     * IconResource always gets a non-null word, because the word property returns a String in
     * every branch.
     */
    override fun wordForResource(resource: VMDImageResource): String? = (resource as? IconResource)?.word
}

/** What an image-only button's icon names, shown beside its placeholder art when the button has no label. */
val IconResource.word: String
    get() = when (this) {
        // Explicit words override the generic rule where the derived text would read wrongly;
        // PLUS_ICON would otherwise become "Plus".
        PLUS_ICON -> "Add"
        SHARE_IRON -> "Share"
        // Without these two branches the arrows would derive as "Left arrow" and "Right arrow";
        // here they name a direction instead.
        LEFT_ARROW_ICON -> "Previous"
        RIGHT_ARROW_ICON -> "Next"
        // The on and off states of each toggle share one word, so the text does not change when
        // the state flips. The derived text would differ: "Voip mute on" versus "Voip mute off".
        VOIP_MUTE_ON_ICON, VOIP_MUTE_OFF_ICON -> "Mute"
        VOIP_SPEAKER_ON_ICON, VOIP_SPEAKER_OFF_ICON -> "Speaker"
        // Would otherwise derive as "Voip num pad".
        VOIP_NUM_PAD_ICON -> "Keypad"
        // Would otherwise derive as "Voip hang up".
        VOIP_HANG_UP_ICON -> "Hang up"
        // MAP_MARKER_ICON would otherwise derive as "Map marker". Every unlisted constant takes
        // the else rule: strip a trailing _ICON, lowercase, turn underscores into spaces and
        // capitalise the first letter. So CLOSE_ICON becomes "Close". TAB_BAR_HOME_ICON_SELECTED,
        // whose _ICON is not at the end, becomes "Tab bar home icon selected". Kotlin's
        // lowercase() and uppercase() without arguments are locale-invariant, so the result does
        // not depend on the device language.
        MAP_MARKER_ICON -> "Map"
        else -> name.removeSuffix("_ICON").lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
