/*
 * Wraps item_notification_reminder, whose ForegroundRelativeLayout root holds a type icon and four
 * text views for title, description, relative time and a see-more link. bind resolves the five
 * children by id in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find; otherwise it builds an instance whose fields are all non-null. The root doubles as
 * layoutNotificationRoot, so getRoot() and that field return the same view.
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

public final class ItemNotificationReminderBinding implements ViewBinding {
  @NonNull
  private final ForegroundRelativeLayout rootView;

  @NonNull
  public final ImageView icNotificationType;

  /**
   * Not looked up by id; bind sets it to the root view itself.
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

  private ItemNotificationReminderBinding(@NonNull ForegroundRelativeLayout rootView,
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
  public static ItemNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a ForegroundRelativeLayout; bind casts it twice, and a different
    // root type fails with ClassCastException.
    View root = inflater.inflate(R.layout.item_notification_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order ic_notification_type, description, see-more, time-ago, title.
      id = R.id.ic_notification_type;
      ImageView icNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationType == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check and leaves id unchanged; a
      // failure after this point still reports a text view id.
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

      // This is the last lookup, so reaching the constructor means all five ids resolved. For
      // example, with only the title missing, id equals R.id.tv_notification_title at the break,
      // and the message carries that resource name.
      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new ItemNotificationReminderBinding((ForegroundRelativeLayout) rootView,
          icNotificationType, layoutNotificationRoot, tvNotificationDescription,
          tvNotificationSeeMore, tvNotificationTimeAgo, tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
