/*
 * Binds a keypad layout with a TableLayout root to typed references for twelve keys: digits 0 to
 * 9, asterisk and sharp, each held as a TextView and a LinearLayout. Both inflate overloads
 * inflate the layout detached, attach it if asked, and then call bind; callers holding an inflated
 * view can call bind directly. bind looks up all twenty-four views in a fixed order and calls the
 * private constructor only after every lookup succeeds, so each instance has a reference for every
 * key. When a view is missing, the search stops at the first gap and throws an exception that
 * names that ID.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

/**
 * Holds the view references of one inflated keypad; instances come only from bind, because the
 * constructor is private.
 */
public final class ItemTwilioKeypadBinding implements ViewBinding {
  /**
   * Kept under its concrete TableLayout type so getRoot can hand it back without the caller
   * casting.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * The twelve TextView fields share one order: 0 to 9, then asterisk, then sharp.
   */
  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  @NonNull
  public final TextView tvNumberAsterisk;

  @NonNull
  public final TextView tvNumberSharp;

  /**
   * The twelve LinearLayout fields follow the same key order as the TextView fields above, so
   * viewNumberN and tvNumberN belong to the same key.
   */
  @NonNull
  public final LinearLayout viewNumber0;

  @NonNull
  public final LinearLayout viewNumber1;

  @NonNull
  public final LinearLayout viewNumber2;

  @NonNull
  public final LinearLayout viewNumber3;

  @NonNull
  public final LinearLayout viewNumber4;

  @NonNull
  public final LinearLayout viewNumber5;

  @NonNull
  public final LinearLayout viewNumber6;

  @NonNull
  public final LinearLayout viewNumber7;

  @NonNull
  public final LinearLayout viewNumber8;

  @NonNull
  public final LinearLayout viewNumber9;

  @NonNull
  public final LinearLayout viewNumberAsterisk;

  @NonNull
  public final LinearLayout viewNumberSharp;

  private ItemTwilioKeypadBinding(@NonNull TableLayout rootView, @NonNull TextView tvNumber0,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6,
      @NonNull TextView tvNumber7, @NonNull TextView tvNumber8, @NonNull TextView tvNumber9,
      @NonNull TextView tvNumberAsterisk, @NonNull TextView tvNumberSharp,
      @NonNull LinearLayout viewNumber0, @NonNull LinearLayout viewNumber1,
      @NonNull LinearLayout viewNumber2, @NonNull LinearLayout viewNumber3,
      @NonNull LinearLayout viewNumber4, @NonNull LinearLayout viewNumber5,
      @NonNull LinearLayout viewNumber6, @NonNull LinearLayout viewNumber7,
      @NonNull LinearLayout viewNumber8, @NonNull LinearLayout viewNumber9,
      @NonNull LinearLayout viewNumberAsterisk, @NonNull LinearLayout viewNumberSharp) {
    // The fields are final and set once, so a view that is later removed or replaced in the
    // hierarchy is still referenced here.
    this.rootView = rootView;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvNumberAsterisk = tvNumberAsterisk;
    this.tvNumberSharp = tvNumberSharp;
    this.viewNumber0 = viewNumber0;
    this.viewNumber1 = viewNumber1;
    this.viewNumber2 = viewNumber2;
    this.viewNumber3 = viewNumber3;
    this.viewNumber4 = viewNumber4;
    this.viewNumber5 = viewNumber5;
    this.viewNumber6 = viewNumber6;
    this.viewNumber7 = viewNumber7;
    this.viewNumber8 = viewNumber8;
    this.viewNumber9 = viewNumber9;
    this.viewNumberAsterisk = viewNumberAsterisk;
    this.viewNumberSharp = viewNumberSharp;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    // This is the same view bind was called with, cast to TableLayout.
    return rootView;
  }

  @NonNull
  public static ItemTwilioKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element and
    // returns the root without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwilioKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because inflating with true returns the parent rather than
    // the layout's own root, and bind needs that root; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_twilio_keypad, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload always passes false and never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwilioKeypadBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; returning from
    // inside it means every view was found.
    missingId: {
      id = R.id.tvNumber0;
      // findChildViewById searches beneath the root's children and not the root itself, returning
      // null on no match; its result is cast to TextView, so a view of another class under this ID
      // throws ClassCastException instead of yielding null.
      TextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tvNumber6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tvNumber7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tvNumber8;
      TextView tvNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tvNumber9;
      TextView tvNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tvNumberAsterisk;
      TextView tvNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.tvNumberSharp;
      TextView tvNumberSharp = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSharp == null) {
        break missingId;
      }

      // The container lookups begin only after all twelve text views are found, so when views of
      // both kinds are missing a text view ID is reported first.
      id = R.id.viewNumber0;
      LinearLayout viewNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber0 == null) {
        break missingId;
      }

      id = R.id.viewNumber1;
      LinearLayout viewNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber1 == null) {
        break missingId;
      }

      id = R.id.viewNumber2;
      LinearLayout viewNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber2 == null) {
        break missingId;
      }

      id = R.id.viewNumber3;
      LinearLayout viewNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber3 == null) {
        break missingId;
      }

      id = R.id.viewNumber4;
      LinearLayout viewNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber4 == null) {
        break missingId;
      }

      id = R.id.viewNumber5;
      LinearLayout viewNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber5 == null) {
        break missingId;
      }

      id = R.id.viewNumber6;
      LinearLayout viewNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber6 == null) {
        break missingId;
      }

      id = R.id.viewNumber7;
      LinearLayout viewNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber7 == null) {
        break missingId;
      }

      id = R.id.viewNumber8;
      LinearLayout viewNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber8 == null) {
        break missingId;
      }

      id = R.id.viewNumber9;
      LinearLayout viewNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber9 == null) {
        break missingId;
      }

      id = R.id.viewNumberAsterisk;
      LinearLayout viewNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.viewNumberSharp;
      LinearLayout viewNumberSharp = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberSharp == null) {
        break missingId;
      }

      // The root is cast to TableLayout only after every lookup passes, so a view whose root is of
      // another type throws ClassCastException here and not earlier.
      return new ItemTwilioKeypadBinding((TableLayout) rootView, tvNumber0, tvNumber1, tvNumber2,
          tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8, tvNumber9,
          tvNumberAsterisk, tvNumberSharp, viewNumber0, viewNumber1, viewNumber2, viewNumber3,
          viewNumber4, viewNumber5, viewNumber6, viewNumber7, viewNumber8, viewNumber9,
          viewNumberAsterisk, viewNumberSharp);
    }
    // Turns the numeric ID from the failed lookup into its resource name. Example: if tvNumber0 to
    // tvNumber4 are found but tvNumber5 is missing, id still holds R.id.tvNumber5, and the message
    // names that entry even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
