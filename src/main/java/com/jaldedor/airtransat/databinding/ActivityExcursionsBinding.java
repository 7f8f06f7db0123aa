/*
 * Binds the activity_excursions layout, with an AppBarLayout, a toolbar, a progress bar and a
 * RecyclerView under a top LinearLayout. inflate creates the tree and calls bind. bind finds the
 * four children by id, throws a NullPointerException naming the first absent one, and otherwise
 * stores the top view as both rootView and root.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityExcursionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar excursionsProgress;

  @NonNull
  public final RecyclerView excursionsRecyclerView;

  @NonNull
  public final Toolbar excursionsToolbar;

  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this, so every argument has already been found and cast before it is stored.
   */
  private ActivityExcursionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar excursionsProgress,
      @NonNull RecyclerView excursionsRecyclerView, @NonNull Toolbar excursionsToolbar,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.excursionsProgress = excursionsProgress;
    this.excursionsRecyclerView = excursionsRecyclerView;
    this.excursionsToolbar = excursionsToolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcursionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcursionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, since inflate is told not to attach. addView then
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_excursions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcursionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is app bar, progress bar, RecyclerView, then toolbar; the first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.excursionsProgress;
      ProgressBar excursionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (excursionsProgress == null) {
        break missingId;
      }

      id = R.id.excursionsRecyclerView;
      RecyclerView excursionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (excursionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.excursionsToolbar;
      Toolbar excursionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (excursionsToolbar == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a missing id is reported before a wrong top type,
      // which would throw ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityExcursionsBinding((LinearLayout) rootView, appBarLayout, excursionsProgress,
          excursionsRecyclerView, excursionsToolbar, root);
    }
    // Example: with only excursionsRecyclerView absent, the first two lookups pass, id is left at
    // R.id.excursionsRecyclerView, and the message ends with a name of the form
    // package:id/excursionsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
