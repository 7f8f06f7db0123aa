/*
 * Binds the hotel detail screen's views to the activity's fields and routes clicks on three of
 * them to the activity's handler methods. The constructor looks up each required view by id under
 * a root view and casts it to the field's type. For the phone text and the two floating buttons,
 * it keeps the view and attaches a debouncing listener that calls back into the activity. unbind
 * reverses this exactly once: it clears the fields, detaches the three listeners and drops the
 * kept views, and a second call throws.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldedor.airtransat.R;

public final class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  /**
   * Kept only so unbind can remove the phone view's click listener. The two fields below do the
   * same for the share and open-link buttons.
   */
  private View view7f0a0445;

  private View view7f0a01ad;

  private View view7f0a01ac;

  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    // Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.ivHotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'ivHotel'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    // A single lookup serves both the field and the click handler, and the description string
    // names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_hotel_phone, "field 'tvHotelphone' and method 'onHotelPhoneClicked'");
    target.tvHotelphone = Utils.castView(view, R.id.tv_hotel_phone, "field 'tvHotelphone'", TextView.class);
    view7f0a0445 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers the handler
    // once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelPhoneClicked();
      }
    });
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'ratingBar'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_hotel_rating, "field 'tvRating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_share, "field 'fabShare' and method 'onShareClicked'");
    target.fabShare = Utils.castView(view, R.id.fab_share, "field 'fabShare'", FloatingActionButton.class);
    view7f0a01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_open_link, "field 'fabOpenLink' and method 'onOpenInBrowserClicked'");
    target.fabOpenLink = Utils.castView(view, R.id.fab_open_link, "field 'fabOpenLink'", FloatingActionButton.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenInBrowserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailActivity target = this.target;
    // The binding is single-use: clearing target first makes any later unbind fail here rather
    // than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.root = null;
    target.ivHotel = null;
    target.tvHotelName = null;
    target.tvHotelphone = null;
    target.tvHotelAddress = null;
    target.ratingBar = null;
    target.tvRating = null;
    target.fabShare = null;
    target.tvPhoneLabel = null;
    target.fabOpenLink = null;

    // Detaching the listeners stops the views from keeping references to the activity through the
    // anonymous listeners after unbind.
    view7f0a0445.setOnClickListener(null);
    view7f0a0445 = null;
    view7f0a01ad.setOnClickListener(null);
    view7f0a01ad = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
  }
}
