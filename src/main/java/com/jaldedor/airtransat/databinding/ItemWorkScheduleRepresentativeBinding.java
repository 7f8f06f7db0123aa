/*
 * Binds a representative row with a ConstraintLayout root to an ImageView, a FrameLayout and three
 * TextViews. The root view also fills the scheduleRepresentativeContainer field, so bind takes
 * that field from a cast of the root instead of looking it up. bind then looks up the five
 * descendants by ID in a fixed order. Both inflate overloads inflate the layout detached,
 * optionally attach it to the given parent, and end in bind. The constructor runs only when all
 * five lookups succeed; otherwise bind throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemWorkScheduleRepresentativeBinding implements ViewBinding {
  /**
   * Refers to the same object as scheduleRepresentativeContainer, because bind passes one root
   * view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills it with the root view itself, so a caller can use either this
   * field or getRoot.
   */
  @NonNull
  public final ConstraintLayout scheduleRepresentativeContainer;

  @NonNull
  public final ImageView scheduleRepresentativeImage;

  @NonNull
  public final FrameLayout scheduleRepresentativeImageContainer;

  @NonNull
  public final TextView scheduleRepresentativeInitials;

  @NonNull
  public final TextView scheduleRepresentativeMeetingPoint;

  @NonNull
  public final TextView scheduleRepresentativeName;

  /**
   * Private and called only from bind, which null-checks the five looked-up views first; the
   * container argument is the root, so it is non-null too.
   */
  private ItemWorkScheduleRepresentativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scheduleRepresentativeContainer,
      @NonNull ImageView scheduleRepresentativeImage,
      @NonNull FrameLayout scheduleRepresentativeImageContainer,
      @NonNull TextView scheduleRepresentativeInitials,
      @NonNull TextView scheduleRepresentativeMeetingPoint,
      @NonNull TextView scheduleRepresentativeName) {
    this.rootView = rootView;
    this.scheduleRepresentativeContainer = scheduleRepresentativeContainer;
    this.scheduleRepresentativeImage = scheduleRepresentativeImage;
    this.scheduleRepresentativeImageContainer = scheduleRepresentativeImageContainer;
    this.scheduleRepresentativeInitials = scheduleRepresentativeInitials;
    this.scheduleRepresentativeMeetingPoint = scheduleRepresentativeMeetingPoint;
    this.scheduleRepresentativeName = scheduleRepresentativeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkScheduleRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkScheduleRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached because inflating with attachToRoot true returns the parent and not this row's
    // root; if attachToParent is true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_work_schedule_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkScheduleRepresentativeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException at once, even when every child exists. The container is taken from the
    // root because findChildViewById searches below the root's children and never matches the root
    // itself.
    ConstraintLayout scheduleRepresentativeContainer = (ConstraintLayout) rootView;

    // Assigned before each lookup so that after a break it holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.scheduleRepresentativeImage;
      ImageView scheduleRepresentativeImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepresentativeImage == null) {
        break missingId;
      }

      id = R.id.scheduleRepresentativeImageContainer;
      // The result is cast to FrameLayout at this assignment, so a view of another class under
      // this ID throws ClassCastException rather than breaking to the error path.
      FrameLayout scheduleRepresentativeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepresentativeImageContainer == null) {
        break missingId;
      }

      id = R.id.scheduleRepresentativeInitials;
      TextView scheduleRepresentativeInitials = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepresentativeInitials == null) {
        break missingId;
      }

      id = R.id.scheduleRepresentativeMeetingPoint;
      TextView scheduleRepresentativeMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepresentativeMeetingPoint == null) {
        break missingId;
      }

      id = R.id.scheduleRepresentativeName;
      TextView scheduleRepresentativeName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepresentativeName == null) {
        break missingId;
      }

      // The same root object goes in twice: once as rootView and once as the container.
      return new ItemWorkScheduleRepresentativeBinding((ConstraintLayout) rootView,
          scheduleRepresentativeContainer, scheduleRepresentativeImage,
          scheduleRepresentativeImageContainer, scheduleRepresentativeInitials,
          scheduleRepresentativeMeetingPoint, scheduleRepresentativeName);
    }
    // Example: if the image and its container are found but scheduleRepresentativeInitials is
    // missing, id still holds that ID and the message names it, even if later lookups would also
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
