/*
 * Wraps the icon notification layout, whose root is a FrameLayout holding the count TextView. Both
 * inflate methods funnel into bind, which finds the count view by id and builds the holder, or
 * throws when that view is absent.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ViewIconNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIconNotificationCount;

  private ViewIconNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIconNotificationCount) {
    this.rootView = rootView;
    this.tvIconNotificationCount = tvIconNotificationCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root; attaching is then done
    // by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_icon_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block to the shared error path, which turns the
    // id into its resource name for the exception message.
    missingId: {
      id = R.id.tv_icon_notification_count;
      TextView tvIconNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNotificationCount == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's FrameLayout root. Any other view type fails
      // with ClassCastException.
      return new ViewIconNotificationBinding((FrameLayout) rootView, tvIconNotificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
