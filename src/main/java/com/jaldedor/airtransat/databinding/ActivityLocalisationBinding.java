/*
 * Binds the localisation screen layout to typed fields. inflate loads
 * R.layout.activity_localisation, and bind resolves a button, a linear section and a text view
 * below the root before building the instance. The root field is not searched for: it is cast from
 * rootView, so it and getRoot return the same ConstraintLayout. A missing child stops bind with a
 * NullPointerException naming its ID.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ActivityLocalisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmSection;

  @NonNull
  public final TextView currentLocalisation;

  /**
   * Same object as rootView, so both this field and getRoot give the top view of the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityLocalisationBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirm,
      @NonNull LinearLayout confirmSection, @NonNull TextView currentLocalisation,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmSection = confirmSection;
    this.currentLocalisation = currentLocalisation;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_localisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalisationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.confirm;
      // Searches below rootView only; confirm is checked first, so it is the ID reported if
      // several views are missing at once.
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_section;
      LinearLayout confirmSection = ViewBindings.findChildViewById(rootView, id);
      if (confirmSection == null) {
        break missingId;
      }

      id = R.id.current_localisation;
      TextView currentLocalisation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocalisation == null) {
        break missingId;
      }

      // No lookup here: the root field reuses rootView, and a top view that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the constructor runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityLocalisationBinding((ConstraintLayout) rootView, confirm, confirmSection,
          currentLocalisation, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
