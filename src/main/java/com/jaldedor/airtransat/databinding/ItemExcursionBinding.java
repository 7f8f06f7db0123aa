/*
 * Holds typed references to the views of an excursion card: a CardView root containing two
 * LinearLayouts, an image and two text views. Both inflate overloads inflate the layout detached
 * and end in bind. bind is also the entry point for a root inflated elsewhere. The binding is
 * built only once every child is found, and its fields are final.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemExcursionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardBottomSection;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView excursionDuration;

  @NonNull
  public final ImageView excursionImage;

  @NonNull
  public final TextView excursionName;

  private ItemExcursionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardBottomSection, @NonNull LinearLayout cardContainer,
      @NonNull TextView excursionDuration, @NonNull ImageView excursionImage,
      @NonNull TextView excursionName) {
    this.rootView = rootView;
    this.cardBottomSection = cardBottomSection;
    this.cardContainer = cardContainer;
    this.excursionDuration = excursionDuration;
    this.excursionImage = excursionImage;
    this.excursionName = excursionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcursionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so the inflater
    // returns the card itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_excursion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcursionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order the fields are declared. When several children are absent, the
    // exception names the first one, so cardBottomSection is reported before excursion_name.
    missingId: {
      id = R.id.cardBottomSection;
      LinearLayout cardBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSection == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.excursion_duration;
      TextView excursionDuration = ViewBindings.findChildViewById(rootView, id);
      if (excursionDuration == null) {
        break missingId;
      }

      id = R.id.excursion_image;
      ImageView excursionImage = ViewBindings.findChildViewById(rootView, id);
      if (excursionImage == null) {
        break missingId;
      }

      id = R.id.excursion_name;
      TextView excursionName = ViewBindings.findChildViewById(rootView, id);
      if (excursionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a CardView, even
      // when all five children were found.
      return new ItemExcursionBinding((CardView) rootView, cardBottomSection, cardContainer,
          excursionDuration, excursionImage, excursionName);
    }
    // Reached only by a break. id still holds the value assigned just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
