/*
 * Wraps one destination-section layout, whose FrameLayout root holds an image and a text view, and
 * exposes typed references to those views. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which finds each
 * required child. It then builds the binding with final fields, or throws an exception naming the
 * first child it could not find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemDestinationSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemDestinationSectionImg;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for it,
   * so this view can never be reported missing.
   */
  @NonNull
  public final FrameLayout itemDestinationSectionRoot;

  @NonNull
  public final TextView itemDestinationSectionTv;

  private ItemDestinationSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemDestinationSectionImg,
      @NonNull FrameLayout itemDestinationSectionRoot, @NonNull TextView itemDestinationSectionTv) {
    this.rootView = rootView;
    this.itemDestinationSectionImg = itemDestinationSectionImg;
    this.itemDestinationSectionRoot = itemDestinationSectionRoot;
    this.itemDestinationSectionTv = itemDestinationSectionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_destination_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_destination_section_img;
      ImageView itemDestinationSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDestinationSectionImg == null) {
        break missingId;
      }

      FrameLayout itemDestinationSectionRoot = (FrameLayout) rootView;

      id = R.id.item_destination_section_tv;
      TextView itemDestinationSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDestinationSectionTv == null) {
        break missingId;
      }

      return new ItemDestinationSectionBinding((FrameLayout) rootView, itemDestinationSectionImg,
          itemDestinationSectionRoot, itemDestinationSectionTv);
    }
    // getResourceName expands the failing id into its full resource name. For example, if the
    // image was found but the text view was not, the message names item_destination_section_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
