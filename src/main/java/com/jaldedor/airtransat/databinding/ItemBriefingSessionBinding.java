/*
 * Holds the views of one briefing session row from item_briefing_session: a check image, an info
 * container and three text views for language, location and time under a ConstraintLayout root.
 * inflate builds the row detached, attaches it by hand when asked, and hands it to bind. bind
 * searches for the five views in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that resource name. Only when all five are present does it build the
 * binding.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemBriefingSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView briefingSessionCheck;

  @NonNull
  public final LinearLayout briefingSessionInfoContainer;

  @NonNull
  public final TextView briefingSessionLanguage;

  @NonNull
  public final TextView briefingSessionLocation;

  @NonNull
  public final TextView briefingSessionTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemBriefingSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView briefingSessionCheck,
      @NonNull LinearLayout briefingSessionInfoContainer,
      @NonNull TextView briefingSessionLanguage,
      @NonNull TextView briefingSessionLocation, @NonNull TextView briefingSessionTime) {
    this.rootView = rootView;
    this.briefingSessionCheck = briefingSessionCheck;
    this.briefingSessionInfoContainer = briefingSessionInfoContainer;
    this.briefingSessionLanguage = briefingSessionLanguage;
    this.briefingSessionLocation = briefingSessionLocation;
    this.briefingSessionTime = briefingSessionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriefingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriefingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the row itself rather than the parent, so bind gets the
    // correct lookup root.
    View root = inflater.inflate(R.layout.item_briefing_session, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriefingSessionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with its id; only full success returns from inside the block.
    missingId: {
      // The check image is searched first, so if several views are missing the message names
      // briefingSessionCheck.
      ImageView briefingSessionCheck = ViewBindings.findChildViewById(rootView, R.id.briefingSessionCheck);
      if (briefingSessionCheck == null) {
        id = R.id.briefingSessionCheck;
        break missingId;
      }

      // The generic lookup casts to LinearLayout on assignment; a view of another type under this
      // id throws ClassCastException.
      LinearLayout briefingSessionInfoContainer = ViewBindings.findChildViewById(rootView, R.id.briefingSessionInfoContainer);
      if (briefingSessionInfoContainer == null) {
        id = R.id.briefingSessionInfoContainer;
        break missingId;
      }

      TextView briefingSessionLanguage = ViewBindings.findChildViewById(rootView, R.id.briefingSessionLanguage);
      if (briefingSessionLanguage == null) {
        id = R.id.briefingSessionLanguage;
        break missingId;
      }

      TextView briefingSessionLocation = ViewBindings.findChildViewById(rootView, R.id.briefingSessionLocation);
      if (briefingSessionLocation == null) {
        id = R.id.briefingSessionLocation;
        break missingId;
      }

      TextView briefingSessionTime = ViewBindings.findChildViewById(rootView, R.id.briefingSessionTime);
      if (briefingSessionTime == null) {
        id = R.id.briefingSessionTime;
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout.
      return new ItemBriefingSessionBinding((ConstraintLayout) rootView, briefingSessionCheck,
          briefingSessionInfoContainer, briefingSessionLanguage, briefingSessionLocation,
          briefingSessionTime);
    }
    // getResourceName turns the missing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
