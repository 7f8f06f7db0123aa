/*
 * Binds the trip-error layout, exposing a bottom section, a return-to-form button, an
 * error-message TextView and the RelativeLayout root. inflate always hands the new view to bind,
 * which finds each required child in turn and throws naming the first missing one. A built object
 * therefore has no null fields.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ActivityTripErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final Button btnReturnToForm;

  /**
   * The same RelativeLayout as rootView; bind passes the one cast root twice.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTripErrorMessage;

  private ActivityTripErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSection, @NonNull Button btnReturnToForm,
      @NonNull RelativeLayout root, @NonNull TextView tvTripErrorMessage) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.btnReturnToForm = btnReturnToForm;
    this.root = root;
    this.tvTripErrorMessage = tvTripErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if given, only shapes layout params; an attachToParent
    // of true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_trip_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The order is bottom_section, btn_return_to_form, then tv_trip_error_message. With only the
    // message view absent, id holds tv_trip_error_message at the break, and the exception names
    // it.
    missingId: {
      id = R.id.bottom_section;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.btn_return_to_form;
      Button btnReturnToForm = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToForm == null) {
        break missingId;
      }

      // The cast sits before the last lookup, so a root that is not a RelativeLayout gives
      // ClassCastException even if the message view is missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_trip_error_message;
      TextView tvTripErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTripErrorMessage == null) {
        break missingId;
      }

      return new ActivityTripErrorBinding((RelativeLayout) rootView, bottomSection, btnReturnToForm,
          root, tvTripErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
