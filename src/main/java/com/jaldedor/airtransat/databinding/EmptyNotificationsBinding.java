/*
 * Wraps the empty_notifications layout: a FrameLayout root with one required text view, found by
 * id in bind after either inflate overload; if the view is absent, bind throws a
 * NullPointerException naming the id.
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

public final class EmptyNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmptyNotifications;

  private EmptyNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvEmptyNotifications) {
    this.rootView = rootView;
    this.tvEmptyNotifications = tvEmptyNotifications;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new view, not parent, is returned; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.empty_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the error path below can name it.
      id = R.id.tv_empty_notifications;
      TextView tvEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotifications == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new EmptyNotificationsBinding((FrameLayout) rootView, tvEmptyNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
