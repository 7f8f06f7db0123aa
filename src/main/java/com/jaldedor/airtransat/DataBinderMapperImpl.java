/*
 * Resolves inflated layout roots of this module to their generated binding classes for the Android
 * data binding library. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small internal number. getDataBinder switches on that number and checks the root view's
 * tag against the expected layout tag before it constructs the matching binding. getLayoutId works
 * in the reverse direction, from tag string to resource id. convertBrIdToString turns binding
 * property ids into names, and both of these read lazily loaded holder classes.
 * collectDependencies returns three further mappers from other packages.
 */
package com.jaldedor.airtransat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.databinding.ActivityBoardingPassesBindingImpl;
import com.jaldedor.airtransat.databinding.ActivityTimelineBindingImpl;
import com.jaldedor.airtransat.databinding.ActivityTripDetailsBindingImpl;
import com.jaldedor.airtransat.databinding.DialogBoardingPassQrBindingImpl;
import com.jaldedor.airtransat.databinding.DialogCampaignNotificationBindingImpl;
import com.jaldedor.airtransat.databinding.FragmentBoardingPassBindingImpl;
import com.jaldedor.airtransat.databinding.FragmentHomeBindingImpl;
import com.jaldedor.airtransat.databinding.FragmentMyTripsBindingImpl;
import com.jaldedor.airtransat.databinding.FragmentTimelineTransferBindingImpl;
import com.jaldedor.airtransat.databinding.FragmentTripFlightTravelersBindingImpl;
import com.jaldedor.airtransat.databinding.IncludeNewsletterCardBindingImpl;
import com.jaldedor.airtransat.databinding.ItemFlightTravelerDetailsBindingImpl;
import com.jaldedor.airtransat.databinding.ItemHotelDetailsBindingImpl;
import com.jaldedor.airtransat.databinding.ItemTransportDetailsBindingImpl;
import com.jaldedor.airtransat.databinding.ItemTripDetailsPassengerBindingImpl;
import com.jaldedor.airtransat.databinding.LayoutTransportDetailsSummaryBindingImpl;
import com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBindingImpl;
import com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBindingImpl;
import com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBindingImpl;
import com.jaldedor.airtransat.databinding.ViewHotelsDetailsBindingImpl;
import com.jaldedor.airtransat.databinding.ViewMyTripsCardBindingImpl;
import com.jaldedor.airtransat.databinding.ViewTimelineDocumentBindingImpl;
import com.jaldedor.airtransat.databinding.ViewTransportDetailsBindingImpl;
import com.jaldedor.airtransat.databinding.ViewTransportDetailsLayoverBindingImpl;
import com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBindingImpl;
import com.jaldedor.airtransat.databinding.ViewTripDetailsSwitchBindingImpl;
import com.jaldedor.airtransat.databinding.ViewWeatherDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that must stay in step: the LAYOUT_ constants with INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch cases in getDataBinder, and InnerLayoutIdLookup. Adding or renaming a layout means
 * updating all of them, or the two directions of lookup disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 27 without gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBOARDINGPASSES = 1;

  private static final int LAYOUT_ACTIVITYTIMELINE = 2;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 3;

  private static final int LAYOUT_DIALOGBOARDINGPASSQR = 4;

  private static final int LAYOUT_DIALOGCAMPAIGNNOTIFICATION = 5;

  private static final int LAYOUT_FRAGMENTBOARDINGPASS = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTMYTRIPS = 8;

  private static final int LAYOUT_FRAGMENTTIMELINETRANSFER = 9;

  private static final int LAYOUT_FRAGMENTTRIPFLIGHTTRAVELERS = 10;

  private static final int LAYOUT_INCLUDENEWSLETTERCARD = 11;

  private static final int LAYOUT_ITEMFLIGHTTRAVELERDETAILS = 12;

  private static final int LAYOUT_ITEMHOTELDETAILS = 13;

  private static final int LAYOUT_ITEMTRANSPORTDETAILS = 14;

  private static final int LAYOUT_ITEMTRIPDETAILSPASSENGER = 15;

  private static final int LAYOUT_LAYOUTTRANSPORTDETAILSSUMMARY = 16;

  private static final int LAYOUT_VIEWFLIGHTTRAVELERPROPERTY = 17;

  private static final int LAYOUT_VIEWFLIGHTTRAVELERPROPERTYDIMENSION = 18;

  private static final int LAYOUT_VIEWHOTELDETAILSPROPERTY = 19;

  private static final int LAYOUT_VIEWHOTELSDETAILS = 20;

  private static final int LAYOUT_VIEWMYTRIPSCARD = 21;

  private static final int LAYOUT_VIEWTIMELINEDOCUMENT = 22;

  private static final int LAYOUT_VIEWTRANSPORTDETAILS = 23;

  private static final int LAYOUT_VIEWTRANSPORTDETAILSLAYOVER = 24;

  private static final int LAYOUT_VIEWTRAVELADMISSIBILITY = 25;

  private static final int LAYOUT_VIEWTRIPDETAILSSWITCH = 26;

  private static final int LAYOUT_VIEWWEATHERDATA = 27;

  /**
   * Maps R.layout resource ids to the internal numbers above and is sized for its 27 entries. It
   * is filled once in the static block below and afterwards only read, by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its constant. The order of the puts does not matter,
    // because SparseIntArray keeps its keys sorted for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_passes, LAYOUT_ACTIVITYBOARDINGPASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline, LAYOUT_ACTIVITYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boarding_pass_qr, LAYOUT_DIALOGBOARDINGPASSQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_campaign_notification, LAYOUT_DIALOGCAMPAIGNNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass, LAYOUT_FRAGMENTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trips, LAYOUT_FRAGMENTMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_transfer, LAYOUT_FRAGMENTTIMELINETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_flight_travelers, LAYOUT_FRAGMENTTRIPFLIGHTTRAVELERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_newsletter_card, LAYOUT_INCLUDENEWSLETTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_traveler_details, LAYOUT_ITEMFLIGHTTRAVELERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_details, LAYOUT_ITEMHOTELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_details, LAYOUT_ITEMTRANSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_details_passenger, LAYOUT_ITEMTRIPDETAILSPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transport_details_summary, LAYOUT_LAYOUTTRANSPORTDETAILSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_traveler_property, LAYOUT_VIEWFLIGHTTRAVELERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_traveler_property_dimension, LAYOUT_VIEWFLIGHTTRAVELERPROPERTYDIMENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hotel_details_property, LAYOUT_VIEWHOTELDETAILSPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hotels_details, LAYOUT_VIEWHOTELSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_trips_card, LAYOUT_VIEWMYTRIPSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timeline_document, LAYOUT_VIEWTIMELINEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_details, LAYOUT_VIEWTRANSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transport_details_layover, LAYOUT_VIEWTRANSPORTDETAILSLAYOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_travel_admissibility, LAYOUT_VIEWTRAVELADMISSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_details_switch, LAYOUT_VIEWTRIPDETAILSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_data, LAYOUT_VIEWWEATHERDATA);
  }

  /**
   * Builds the binding for a single root view: the resource id selects the case, and the view tag
   * confirms the view was inflated from that layout. Unregistered layouts give null. A registered
   * layout with a null tag throws RuntimeException, and one with the wrong tag throws
   * IllegalArgumentException quoting the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 7 (LAYOUT_FRAGMENTHOME). A layout id that is not in
    // the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the whole block on 0 means the view is not inspected at all for unregistered
    // layouts, so their views may lack a tag without any exception.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so a tag that is not a String fails the check just
      // like a wrong string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails in the same way for every registered layout, before the switch, so
        // this message does not say which layout was expected.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for every constant from 1 to 27, so any positive id reaches a case.
      // Each case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOARDINGPASSES: {
          // Every case follows one pattern: the tag must equal exactly the layout path plus the _0
          // suffix, and only then is the concrete binding constructed with the given component and
          // view.
          if ("layout/activity_boarding_passes_0".equals(tag)) {
            return new ActivityBoardingPassesBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so the two can be
          // compared directly in a log.
          throw new IllegalArgumentException("The tag for activity_boarding_passes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELINE: {
          if ("layout/activity_timeline_0".equals(tag)) {
            return new ActivityTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOARDINGPASSQR: {
          if ("layout/dialog_boarding_pass_qr_0".equals(tag)) {
            return new DialogBoardingPassQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boarding_pass_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMPAIGNNOTIFICATION: {
          if ("layout/dialog_campaign_notification_0".equals(tag)) {
            return new DialogCampaignNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_campaign_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASS: {
          if ("layout/fragment_boarding_pass_0".equals(tag)) {
            return new FragmentBoardingPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Worked case: a view inflated for R.layout.fragment_home and tagged
          // "layout/fragment_home_0" builds FragmentHomeBindingImpl. The same view tagged
          // "layout/fragment_home_1" throws.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRIPS: {
          if ("layout/fragment_my_trips_0".equals(tag)) {
            return new FragmentMyTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINETRANSFER: {
          if ("layout/fragment_timeline_transfer_0".equals(tag)) {
            return new FragmentTimelineTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPFLIGHTTRAVELERS: {
          if ("layout/fragment_trip_flight_travelers_0".equals(tag)) {
            return new FragmentTripFlightTravelersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_flight_travelers is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEWSLETTERCARD: {
          if ("layout/include_newsletter_card_0".equals(tag)) {
            return new IncludeNewsletterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_newsletter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTTRAVELERDETAILS: {
          if ("layout/item_flight_traveler_details_0".equals(tag)) {
            return new ItemFlightTravelerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_traveler_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELDETAILS: {
          if ("layout/item_hotel_details_0".equals(tag)) {
            return new ItemHotelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTDETAILS: {
          if ("layout/item_transport_details_0".equals(tag)) {
            return new ItemTransportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPDETAILSPASSENGER: {
          if ("layout/item_trip_details_passenger_0".equals(tag)) {
            return new ItemTripDetailsPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_details_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTDETAILSSUMMARY: {
          if ("layout/layout_transport_details_summary_0".equals(tag)) {
            return new LayoutTransportDetailsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transport_details_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLIGHTTRAVELERPROPERTY: {
          if ("layout/view_flight_traveler_property_0".equals(tag)) {
            return new ViewFlightTravelerPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flight_traveler_property is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLIGHTTRAVELERPROPERTYDIMENSION: {
          if ("layout/view_flight_traveler_property_dimension_0".equals(tag)) {
            return new ViewFlightTravelerPropertyDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flight_traveler_property_dimension is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOTELDETAILSPROPERTY: {
          if ("layout/view_hotel_details_property_0".equals(tag)) {
            return new ViewHotelDetailsPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_details_property is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOTELSDETAILS: {
          if ("layout/view_hotels_details_0".equals(tag)) {
            return new ViewHotelsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotels_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYTRIPSCARD: {
          if ("layout/view_my_trips_card_0".equals(tag)) {
            return new ViewMyTripsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_trips_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMELINEDOCUMENT: {
          if ("layout/view_timeline_document_0".equals(tag)) {
            return new ViewTimelineDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_timeline_document is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSPORTDETAILS: {
          if ("layout/view_transport_details_0".equals(tag)) {
            return new ViewTransportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transport_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSPORTDETAILSLAYOVER: {
          if ("layout/view_transport_details_layover_0".equals(tag)) {
            return new ViewTransportDetailsLayoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transport_details_layover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRAVELADMISSIBILITY: {
          if ("layout/view_travel_admissibility_0".equals(tag)) {
            return new ViewTravelAdmissibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_travel_admissibility is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRIPDETAILSSWITCH: {
          if ("layout/view_trip_details_switch_0".equals(tag)) {
            return new ViewTripDetailsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trip_details_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHERDATA: {
          if ("layout/view_weather_data_0".equals(tag)) {
            return new ViewWeatherDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not a key of INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for bindings that span several root views, and it never returns a binding. Null or
   * empty input returns null at once. A registered layout whose first view has no tag throws
   * RuntimeException, and every other path returns null, since no case here constructs a
   * multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first protects the views[0] access below from an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id, with 0 as the not-found result for both a
   * null tag and an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which the ternary turns into 0 instead of
    // letting auto-unboxing throw NullPointerException. Example: "layout/view_weather_data_0"
    // returns R.layout.view_weather_data, while "layout/view_weather_data_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Only ids 0 to 4 are known; any other id returns
   * null, because SparseArray.get yields null for a missing key. Example: 4 gives "viewModel", 5
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call. It holds the base adapters mapper
   * from the androidx data binding library followed by the mappers of two other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralanor.circumflex.android.DataBinderMapperImpl());
    result.add(new com.dralanor.scratchviewmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for property names. As a static nested class, it is initialized, and its table
   * filled, only on the first access to sKeys from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "focusable");
      sKeys.put(2, "image");
      sKeys.put(3, "markdownDrawable");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, likewise filled on the first access from
   * getLayoutId. Its 27 keys are exactly the tags getDataBinder accepts, so a tag added in only
   * one of the two places makes the lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys use the same "layout/<name>_0" form as the checks in getDataBinder. Values are the
      // same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, written fully qualified.
      sKeys.put("layout/activity_boarding_passes_0", com.jaldedor.airtransat.R.layout.activity_boarding_passes);
      sKeys.put("layout/activity_timeline_0", com.jaldedor.airtransat.R.layout.activity_timeline);
      sKeys.put("layout/activity_trip_details_0", com.jaldedor.airtransat.R.layout.activity_trip_details);
      sKeys.put("layout/dialog_boarding_pass_qr_0", com.jaldedor.airtransat.R.layout.dialog_boarding_pass_qr);
      sKeys.put("layout/dialog_campaign_notification_0", com.jaldedor.airtransat.R.layout.dialog_campaign_notification);
      sKeys.put("layout/fragment_boarding_pass_0", com.jaldedor.airtransat.R.layout.fragment_boarding_pass);
      sKeys.put("layout/fragment_home_0", com.jaldedor.airtransat.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_trips_0", com.jaldedor.airtransat.R.layout.fragment_my_trips);
      sKeys.put("layout/fragment_timeline_transfer_0", com.jaldedor.airtransat.R.layout.fragment_timeline_transfer);
      sKeys.put("layout/fragment_trip_flight_travelers_0", com.jaldedor.airtransat.R.layout.fragment_trip_flight_travelers);
      sKeys.put("layout/include_newsletter_card_0", com.jaldedor.airtransat.R.layout.include_newsletter_card);
      sKeys.put("layout/item_flight_traveler_details_0", com.jaldedor.airtransat.R.layout.item_flight_traveler_details);
      sKeys.put("layout/item_hotel_details_0", com.jaldedor.airtransat.R.layout.item_hotel_details);
      sKeys.put("layout/item_transport_details_0", com.jaldedor.airtransat.R.layout.item_transport_details);
      sKeys.put("layout/item_trip_details_passenger_0", com.jaldedor.airtransat.R.layout.item_trip_details_passenger);
      sKeys.put("layout/layout_transport_details_summary_0", com.jaldedor.airtransat.R.layout.layout_transport_details_summary);
      sKeys.put("layout/view_flight_traveler_property_0", com.jaldedor.airtransat.R.layout.view_flight_traveler_property);
      sKeys.put("layout/view_flight_traveler_property_dimension_0", com.jaldedor.airtransat.R.layout.view_flight_traveler_property_dimension);
      sKeys.put("layout/view_hotel_details_property_0", com.jaldedor.airtransat.R.layout.view_hotel_details_property);
      sKeys.put("layout/view_hotels_details_0", com.jaldedor.airtransat.R.layout.view_hotels_details);
      sKeys.put("layout/view_my_trips_card_0", com.jaldedor.airtransat.R.layout.view_my_trips_card);
      sKeys.put("layout/view_timeline_document_0", com.jaldedor.airtransat.R.layout.view_timeline_document);
      sKeys.put("layout/view_transport_details_0", com.jaldedor.airtransat.R.layout.view_transport_details);
      sKeys.put("layout/view_transport_details_layover_0", com.jaldedor.airtransat.R.layout.view_transport_details_layover);
      sKeys.put("layout/view_travel_admissibility_0", com.jaldedor.airtransat.R.layout.view_travel_admissibility);
      sKeys.put("layout/view_trip_details_switch_0", com.jaldedor.airtransat.R.layout.view_trip_details_switch);
      sKeys.put("layout/view_weather_data_0", com.jaldedor.airtransat.R.layout.view_weather_data);
    }
  }
}
