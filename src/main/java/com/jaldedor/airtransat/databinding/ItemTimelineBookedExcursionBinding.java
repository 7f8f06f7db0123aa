/*
 * Binds the booked excursion timeline row. inflate turns the layout into views and passes the root
 * to bind, which finds the city and name texts, the card container and the thumbnail by id. The
 * holder is built only when all four are found; otherwise the first missing one, in lookup order,
 * aborts binding with a NullPointerException naming that id. getRoot hands back the FrameLayout
 * root for adding to a list or container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemTimelineBookedExcursionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView excursionCity;

  @NonNull
  public final CardView excursionContainer;

  @NonNull
  public final TextView excursionName;

  @NonNull
  public final ImageView excursionThumbnail;

  private ItemTimelineBookedExcursionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView excursionCity, @NonNull CardView excursionContainer,
      @NonNull TextView excursionName, @NonNull ImageView excursionThumbnail) {
    this.rootView = rootView;
    this.excursionCity = excursionCity;
    this.excursionContainer = excursionContainer;
    this.excursionName = excursionName;
    this.excursionThumbnail = excursionThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBookedExcursionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBookedExcursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so that bind gets
    // the row root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_booked_excursion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBookedExcursionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.excursionCity;
      TextView excursionCity = ViewBindings.findChildViewById(rootView, id);
      if (excursionCity == null) {
        break missingId;
      }

      id = R.id.excursionContainer;
      // This is typed as CardView, so a view with this id but of another type fails with
      // ClassCastException rather than the missing-view error.
      CardView excursionContainer = ViewBindings.findChildViewById(rootView, id);
      if (excursionContainer == null) {
        break missingId;
      }

      id = R.id.excursionName;
      TextView excursionName = ViewBindings.findChildViewById(rootView, id);
      if (excursionName == null) {
        break missingId;
      }

      id = R.id.excursionThumbnail;
      ImageView excursionThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (excursionThumbnail == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws here.
      return new ItemTimelineBookedExcursionBinding((FrameLayout) rootView, excursionCity,
          excursionContainer, excursionName, excursionThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
