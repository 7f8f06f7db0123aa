/*
 * Exposes three TextView children of the fragment_book layout, along with its LinearLayout root,
 * as typed fields. inflate builds the tree and calls bind. bind finds book_flights, book_hotels
 * and book_packages in that order and constructs the object only when all three are present;
 * otherwise it throws, naming the first absent id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookFlights;

  @NonNull
  public final TextView bookHotels;

  @NonNull
  public final TextView bookPackages;

  private FragmentBookBinding(@NonNull LinearLayout rootView, @NonNull TextView bookFlights,
      @NonNull TextView bookHotels, @NonNull TextView bookPackages) {
    this.rootView = rootView;
    this.bookFlights = bookFlights;
    this.bookHotels = bookHotels;
    this.bookPackages = bookPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root that bind casts to
    // LinearLayout; attaching, which needs a non-null parent, is done separately.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_flights;
      TextView bookFlights = ViewBindings.findChildViewById(rootView, id);
      if (bookFlights == null) {
        break missingId;
      }

      id = R.id.book_hotels;
      TextView bookHotels = ViewBindings.findChildViewById(rootView, id);
      if (bookHotels == null) {
        break missingId;
      }

      id = R.id.book_packages;
      TextView bookPackages = ViewBindings.findChildViewById(rootView, id);
      if (bookPackages == null) {
        break missingId;
      }

      return new FragmentBookBinding((LinearLayout) rootView, bookFlights, bookHotels,
          bookPackages);
    }
    // For example, with book_flights present and book_hotels absent, id still holds
    // R.id.book_hotels, book_packages is never looked up, and the message ends with the resource
    // name for id/book_hotels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
