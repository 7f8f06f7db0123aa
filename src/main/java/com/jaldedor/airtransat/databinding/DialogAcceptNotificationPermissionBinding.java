/*
 * Gives typed access to the notification-permission dialog content. Its ScrollView root holds a
 * title, an image, two description texts, a divider, and allow and deny AppCompatButtons. inflate
 * builds R.layout.dialog_accept_notification_permission and passes it to bind. bind looks up all
 * seven children by id, in the order the fields are declared, and hands them to the private
 * constructor. If any one is absent it throws, naming that id, so a returned binding always has
 * every field set.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class DialogAcceptNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton notificationPermissionAllow;

  @NonNull
  public final AppCompatButton notificationPermissionDeny;

  @NonNull
  public final TextView notificationPermissionDesc1;

  @NonNull
  public final TextView notificationPermissionDesc2;

  /**
   * Declared as plain View, so any view class found under this id is accepted without a class
   * check.
   */
  @NonNull
  public final View notificationPermissionDivider;

  @NonNull
  public final ImageView notificationPermissionImage;

  @NonNull
  public final TextView notificationPermissionTitle;

  private DialogAcceptNotificationPermissionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton notificationPermissionAllow,
      @NonNull AppCompatButton notificationPermissionDeny,
      @NonNull TextView notificationPermissionDesc1, @NonNull TextView notificationPermissionDesc2,
      @NonNull View notificationPermissionDivider, @NonNull ImageView notificationPermissionImage,
      @NonNull TextView notificationPermissionTitle) {
    this.rootView = rootView;
    this.notificationPermissionAllow = notificationPermissionAllow;
    this.notificationPermissionDeny = notificationPermissionDeny;
    this.notificationPermissionDesc1 = notificationPermissionDesc1;
    this.notificationPermissionDesc2 = notificationPermissionDesc2;
    this.notificationPermissionDivider = notificationPermissionDivider;
    this.notificationPermissionImage = notificationPermissionImage;
    this.notificationPermissionTitle = notificationPermissionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment suit dialog content: the caller passes getRoot() to the
    // dialog builder or window, which attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the returned View is the ScrollView root. The parent,
    // if given, supplies layout params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_accept_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptNotificationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every exit from this block is a break from a failed lookup, which drops through to the error
    // below. A normal finish returns from inside the block.
    missingId: {
      // Each id is stored before its search. After a break, id names the view that was absent, and
      // the first absence in this order is the one reported.
      id = R.id.notification_permission_allow;
      AppCompatButton notificationPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionAllow == null) {
        break missingId;
      }

      id = R.id.notification_permission_deny;
      AppCompatButton notificationPermissionDeny = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDeny == null) {
        break missingId;
      }

      id = R.id.notification_permission_desc1;
      TextView notificationPermissionDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDesc1 == null) {
        break missingId;
      }

      id = R.id.notification_permission_desc2;
      TextView notificationPermissionDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDesc2 == null) {
        break missingId;
      }

      id = R.id.notification_permission_divider;
      // Since the variable is a plain View, the inferred lookup cannot fail on class here. Only a
      // missing id stops it.
      View notificationPermissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDivider == null) {
        break missingId;
      }

      id = R.id.notification_permission_image;
      ImageView notificationPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionImage == null) {
        break missingId;
      }

      id = R.id.notification_permission_title;
      TextView notificationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all seven lookups pass, so missing children are
      // reported before a root of the wrong class throws ClassCastException.
      return new DialogAcceptNotificationPermissionBinding((ScrollView) rootView,
          notificationPermissionAllow, notificationPermissionDeny, notificationPermissionDesc1,
          notificationPermissionDesc2, notificationPermissionDivider, notificationPermissionImage,
          notificationPermissionTitle);
    }
    // Turns the int left in id into its resource name, so the error reads as the layout's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
