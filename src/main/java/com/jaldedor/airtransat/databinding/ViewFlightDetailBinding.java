/*
 * Binds the flight detail layout to typed fields, so callers reach its views without their own id
 * lookups. Either inflate overload builds the view tree from R.layout.view_flight_detail,
 * optionally adds it to a parent, and hands it to bind. bind looks up 28 descendants by id in a
 * fixed order and passes them, with the root, to the private constructor. Any absent id ends
 * binding with an exception naming that id, so a returned binding never holds a null view. The
 * root LinearLayout is stored twice, as rootView behind getRoot and as the public root field.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusItinerary;

public final class ViewFlightDetailBinding implements ViewBinding {
  /**
   * Private backing for getRoot; a LinearLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from id flight_generic_info. Like every view field here it is final and assigned once,
   * so a different view tree needs a new instance from bind.
   */
  @NonNull
  public final LinearLayout flightGenericInfo;

  /**
   * Typed as the androidx PercentRelativeLayout. The layout's element with id
   * flight_result_detail_actual_container must be that class or a subclass; any other widget fails
   * with ClassCastException inside bind, not with the missing-view message.
   */
  @NonNull
  public final PercentRelativeLayout flightResultDetailActualContainer;

  @NonNull
  public final TextView flightResultDetailAircraft;

  @NonNull
  public final TextView flightResultDetailArrivalDate;

  /**
   * One of three ImageView fields, with flightResultDetailDepartureHeaderIv and
   * flightResultDetailDurationIcon; the other header fields are TextViews.
   */
  @NonNull
  public final ImageView flightResultDetailArrivalHeaderIv;

  @NonNull
  public final TextView flightResultDetailArrivalHeaderText;

  @NonNull
  public final TextView flightResultDetailArrivalTime;

  /**
   * The only FrameLayout field; its id is flight_result_detail_bottom_section.
   */
  @NonNull
  public final FrameLayout flightResultDetailBottomSection;

  @NonNull
  public final TextView flightResultDetailContactUs;

  /**
   * The delay reason and time TextViews are separate fields looked up right after this one in
   * bind. None of them is reached through this container.
   */
  @NonNull
  public final LinearLayout flightResultDetailDelayContainer;

  @NonNull
  public final TextView flightResultDetailDelayReason;

  @NonNull
  public final TextView flightResultDetailDelayTime;

  @NonNull
  public final TextView flightResultDetailDepartureDate;

  @NonNull
  public final ImageView flightResultDetailDepartureHeaderIv;

  @NonNull
  public final TextView flightResultDetailDepartureHeaderText;

  @NonNull
  public final TextView flightResultDetailDepartureTime;

  @NonNull
  public final TextView flightResultDetailDuration;

  @NonNull
  public final ImageView flightResultDetailDurationIcon;

  @NonNull
  public final TextView flightResultDetailEstimatedArrivalDate;

  @NonNull
  public final TextView flightResultDetailEstimatedArrivalTime;

  /**
   * Found from the root like its neighbours. The estimated date and time TextViews are looked up
   * independently of it, so they still bind wherever the layout nests them under the root.
   */
  @NonNull
  public final LinearLayout flightResultDetailEstimatedContainer;

  @NonNull
  public final TextView flightResultDetailEstimatedDepartureDate;

  @NonNull
  public final TextView flightResultDetailEstimatedDepartureTime;

  @NonNull
  public final TextView flightResultDetailFlightNumber;

  @NonNull
  public final TextView flightResultDetailFlightStatus;

  /**
   * A TextView of its own, separate from the departure header text at id
   * flight_result_detail_departure_header_text.
   */
  @NonNull
  public final TextView flightResultDetailScheduledDepartureHeader;

  @NonNull
  public final TextView flightResultDetailUpdated;

  /**
   * Typed as the app's FlightStatusItinerary, so the layout must use that class for id
   * flight_result_itinerary; it is the last lookup in bind.
   */
  @NonNull
  public final FlightStatusItinerary flightResultItinerary;

  /**
   * Same object as rootView. bind casts the root once and passes it as both the first and last
   * constructor arguments, so root and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private; bind is the only caller, passing the same LinearLayout for rootView and root, with
   * every view already checked for null.
   */
  private ViewFlightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flightGenericInfo,
      @NonNull PercentRelativeLayout flightResultDetailActualContainer,
      @NonNull TextView flightResultDetailAircraft, @NonNull TextView flightResultDetailArrivalDate,
      @NonNull ImageView flightResultDetailArrivalHeaderIv,
      @NonNull TextView flightResultDetailArrivalHeaderText,
      @NonNull TextView flightResultDetailArrivalTime,
      @NonNull FrameLayout flightResultDetailBottomSection,
      @NonNull TextView flightResultDetailContactUs,
      @NonNull LinearLayout flightResultDetailDelayContainer,
      @NonNull TextView flightResultDetailDelayReason,
      @NonNull TextView flightResultDetailDelayTime,
      @NonNull TextView flightResultDetailDepartureDate,
      @NonNull ImageView flightResultDetailDepartureHeaderIv,
      @NonNull TextView flightResultDetailDepartureHeaderText,
      @NonNull TextView flightResultDetailDepartureTime, @NonNull TextView flightResultDetailDuration,
      @NonNull ImageView flightResultDetailDurationIcon,
      @NonNull TextView flightResultDetailEstimatedArrivalDate,
      @NonNull TextView flightResultDetailEstimatedArrivalTime,
      @NonNull LinearLayout flightResultDetailEstimatedContainer,
      @NonNull TextView flightResultDetailEstimatedDepartureDate,
      @NonNull TextView flightResultDetailEstimatedDepartureTime,
      @NonNull TextView flightResultDetailFlightNumber,
      @NonNull TextView flightResultDetailFlightStatus,
      @NonNull TextView flightResultDetailScheduledDepartureHeader,
      @NonNull TextView flightResultDetailUpdated,
      @NonNull FlightStatusItinerary flightResultItinerary, @NonNull LinearLayout root) {
    // Plain field copies; the constructor does no checks of its own and relies on bind.
    this.rootView = rootView;
    this.flightGenericInfo = flightGenericInfo;
    this.flightResultDetailActualContainer = flightResultDetailActualContainer;
    this.flightResultDetailAircraft = flightResultDetailAircraft;
    this.flightResultDetailArrivalDate = flightResultDetailArrivalDate;
    this.flightResultDetailArrivalHeaderIv = flightResultDetailArrivalHeaderIv;
    this.flightResultDetailArrivalHeaderText = flightResultDetailArrivalHeaderText;
    this.flightResultDetailArrivalTime = flightResultDetailArrivalTime;
    this.flightResultDetailBottomSection = flightResultDetailBottomSection;
    this.flightResultDetailContactUs = flightResultDetailContactUs;
    this.flightResultDetailDelayContainer = flightResultDetailDelayContainer;
    this.flightResultDetailDelayReason = flightResultDetailDelayReason;
    this.flightResultDetailDelayTime = flightResultDetailDelayTime;
    this.flightResultDetailDepartureDate = flightResultDetailDepartureDate;
    this.flightResultDetailDepartureHeaderIv = flightResultDetailDepartureHeaderIv;
    this.flightResultDetailDepartureHeaderText = flightResultDetailDepartureHeaderText;
    this.flightResultDetailDepartureTime = flightResultDetailDepartureTime;
    this.flightResultDetailDuration = flightResultDetailDuration;
    this.flightResultDetailDurationIcon = flightResultDetailDurationIcon;
    this.flightResultDetailEstimatedArrivalDate = flightResultDetailEstimatedArrivalDate;
    this.flightResultDetailEstimatedArrivalTime = flightResultDetailEstimatedArrivalTime;
    this.flightResultDetailEstimatedContainer = flightResultDetailEstimatedContainer;
    this.flightResultDetailEstimatedDepartureDate = flightResultDetailEstimatedDepartureDate;
    this.flightResultDetailEstimatedDepartureTime = flightResultDetailEstimatedDepartureTime;
    this.flightResultDetailFlightNumber = flightResultDetailFlightNumber;
    this.flightResultDetailFlightStatus = flightResultDetailFlightStatus;
    this.flightResultDetailScheduledDepartureHeader = flightResultDetailScheduledDepartureHeader;
    this.flightResultDetailUpdated = flightResultDetailUpdated;
    this.flightResultItinerary = flightResultItinerary;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object as the public root field.
    return rootView;
  }

  @NonNull
  public static ViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it,
    // while attachment is left to the next step. Passing true here would attach before bind and
    // make the inflater return the parent instead of the inflated view.
    View root = inflater.inflate(R.layout.view_flight_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so a bind failure leaves the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required descendant of rootView by id and returns a binding, or throws
   * NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static ViewFlightDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups follow this fixed order and id is reassigned before each, so only the first absent
      // view is reported. If flight_result_detail_delay_reason and flight_result_detail_updated
      // were both missing, the message would name delay_reason, the eleventh lookup, and updated
      // would never be searched.
      id = R.id.flight_generic_info;
      LinearLayout flightGenericInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightGenericInfo == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_actual_container;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // causes ClassCastException at this assignment rather than the missing-view exception.
      PercentRelativeLayout flightResultDetailActualContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailActualContainer == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_aircraft;
      TextView flightResultDetailAircraft = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailAircraft == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_arrival_date;
      TextView flightResultDetailArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailArrivalDate == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_arrival_header_iv;
      ImageView flightResultDetailArrivalHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailArrivalHeaderIv == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_arrival_header_text;
      TextView flightResultDetailArrivalHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailArrivalHeaderText == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_arrival_time;
      TextView flightResultDetailArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailArrivalTime == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_bottom_section;
      FrameLayout flightResultDetailBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailBottomSection == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_contact_us;
      TextView flightResultDetailContactUs = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailContactUs == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_delay_container;
      LinearLayout flightResultDetailDelayContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDelayContainer == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_delay_reason;
      TextView flightResultDetailDelayReason = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDelayReason == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_delay_time;
      TextView flightResultDetailDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDelayTime == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_departure_date;
      TextView flightResultDetailDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDepartureDate == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_departure_header_iv;
      ImageView flightResultDetailDepartureHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDepartureHeaderIv == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_departure_header_text;
      TextView flightResultDetailDepartureHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDepartureHeaderText == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_departure_time;
      TextView flightResultDetailDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDepartureTime == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_duration;
      TextView flightResultDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDuration == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_duration_icon;
      ImageView flightResultDetailDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailDurationIcon == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_estimated_arrival_date;
      TextView flightResultDetailEstimatedArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailEstimatedArrivalDate == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_estimated_arrival_time;
      TextView flightResultDetailEstimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_estimated_container;
      LinearLayout flightResultDetailEstimatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailEstimatedContainer == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_estimated_departure_date;
      TextView flightResultDetailEstimatedDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailEstimatedDepartureDate == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_estimated_departure_time;
      TextView flightResultDetailEstimatedDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailEstimatedDepartureTime == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_flight_number;
      TextView flightResultDetailFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailFlightNumber == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_flight_status;
      TextView flightResultDetailFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailFlightStatus == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_scheduled_departure_header;
      TextView flightResultDetailScheduledDepartureHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailScheduledDepartureHeader == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_updated;
      TextView flightResultDetailUpdated = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailUpdated == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 28 views were found.
      id = R.id.flight_result_itinerary;
      FlightStatusItinerary flightResultItinerary = ViewBindings.findChildViewById(rootView, id);
      if (flightResultItinerary == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type with a missing
      // child reports the missing id, while one with every child present throws ClassCastException
      // here.
      LinearLayout root = (LinearLayout) rootView;

      // The same root goes in first as rootView and last as root.
      return new ViewFlightDetailBinding(root, flightGenericInfo,
          flightResultDetailActualContainer, flightResultDetailAircraft,
          flightResultDetailArrivalDate, flightResultDetailArrivalHeaderIv,
          flightResultDetailArrivalHeaderText, flightResultDetailArrivalTime,
          flightResultDetailBottomSection, flightResultDetailContactUs,
          flightResultDetailDelayContainer, flightResultDetailDelayReason,
          flightResultDetailDelayTime, flightResultDetailDepartureDate,
          flightResultDetailDepartureHeaderIv, flightResultDetailDepartureHeaderText,
          flightResultDetailDepartureTime, flightResultDetailDuration, flightResultDetailDurationIcon,
          flightResultDetailEstimatedArrivalDate, flightResultDetailEstimatedArrivalTime,
          flightResultDetailEstimatedContainer, flightResultDetailEstimatedDepartureDate,
          flightResultDetailEstimatedDepartureTime, flightResultDetailFlightNumber,
          flightResultDetailFlightStatus, flightResultDetailScheduledDepartureHeader,
          flightResultDetailUpdated, flightResultItinerary, root);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
