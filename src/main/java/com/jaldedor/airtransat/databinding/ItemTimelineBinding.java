/*
 * Holds direct references to the views of the timeline item layout so callers skip repeated id
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only if every one is present;
 * otherwise it throws, naming the first absent id. The root must be a FrameLayout, and it is
 * stored twice: as rootView behind getRoot and as the public rootBg field.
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

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final LinearLayout itemDetailContainer;

  @NonNull
  public final LinearLayout itemDetailContainerBelow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRestore;

  @NonNull
  public final LinearLayout removable;

  /**
   * Because this is the item's root view, a change to its background or padding affects the whole
   * row, including the foreground container drawn inside it.
   */
  @NonNull
  public final FrameLayout rootBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found non-null, which is
   * what keeps the NonNull marks on the public fields true.
   */
  private ItemTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout foregroundContainer, @NonNull LinearLayout itemDetailContainer,
      @NonNull LinearLayout itemDetailContainerBelow, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDone, @NonNull ImageView ivIcon, @NonNull ImageView ivRestore,
      @NonNull LinearLayout removable, @NonNull FrameLayout rootBg, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.foregroundContainer = foregroundContainer;
    this.itemDetailContainer = itemDetailContainer;
    this.itemDetailContainerBelow = itemDetailContainerBelow;
    this.ivDelete = ivDelete;
    this.ivDone = ivDone;
    this.ivIcon = ivIcon;
    this.ivRestore = ivRestore;
    this.removable = removable;
    this.rootBg = rootBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the parent only supplies layout
    // params. Attaching is done by hand next, so bind still receives the item root rather than the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.foreground_container;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // which here ends the block early.
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.item_detail_container;
      LinearLayout itemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      id = R.id.item_detail_container_below;
      LinearLayout itemDetailContainerBelow = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContainerBelow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_restore;
      ImageView ivRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.removable;
      LinearLayout removable = ViewBindings.findChildViewById(rootView, id);
      if (removable == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootBg can never be reported missing. A root
      // that is not a FrameLayout throws ClassCastException here instead of the missing-view
      // error.
      FrameLayout rootBg = (FrameLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTimelineBinding((FrameLayout) rootView, foregroundContainer,
          itemDetailContainer, itemDetailContainerBelow, ivDelete, ivDone, ivIcon, ivRestore,
          removable, rootBg, tvDesc, tvTitle);
    }
    // Example: if only tv_title is absent, id still holds R.id.tv_title, and the message ends with
    // its full resource name, such as com.jaldedor.airtransat:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
