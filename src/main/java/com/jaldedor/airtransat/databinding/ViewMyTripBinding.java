/*
 * Binds the trip layout, a RelativeLayout root holding a counter section, three images, a progress
 * bar and four text views, so callers can reach each one as a field. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind looks up each child by id in a fixed order
 * and builds the binding only once every lookup has succeeded. If any view is missing, it throws
 * instead of returning a binding with null fields.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ViewMyTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View counterOverlay;

  @NonNull
  public final LinearLayout counterSection;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivCounterIcon;

  @NonNull
  public final ImageView ivTripImg;

  @NonNull
  public final ProgressBar pbDaysLeft;

  /**
   * Same object as rootView: bind takes the root itself instead of searching for it, so this field
   * can never be the one reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeLeftUnit;

  @NonNull
  public final TextView tvTripBookingNumber;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvTripTitle;

  private ViewMyTripBinding(@NonNull RelativeLayout rootView, @NonNull View counterOverlay,
      @NonNull LinearLayout counterSection, @NonNull ImageView ivCircleBg,
      @NonNull ImageView ivCounterIcon, @NonNull ImageView ivTripImg,
      @NonNull ProgressBar pbDaysLeft, @NonNull RelativeLayout root,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeLeftUnit,
      @NonNull TextView tvTripBookingNumber, @NonNull TextView tvTripName,
      @NonNull TextView tvTripTitle) {
    this.rootView = rootView;
    this.counterOverlay = counterOverlay;
    this.counterSection = counterSection;
    this.ivCircleBg = ivCircleBg;
    this.ivCounterIcon = ivCounterIcon;
    this.ivTripImg = ivTripImg;
    this.pbDaysLeft = pbDaysLeft;
    this.root = root;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftUnit = tvTimeLeftUnit;
    this.tvTripBookingNumber = tvTripBookingNumber;
    this.tvTripName = tvTripName;
    this.tvTripTitle = tvTripTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; the parent only shapes layout parameters, and
    // attaching happens in the addView call below when asked for.
    View root = inflater.inflate(R.layout.view_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups stop at the first null, so when several views are missing only the earliest in
      // this order is named. For example, if both counter_overlay and tv_trip_title are absent,
      // the exception names counter_overlay.
      id = R.id.counter_overlay;
      View counterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (counterOverlay == null) {
        break missingId;
      }

      id = R.id.counter_section;
      LinearLayout counterSection = ViewBindings.findChildViewById(rootView, id);
      if (counterSection == null) {
        break missingId;
      }

      id = R.id.iv_circle_bg;
      ImageView ivCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_counter_icon;
      ImageView ivCounterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterIcon == null) {
        break missingId;
      }

      id = R.id.iv_trip_img;
      ImageView ivTripImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTripImg == null) {
        break missingId;
      }

      id = R.id.pb_days_left;
      ProgressBar pbDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (pbDaysLeft == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break out, which is why it sits between id checks
      // without changing id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left_unit;
      TextView tvTimeLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftUnit == null) {
        break missingId;
      }

      id = R.id.tv_trip_booking_number;
      TextView tvTripBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTripBookingNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_name;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tv_trip_title;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      // Every field is known to be non-null at this point, which is what allows the @NonNull
      // promises on the public fields.
      return new ViewMyTripBinding((RelativeLayout) rootView, counterOverlay, counterSection,
          ivCircleBg, ivCounterIcon, ivTripImg, pbDaysLeft, root, tvTimeLeft, tvTimeLeftUnit,
          tvTripBookingNumber, tvTripName, tvTripTitle);
    }
    // id holds whichever lookup failed last before the break, so getResourceName reports that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
