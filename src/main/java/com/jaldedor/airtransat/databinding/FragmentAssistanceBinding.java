/*
 * Wraps the views of the fragment_assistance layout so callers can reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up twenty-four child views by id in a fixed order, then passes them to the
 * private constructor together with the root cast to NestedScrollView. An instance is therefore
 * built only when every listed view exists; otherwise bind throws, so no field of a returned
 * instance is null. The object holds nothing beyond these view references, and getRoot gives back
 * the root for the caller to place on screen.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a fresh tree needs a new binding.
 */
public final class FragmentAssistanceBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts it to NestedScrollView, so the layout's root element
   * must be of that type or bind fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout airJaldedorContactUsButton;

  @NonNull
  public final TextView airJaldedorContactUsTitle;

  @NonNull
  public final CardView chatHeader;

  @NonNull
  public final TextView destinationAssistanceHeader;

  @NonNull
  public final LinearLayout destinationAssistanceSection;

  @NonNull
  public final FrameLayout destinationContactButton;

  @NonNull
  public final TextView destinationContactFreeCallNotice;

  @NonNull
  public final TextView destinationContactNumber;

  @NonNull
  public final TextView destinationContactTitle;

  @NonNull
  public final FrameLayout flChatButton;

  @NonNull
  public final ImageView headerHotelIcon;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivchat;

  @NonNull
  public final CardView noDataHeader;

  @NonNull
  public final LinearLayout reloadButton;

  @NonNull
  public final ImageView representativesRefreshImage;

  @NonNull
  public final LinearLayout representativesSchedulesSection;

  @NonNull
  public final TextView representativesUpdateTime;

  @NonNull
  public final RecyclerView schedulesDatesRecyclerView;

  @NonNull
  public final TextView tvChatButton;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvQuestionMarkText;

  /**
   * Private, so bind is the only way to build an instance, and bind passes views only after
   * checking each for null, which is what makes the NonNull annotations hold. Arguments must stay
   * in the same order as the fields they fill, since several share a type and a swap would still
   * compile.
   */
  private FragmentAssistanceBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout airJaldedorContactUsButton, @NonNull TextView airJaldedorContactUsTitle,
      @NonNull CardView chatHeader, @NonNull TextView destinationAssistanceHeader,
      @NonNull LinearLayout destinationAssistanceSection,
      @NonNull FrameLayout destinationContactButton,
      @NonNull TextView destinationContactFreeCallNotice, @NonNull TextView destinationContactNumber,
      @NonNull TextView destinationContactTitle, @NonNull FrameLayout flChatButton,
      @NonNull ImageView headerHotelIcon, @NonNull ImageView ivPhone,
      @NonNull ImageView ivQuestionMark, @NonNull ImageView ivSchedule, @NonNull ImageView ivchat,
      @NonNull CardView noDataHeader, @NonNull LinearLayout reloadButton,
      @NonNull ImageView representativesRefreshImage,
      @NonNull LinearLayout representativesSchedulesSection,
      @NonNull TextView representativesUpdateTime,
      @NonNull RecyclerView schedulesDatesRecyclerView, @NonNull TextView tvChatButton,
      @NonNull TextView tvChatTitle, @NonNull TextView tvQuestionMarkText) {
    this.rootView = rootView;
    this.airJaldedorContactUsButton = airJaldedorContactUsButton;
    this.airJaldedorContactUsTitle = airJaldedorContactUsTitle;
    this.chatHeader = chatHeader;
    this.destinationAssistanceHeader = destinationAssistanceHeader;
    this.destinationAssistanceSection = destinationAssistanceSection;
    this.destinationContactButton = destinationContactButton;
    this.destinationContactFreeCallNotice = destinationContactFreeCallNotice;
    this.destinationContactNumber = destinationContactNumber;
    this.destinationContactTitle = destinationContactTitle;
    this.flChatButton = flChatButton;
    this.headerHotelIcon = headerHotelIcon;
    this.ivPhone = ivPhone;
    this.ivQuestionMark = ivQuestionMark;
    this.ivSchedule = ivSchedule;
    this.ivchat = ivchat;
    this.noDataHeader = noDataHeader;
    this.reloadButton = reloadButton;
    this.representativesRefreshImage = representativesRefreshImage;
    this.representativesSchedulesSection = representativesSchedulesSection;
    this.representativesUpdateTime = representativesUpdateTime;
    this.schedulesDatesRecyclerView = schedulesDatesRecyclerView;
    this.tvChatButton = tvChatButton;
    this.tvChatTitle = tvChatTitle;
    this.tvQuestionMarkText = tvQuestionMarkText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a binding with no parent: the root gets no layout parameters from a container and is
   * attached nowhere, which suits callers that add the root themselves.
   */
  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent still supplies layout parameters for that root; bind needs the layout
    // root because it searches beneath it and casts it.
    View root = inflater.inflate(R.layout.fragment_assistance, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before the lookups, so if a child view is missing,
      // bind still throws after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. Each id is searched below rootView, and the
   * first one not found ends the block and leads to the exception at the end instead of a return.
   */
  @NonNull
  public static FragmentAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are absent: if both
      // chatHeader and ivPhone were missing, only chatHeader, checked third, would appear in the
      // message.
      id = R.id.airJaldedorContactUsButton;
      FrameLayout airJaldedorContactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (airJaldedorContactUsButton == null) {
        break missingId;
      }

      id = R.id.airJaldedorContactUsTitle;
      TextView airJaldedorContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (airJaldedorContactUsTitle == null) {
        break missingId;
      }

      id = R.id.chatHeader;
      CardView chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.destinationAssistanceHeader;
      TextView destinationAssistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (destinationAssistanceHeader == null) {
        break missingId;
      }

      id = R.id.destinationAssistanceSection;
      LinearLayout destinationAssistanceSection = ViewBindings.findChildViewById(rootView, id);
      if (destinationAssistanceSection == null) {
        break missingId;
      }

      id = R.id.destinationContactButton;
      FrameLayout destinationContactButton = ViewBindings.findChildViewById(rootView, id);
      if (destinationContactButton == null) {
        break missingId;
      }

      id = R.id.destinationContactFreeCallNotice;
      TextView destinationContactFreeCallNotice = ViewBindings.findChildViewById(rootView, id);
      if (destinationContactFreeCallNotice == null) {
        break missingId;
      }

      id = R.id.destinationContactNumber;
      TextView destinationContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (destinationContactNumber == null) {
        break missingId;
      }

      id = R.id.destinationContactTitle;
      TextView destinationContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationContactTitle == null) {
        break missingId;
      }

      id = R.id.flChatButton;
      FrameLayout flChatButton = ViewBindings.findChildViewById(rootView, id);
      if (flChatButton == null) {
        break missingId;
      }

      id = R.id.headerHotelIcon;
      ImageView headerHotelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerHotelIcon == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivQuestionMark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ivSchedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.ivchat;
      ImageView ivchat = ViewBindings.findChildViewById(rootView, id);
      if (ivchat == null) {
        break missingId;
      }

      id = R.id.noDataHeader;
      CardView noDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (noDataHeader == null) {
        break missingId;
      }

      // The layout id is reload_button, spelled differently from the field reloadButton; renaming
      // the id in the layout would leave R.id.reload_button undefined here.
      id = R.id.reload_button;
      LinearLayout reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.representativesRefreshImage;
      ImageView representativesRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (representativesRefreshImage == null) {
        break missingId;
      }

      id = R.id.representativesSchedulesSection;
      LinearLayout representativesSchedulesSection = ViewBindings.findChildViewById(rootView, id);
      if (representativesSchedulesSection == null) {
        break missingId;
      }

      id = R.id.representativesUpdateTime;
      TextView representativesUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (representativesUpdateTime == null) {
        break missingId;
      }

      id = R.id.schedulesDatesRecyclerView;
      RecyclerView schedulesDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schedulesDatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvChatButton;
      TextView tvChatButton = ViewBindings.findChildViewById(rootView, id);
      if (tvChatButton == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionMarkText;
      TextView tvQuestionMarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMarkText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root cast is the one check on the
      // root itself and comes after the child checks, so a wrong root type with all children
      // present surfaces as ClassCastException, not as a missing-id message.
      return new FragmentAssistanceBinding((NestedScrollView) rootView, airJaldedorContactUsButton,
          airJaldedorContactUsTitle, chatHeader, destinationAssistanceHeader,
          destinationAssistanceSection, destinationContactButton, destinationContactFreeCallNotice,
          destinationContactNumber, destinationContactTitle, flChatButton, headerHotelIcon, ivPhone,
          ivQuestionMark, ivSchedule, ivchat, noDataHeader, reloadButton, representativesRefreshImage,
          representativesSchedulesSection, representativesUpdateTime, schedulesDatesRecyclerView,
          tvChatButton, tvChatTitle, tvQuestionMarkText);
    }
    // id still holds the constant whose lookup failed, so only the first missing view is reported
    // and later ones are never checked. For example, if chatHeader is absent, the message ends
    // with a name like "com.jaldedor.airtransat:id/chatHeader".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended by concat; callers that catch
    // it get no binding and no access to the views found before the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
