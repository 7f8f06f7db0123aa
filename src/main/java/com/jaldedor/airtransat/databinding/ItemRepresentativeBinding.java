/*
 * Wraps item_representative: a FrameLayout root with a LinearLayout container, an image, an
 * initials text view and a name text view. bind looks up the four by id in that order. It either
 * returns a binding holding all of them or throws naming the first id not found; inflate only
 * supplies the root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemRepresentativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout representativeContainer;

  /**
   * Both the image and the initials view are bound unconditionally; nothing here chooses which one
   * is shown.
   */
  @NonNull
  public final ImageView representativeImage;

  @NonNull
  public final TextView representativeInitials;

  @NonNull
  public final TextView representativeName;

  private ItemRepresentativeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout representativeContainer, @NonNull ImageView representativeImage,
      @NonNull TextView representativeInitials, @NonNull TextView representativeName) {
    this.rootView = rootView;
    this.representativeContainer = representativeContainer;
    this.representativeImage = representativeImage;
    this.representativeInitials = representativeInitials;
    this.representativeName = representativeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is found by id below the root rather than taken from the root itself.
      id = R.id.representative_container;
      LinearLayout representativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (representativeContainer == null) {
        break missingId;
      }

      id = R.id.representative_image;
      ImageView representativeImage = ViewBindings.findChildViewById(rootView, id);
      if (representativeImage == null) {
        break missingId;
      }

      id = R.id.representative_initials;
      TextView representativeInitials = ViewBindings.findChildViewById(rootView, id);
      if (representativeInitials == null) {
        break missingId;
      }

      id = R.id.representative_name;
      TextView representativeName = ViewBindings.findChildViewById(rootView, id);
      if (representativeName == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a FrameLayout; the lookups above do not
      // check the root's type.
      return new ItemRepresentativeBinding((FrameLayout) rootView, representativeContainer,
          representativeImage, representativeInitials, representativeName);
    }
    // For example, if the image is present but the initials are absent, the break leaves id at
    // R.id.representative_initials, the name lookup is skipped, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
