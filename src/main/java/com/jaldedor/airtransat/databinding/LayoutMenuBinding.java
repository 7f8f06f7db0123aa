/*
 * Wraps the views of the layout_menu resource so callers reach each menu entry through a typed
 * final field instead of repeated id lookups. Both inflate overloads inflate that layout and hand
 * its root to bind, which resolves every required child by id in a fixed order and passes them all
 * to the private constructor. If any child is absent, bind stops at the first one and throws with
 * that view's resource name, so a returned binding always has every field set. The root must be a
 * LinearLayout, which getRoot then returns.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

/**
 * Instances cannot change once built, and only bind creates them, after all lookups succeed.
 */
public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeSideMenu;

  @NonNull
  public final TextView menuAdmissibility;

  @NonNull
  public final TextView menuAppFeedback;

  @NonNull
  public final View menuBookingDivider;

  @NonNull
  public final TextView menuBookings;

  @NonNull
  public final TextView menuContactUs;

  @NonNull
  public final TextView menuDestinationAssistance;

  @NonNull
  public final TextView menuDestinations;

  @NonNull
  public final TextView menuExcursionsEurope;

  @NonNull
  public final TextView menuExcursionsSouth;

  @NonNull
  public final ImageView menuFacebook;

  @NonNull
  public final TextView menuFlightStatus;

  @NonNull
  public final TextView menuFlights;

  @NonNull
  public final TextView menuGetDocuments;

  @NonNull
  public final ImageView menuGooglePlus;

  @NonNull
  public final TextView menuHome;

  @NonNull
  public final TextView menuHotels;

  @NonNull
  public final ImageView menuInfos;

  @NonNull
  public final TextView menuNewsletter;

  @NonNull
  public final LinearLayout menuNotifications;

  @NonNull
  public final TextView menuPackages;

  @NonNull
  public final TextView menuPrivacyPolicy;

  @NonNull
  public final TextView menuSettings;

  @NonNull
  public final TextView menuTerms;

  @NonNull
  public final TextView menuTravelInfo;

  @NonNull
  public final ImageView menuTwitter;

  @NonNull
  public final TextView tvMenuNotificationsCount;

  /**
   * Private so that bind is the only way in, and bind passes no nulls; the argument order must
   * match the call in bind exactly, because most parameters share the TextView type and a swapped
   * pair would still compile.
   */
  private LayoutMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeSideMenu,
      @NonNull TextView menuAdmissibility, @NonNull TextView menuAppFeedback,
      @NonNull View menuBookingDivider, @NonNull TextView menuBookings,
      @NonNull TextView menuContactUs, @NonNull TextView menuDestinationAssistance,
      @NonNull TextView menuDestinations, @NonNull TextView menuExcursionsEurope,
      @NonNull TextView menuExcursionsSouth, @NonNull ImageView menuFacebook,
      @NonNull TextView menuFlightStatus, @NonNull TextView menuFlights,
      @NonNull TextView menuGetDocuments, @NonNull ImageView menuGooglePlus,
      @NonNull TextView menuHome, @NonNull TextView menuHotels, @NonNull ImageView menuInfos,
      @NonNull TextView menuNewsletter, @NonNull LinearLayout menuNotifications,
      @NonNull TextView menuPackages, @NonNull TextView menuPrivacyPolicy,
      @NonNull TextView menuSettings, @NonNull TextView menuTerms, @NonNull TextView menuTravelInfo,
      @NonNull ImageView menuTwitter, @NonNull TextView tvMenuNotificationsCount) {
    this.rootView = rootView;
    this.closeSideMenu = closeSideMenu;
    this.menuAdmissibility = menuAdmissibility;
    this.menuAppFeedback = menuAppFeedback;
    this.menuBookingDivider = menuBookingDivider;
    this.menuBookings = menuBookings;
    this.menuContactUs = menuContactUs;
    this.menuDestinationAssistance = menuDestinationAssistance;
    this.menuDestinations = menuDestinations;
    this.menuExcursionsEurope = menuExcursionsEurope;
    this.menuExcursionsSouth = menuExcursionsSouth;
    this.menuFacebook = menuFacebook;
    this.menuFlightStatus = menuFlightStatus;
    this.menuFlights = menuFlights;
    this.menuGetDocuments = menuGetDocuments;
    this.menuGooglePlus = menuGooglePlus;
    this.menuHome = menuHome;
    this.menuHotels = menuHotels;
    this.menuInfos = menuInfos;
    this.menuNewsletter = menuNewsletter;
    this.menuNotifications = menuNotifications;
    this.menuPackages = menuPackages;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuSettings = menuSettings;
    this.menuTerms = menuTerms;
    this.menuTravelInfo = menuTravelInfo;
    this.menuTwitter = menuTwitter;
    this.tvMenuNotificationsCount = tvMenuNotificationsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException; the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, so lookups search only this layout's views.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose subtree holds every required id; the cast at
   * the end throws ClassCastException otherwise, and a found view of the wrong widget type fails
   * the same way at its assignment, because findChildViewById returns whatever type the variable
   * expects without checking.
   */
  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block is a single failure exit: each null lookup breaks out of it with id still
    // naming that view, and only the path where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.close_side_menu;
      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first in this sequence; for example, if menu_home and menu_twitter are both
      // absent, only menu_home is reported.
      ImageButton closeSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeSideMenu == null) {
        break missingId;
      }

      id = R.id.menu_admissibility;
      TextView menuAdmissibility = ViewBindings.findChildViewById(rootView, id);
      if (menuAdmissibility == null) {
        break missingId;
      }

      id = R.id.menu_app_feedback;
      TextView menuAppFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuAppFeedback == null) {
        break missingId;
      }

      id = R.id.menu_booking_divider;
      View menuBookingDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuBookingDivider == null) {
        break missingId;
      }

      id = R.id.menu_bookings;
      TextView menuBookings = ViewBindings.findChildViewById(rootView, id);
      if (menuBookings == null) {
        break missingId;
      }

      id = R.id.menu_contact_us;
      TextView menuContactUs = ViewBindings.findChildViewById(rootView, id);
      if (menuContactUs == null) {
        break missingId;
      }

      id = R.id.menu_destination_assistance;
      TextView menuDestinationAssistance = ViewBindings.findChildViewById(rootView, id);
      if (menuDestinationAssistance == null) {
        break missingId;
      }

      id = R.id.menu_destinations;
      TextView menuDestinations = ViewBindings.findChildViewById(rootView, id);
      if (menuDestinations == null) {
        break missingId;
      }

      id = R.id.menu_excursions_europe;
      TextView menuExcursionsEurope = ViewBindings.findChildViewById(rootView, id);
      if (menuExcursionsEurope == null) {
        break missingId;
      }

      id = R.id.menu_excursions_south;
      TextView menuExcursionsSouth = ViewBindings.findChildViewById(rootView, id);
      if (menuExcursionsSouth == null) {
        break missingId;
      }

      id = R.id.menu_facebook;
      ImageView menuFacebook = ViewBindings.findChildViewById(rootView, id);
      if (menuFacebook == null) {
        break missingId;
      }

      id = R.id.menu_flight_status;
      TextView menuFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (menuFlightStatus == null) {
        break missingId;
      }

      id = R.id.menu_flights;
      TextView menuFlights = ViewBindings.findChildViewById(rootView, id);
      if (menuFlights == null) {
        break missingId;
      }

      id = R.id.menu_get_documents;
      TextView menuGetDocuments = ViewBindings.findChildViewById(rootView, id);
      if (menuGetDocuments == null) {
        break missingId;
      }

      id = R.id.menu_google_plus;
      ImageView menuGooglePlus = ViewBindings.findChildViewById(rootView, id);
      if (menuGooglePlus == null) {
        break missingId;
      }

      id = R.id.menu_home;
      TextView menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menu_hotels;
      TextView menuHotels = ViewBindings.findChildViewById(rootView, id);
      if (menuHotels == null) {
        break missingId;
      }

      id = R.id.menu_infos;
      ImageView menuInfos = ViewBindings.findChildViewById(rootView, id);
      if (menuInfos == null) {
        break missingId;
      }

      id = R.id.menu_newsletter;
      TextView menuNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (menuNewsletter == null) {
        break missingId;
      }

      id = R.id.menu_notifications;
      LinearLayout menuNotifications = ViewBindings.findChildViewById(rootView, id);
      if (menuNotifications == null) {
        break missingId;
      }

      id = R.id.menu_packages;
      TextView menuPackages = ViewBindings.findChildViewById(rootView, id);
      if (menuPackages == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      TextView menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      TextView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_terms;
      TextView menuTerms = ViewBindings.findChildViewById(rootView, id);
      if (menuTerms == null) {
        break missingId;
      }

      id = R.id.menu_travel_info;
      TextView menuTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuTravelInfo == null) {
        break missingId;
      }

      id = R.id.menu_twitter;
      ImageView menuTwitter = ViewBindings.findChildViewById(rootView, id);
      if (menuTwitter == null) {
        break missingId;
      }

      id = R.id.tv_menu_notifications_count;
      TextView tvMenuNotificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNotificationsCount == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView happens here, after
      // the lookups, so a wrong root type surfaces only once all children exist.
      return new LayoutMenuBinding((LinearLayout) rootView, closeSideMenu, menuAdmissibility,
          menuAppFeedback, menuBookingDivider, menuBookings, menuContactUs,
          menuDestinationAssistance, menuDestinations, menuExcursionsEurope, menuExcursionsSouth,
          menuFacebook, menuFlightStatus, menuFlights, menuGetDocuments, menuGooglePlus, menuHome,
          menuHotels, menuInfos, menuNewsletter, menuNotifications, menuPackages,
          menuPrivacyPolicy, menuSettings, menuTerms, menuTravelInfo, menuTwitter,
          tvMenuNotificationsCount);
    }
    // Turns the numeric id into its full resource name, in the form
    // "com.jaldedor.airtransat:id/menu_home", so the message is readable; id is always the one set
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as a NullPointerException at bind time, never as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
