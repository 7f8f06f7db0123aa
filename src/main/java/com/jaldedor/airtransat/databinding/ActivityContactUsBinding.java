/*
 * Binds the contact-us screen to typed fields: an app bar with toolbar, a title, a RecyclerView of
 * countries, main-number texts, two spinner text views and a toggle area with an other-number
 * section. inflate creates the tree from activity_contact_us and bind resolves the fifteen
 * children by ID, returning a binding only when all are present. The RelativeLayout root is
 * exposed both as getRoot() and as the root field.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

/**
 * All sixteen public fields are final and set once by the private constructor, so outside code
 * gets a binding only through inflate or bind.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contactUsContainer;

  /**
   * bind does not set an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView contactUsCountries;

  @NonNull
  public final TextView contactUsFromLabel;

  @NonNull
  public final TextView contactUsMainNumber;

  @NonNull
  public final TextView contactUsMainNumberDesc;

  @NonNull
  public final TextView contactUsMoreInfo;

  @NonNull
  public final TextView contactUsOtherNumberLabel;

  @NonNull
  public final TextView contactUsOtherNumberSection;

  @NonNull
  public final TextView contactUsOtherNumberToggle;

  @NonNull
  public final ConstraintLayout contactUsOtherNumberToggleArea;

  @NonNull
  public final TextView contactUsSpinner;

  @NonNull
  public final TextView contactUsSpinnerArrow;

  @NonNull
  public final TextView contactUsTitleLabel;

  /**
   * Same object as rootView, exposed for callers that use the field instead of getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactUsContainer, @NonNull RecyclerView contactUsCountries,
      @NonNull TextView contactUsFromLabel, @NonNull TextView contactUsMainNumber,
      @NonNull TextView contactUsMainNumberDesc, @NonNull TextView contactUsMoreInfo,
      @NonNull TextView contactUsOtherNumberLabel,
      @NonNull TextView contactUsOtherNumberSection,
      @NonNull TextView contactUsOtherNumberToggle,
      @NonNull ConstraintLayout contactUsOtherNumberToggleArea, @NonNull TextView contactUsSpinner,
      @NonNull TextView contactUsSpinnerArrow, @NonNull TextView contactUsTitleLabel,
      @NonNull RelativeLayout root, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.contactUsContainer = contactUsContainer;
    this.contactUsCountries = contactUsCountries;
    this.contactUsFromLabel = contactUsFromLabel;
    this.contactUsMainNumber = contactUsMainNumber;
    this.contactUsMainNumberDesc = contactUsMainNumberDesc;
    this.contactUsMoreInfo = contactUsMoreInfo;
    this.contactUsOtherNumberLabel = contactUsOtherNumberLabel;
    this.contactUsOtherNumberSection = contactUsOtherNumberSection;
    this.contactUsOtherNumberToggle = contactUsOtherNumberToggle;
    this.contactUsOtherNumberToggleArea = contactUsOtherNumberToggleArea;
    this.contactUsSpinner = contactUsSpinner;
    this.contactUsSpinnerArrow = contactUsSpinnerArrow;
    this.contactUsTitleLabel = contactUsTitleLabel;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied to any container, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so addView below does the attaching; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists; no views are created here.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.contact_us_container;
      // findChildViewById searches the root's descendants; when the root is not a ViewGroup none
      // are found and this first lookup breaks out.
      LinearLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = R.id.contact_us_countries;
      RecyclerView contactUsCountries = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCountries == null) {
        break missingId;
      }

      id = R.id.contact_us_from_label;
      TextView contactUsFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFromLabel == null) {
        break missingId;
      }

      id = R.id.contact_us_main_number;
      TextView contactUsMainNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMainNumber == null) {
        break missingId;
      }

      id = R.id.contact_us_main_number_desc;
      TextView contactUsMainNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMainNumberDesc == null) {
        break missingId;
      }

      id = R.id.contact_us_more_info;
      TextView contactUsMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMoreInfo == null) {
        break missingId;
      }

      id = R.id.contact_us_other_number_label;
      TextView contactUsOtherNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsOtherNumberLabel == null) {
        break missingId;
      }

      id = R.id.contact_us_other_number_section;
      TextView contactUsOtherNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (contactUsOtherNumberSection == null) {
        break missingId;
      }

      id = R.id.contact_us_other_number_toggle;
      TextView contactUsOtherNumberToggle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsOtherNumberToggle == null) {
        break missingId;
      }

      id = R.id.contact_us_other_number_toggle_area;
      // A view with this ID that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than breaking out.
      ConstraintLayout contactUsOtherNumberToggleArea = ViewBindings.findChildViewById(rootView, id);
      if (contactUsOtherNumberToggleArea == null) {
        break missingId;
      }

      id = R.id.contact_us_spinner;
      TextView contactUsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSpinner == null) {
        break missingId;
      }

      id = R.id.contact_us_spinner_arrow;
      TextView contactUsSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.contact_us_title_label;
      TextView contactUsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitleLabel == null) {
        break missingId;
      }

      // The root needs no search; it is cast directly, which throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // toolbar and toolbarContainer are checked after the root cast, so with both missing the
      // message names toolbar, the earlier of the two.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; reaching here means all
      // fifteen lookups succeeded.
      return new ActivityContactUsBinding((RelativeLayout) rootView, contactUsContainer,
          contactUsCountries, contactUsFromLabel, contactUsMainNumber, contactUsMainNumberDesc,
          contactUsMoreInfo, contactUsOtherNumberLabel, contactUsOtherNumberSection,
          contactUsOtherNumberToggle, contactUsOtherNumberToggleArea, contactUsSpinner,
          contactUsSpinnerArrow, contactUsTitleLabel, root, toolbar, toolbarContainer);
    }
    // Only reached by break; id holds the ID of the first null lookup, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
