/*
 * Holds typed references to five views of the fragment_entertainment layout plus its
 * NestedScrollView root. The inflate overloads create the tree and feed it to bind, which looks up
 * each child id in declaration order and builds the holder only after all are found. The first
 * missing id is turned into a resource name and thrown inside a NullPointerException. Fields are
 * final and set only by the private constructor, so a returned instance never has a null view.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jaldedor.airtransat.R;

public final class FragmentEntertainmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout blueboxInstructionsButton;

  @NonNull
  public final TextView blueboxInstructionsText;

  /**
   * bind's assignment casts the view it finds, so the layout element with this id must be a
   * MaterialCardView or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView entertainmentTileCinemaBluebox;

  @NonNull
  public final LinearLayout entertainmentTileCinemaBlueboxOr;

  @NonNull
  public final MaterialCardView entertainmentTileIndividualScreen;

  private FragmentEntertainmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout blueboxInstructionsButton,
      @NonNull TextView blueboxInstructionsText,
      @NonNull MaterialCardView entertainmentTileCinemaBluebox,
      @NonNull LinearLayout entertainmentTileCinemaBlueboxOr,
      @NonNull MaterialCardView entertainmentTileIndividualScreen) {
    this.rootView = rootView;
    this.blueboxInstructionsButton = blueboxInstructionsButton;
    this.blueboxInstructionsText = blueboxInstructionsText;
    this.entertainmentTileCinemaBluebox = entertainmentTileCinemaBluebox;
    this.entertainmentTileCinemaBlueboxOr = entertainmentTileCinemaBlueboxOr;
    this.entertainmentTileIndividualScreen = entertainmentTileIndividualScreen;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than in this call, which keeps the returned
    // View the layout root; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blueboxInstructionsButton;
      FrameLayout blueboxInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (blueboxInstructionsButton == null) {
        break missingId;
      }

      id = R.id.blueboxInstructionsText;
      TextView blueboxInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (blueboxInstructionsText == null) {
        break missingId;
      }

      id = R.id.entertainmentTileCinemaBluebox;
      MaterialCardView entertainmentTileCinemaBluebox = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentTileCinemaBluebox == null) {
        break missingId;
      }

      id = R.id.entertainmentTileCinemaBlueboxOr;
      LinearLayout entertainmentTileCinemaBlueboxOr = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentTileCinemaBlueboxOr == null) {
        break missingId;
      }

      id = R.id.entertainmentTileIndividualScreen;
      MaterialCardView entertainmentTileIndividualScreen = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentTileIndividualScreen == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose top element is not a NestedScrollView fails
      // here even when all five children exist.
      return new FragmentEntertainmentBinding((NestedScrollView) rootView,
          blueboxInstructionsButton, blueboxInstructionsText, entertainmentTileCinemaBluebox,
          entertainmentTileCinemaBlueboxOr, entertainmentTileIndividualScreen);
    }
    // Example: if blueboxInstructionsText is missing, the block exits after the second lookup, the
    // remaining three lookups are skipped, and the message names blueboxInstructionsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
