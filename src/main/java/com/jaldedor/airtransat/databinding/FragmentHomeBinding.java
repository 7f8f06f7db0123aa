/*
 * Holds typed references to the views of the fragment_home layout and creates or attaches a
 * binding for it. A concrete subclass hands each view to the protected constructor, which stores
 * it in a public final field, so callers reach views without looking them up by id. The static
 * inflate overloads build a new view hierarchy from R.layout.fragment_home, while bind wraps a
 * hierarchy that already exists. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component. Two fields hold nested bindings of
 * included layouts rather than plain views.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldedor.airtransat.R;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final android.widget.LinearLayout destDotsIndicator;
@NonNull
public final android.widget.Button homeAddFlight;
@NonNull
public final CardView homeBookCard;
@NonNull
public final View homeBookCardDivider;
@NonNull
public final View homeBookCardDivider2;
@NonNull
public final android.widget.Button homeBookFlight;
@NonNull
public final android.widget.Button homeBookHotel;
@NonNull
public final android.widget.Button homeBookPackage;
/**
 * One of only two fields annotated nullable; callers should null-check it before use instead of
 * assuming the view was found in the hierarchy.
 */
@Nullable
public final android.widget.LinearLayout homeCardDestinationsEmpty;
/**
 * Nullable like the destinations empty state above, so it needs the same null check.
 */
@Nullable
public final android.widget.LinearLayout homeCardFlightStatusEmpty;
@NonNull
public final RecyclerView homeCardFlightStatusList;
@NonNull
public final CardView homeCheckinCard;
@NonNull
public final android.widget.FrameLayout homeDestContainer;
@NonNull
public final ViewPager homeDestViewpager;
@NonNull
public final View homeFabGradient;
@NonNull
public final CardView homeFeaturedDestinationsCard;
@NonNull
public final CardView homeFlightStatusCard;
/**
 * A binding of an included layout rather than a View; the views inside the newsletter card are
 * reached through its own fields.
 */
@NonNull
public final IncludeNewsletterCardBinding homeNewsletterCard;
@NonNull
public final android.widget.RelativeLayout homeRoot;
@NonNull
public final android.widget.Button homeSeeAllDestinations;
@NonNull
public final android.widget.Button homeSeeBookingItems;
@NonNull
public final ImageView ivTripHeader;
@NonNull
public final androidx.core.widget.NestedScrollView mainScrollview;
/**
 * Also a nested binding for an included layout, so its inner views are reached through this object
 * and not directly here.
 */
@NonNull
public final ViewTravelAdmissibilityBinding travelAdmissibilityView;

/**
 * localFieldCount goes to the superclass, which sizes its table of observed fields from it. Each
 * view argument is stored unchanged in its matching field, so every final field is assigned
 * exactly once, here.
 */
protected FragmentHomeBinding(final Object bindingComponent, final android.view.View root_, final int localFieldCount,
        final android.widget.LinearLayout destDotsIndicator, final android.widget.Button homeAddFlight, final CardView homeBookCard,
        final View homeBookCardDivider, final View homeBookCardDivider2, final android.widget.Button homeBookFlight,
        final android.widget.Button homeBookHotel, final android.widget.Button homeBookPackage, final android.widget.LinearLayout homeCardDestinationsEmpty,
        final android.widget.LinearLayout homeCardFlightStatusEmpty, final RecyclerView homeCardFlightStatusList, final CardView homeCheckinCard,
        final android.widget.FrameLayout homeDestContainer, final ViewPager homeDestViewpager, final View homeFabGradient,
        final CardView homeFeaturedDestinationsCard, final CardView homeFlightStatusCard, final IncludeNewsletterCardBinding homeNewsletterCard,
        final android.widget.RelativeLayout homeRoot, final android.widget.Button homeSeeAllDestinations, final android.widget.Button homeSeeBookingItems,
        final ImageView ivTripHeader, final androidx.core.widget.NestedScrollView mainScrollview, final ViewTravelAdmissibilityBinding travelAdmissibilityView) {
    super(bindingComponent, root_, localFieldCount);
    this.destDotsIndicator = destDotsIndicator;
    this.homeAddFlight = homeAddFlight;
    this.homeBookCard = homeBookCard;
    this.homeBookCardDivider = homeBookCardDivider;
    this.homeBookCardDivider2 = homeBookCardDivider2;
    this.homeBookFlight = homeBookFlight;
    this.homeBookHotel = homeBookHotel;
    this.homeBookPackage = homeBookPackage;
    this.homeCardDestinationsEmpty = homeCardDestinationsEmpty;
    this.homeCardFlightStatusEmpty = homeCardFlightStatusEmpty;
    this.homeCardFlightStatusList = homeCardFlightStatusList;
    this.homeCheckinCard = homeCheckinCard;
    this.homeDestContainer = homeDestContainer;
    this.homeDestViewpager = homeDestViewpager;
    this.homeFabGradient = homeFabGradient;
    this.homeFeaturedDestinationsCard = homeFeaturedDestinationsCard;
    this.homeFlightStatusCard = homeFlightStatusCard;
    this.homeNewsletterCard = homeNewsletterCard;
    this.homeRoot = homeRoot;
    this.homeSeeAllDestinations = homeSeeAllDestinations;
    this.homeSeeBookingItems = homeSeeBookingItems;
    this.ivTripHeader = ivTripHeader;
    this.mainScrollview = mainScrollview;
    this.travelAdmissibilityView = travelAdmissibilityView;
}

@NonNull
public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

    // root supplies layout parameters, and when attachToRoot is true the new hierarchy is also
    // added to root. Delegating with the default component means both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {

    // inflateInternal inflates R.layout.fragment_home and returns its binding; the cast depends on
    // this layout id being paired with a FragmentHomeBinding subclass.
    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
}

@NonNull
public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {

    // No parent is given, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {

    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
}

@NonNull
public static FragmentHomeBinding bind(@NonNull final View view) {

    // Expects a view that was already inflated from fragment_home; the default component is
    // applied, as in the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentHomeBinding bind(@NonNull final View view, @Nullable final Object component) {

    // The fragment_home layout id passed here selects which binding class is built for view.
    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_home);
}
}
