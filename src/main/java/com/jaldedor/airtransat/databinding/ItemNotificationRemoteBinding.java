/*
 * Wraps item_notification_remote: a ForegroundRelativeLayout root containing a notification type
 * icon plus title, description, time-ago and see-more text views. Either inflate overload passes
 * the new root to bind, which finds the five children by id one after another. A missing child
 * makes bind throw a NullPointerException naming the first absent id. The root is also stored as
 * layoutNotificationRoot, so that field and getRoot() refer to one view.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.utils.ForegroundRelativeLayout;

public final class ItemNotificationRemoteBinding implements ViewBinding {
  @NonNull
  private final ForegroundRelativeLayout rootView;

  @NonNull
  public final ImageView icNotificationType;

  /**
   * Set in bind by casting the root, not by id; identical to rootView.
   */
  @NonNull
  public final ForegroundRelativeLayout layoutNotificationRoot;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationSeeMore;

  @NonNull
  public final TextView tvNotificationTimeAgo;

  @NonNull
  public final TextView tvNotificationTitle;

  private ItemNotificationRemoteBinding(@NonNull ForegroundRelativeLayout rootView,
      @NonNull ImageView icNotificationType,
      @NonNull ForegroundRelativeLayout layoutNotificationRoot,
      @NonNull TextView tvNotificationDescription, @NonNull TextView tvNotificationSeeMore,
      @NonNull TextView tvNotificationTimeAgo, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.icNotificationType = icNotificationType;
    this.layoutNotificationRoot = layoutNotificationRoot;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationSeeMore = tvNotificationSeeMore;
    this.tvNotificationTimeAgo = tvNotificationTimeAgo;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ForegroundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts this root to ForegroundRelativeLayout, so the layout's root element must be that
    // type or binding fails with ClassCastException.
    View root = inflater.inflate(R.layout.item_notification_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationRemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked first; if it is absent, none of the text views are searched and the
      // message names ic_notification_type.
      id = R.id.ic_notification_type;
      ImageView icNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationType == null) {
        break missingId;
      }

      // This step only casts the root, so it cannot break out and does not reassign id.
      ForegroundRelativeLayout layoutNotificationRoot = (ForegroundRelativeLayout) rootView;

      id = R.id.tv_notification_description;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification_see_more;
      TextView tvNotificationSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_notification_time_ago;
      TextView tvNotificationTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimeAgo == null) {
        break missingId;
      }

      // After the title resolves, all five lookups have succeeded and the constructor receives
      // non-null views. For example, if description and title are both missing, the block exits at
      // description and the message names only tv_notification_description.
      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new ItemNotificationRemoteBinding((ForegroundRelativeLayout) rootView,
          icNotificationType, layoutNotificationRoot, tvNotificationDescription,
          tvNotificationSeeMore, tvNotificationTimeAgo, tvNotificationTitle);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
