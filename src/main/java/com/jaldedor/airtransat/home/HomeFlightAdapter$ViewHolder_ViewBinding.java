/*
 * Binds a HomeFlightAdapter.ViewHolder to one inflated row. The constructor fills the holder's
 * view fields by id, checking each against its expected type. It also reads two dimension
 * resources into the holder's int fields, which become the expanded itinerary height and bottom
 * margin. unbind nulls the view fields and works only once.
 */
package com.jaldedor.airtransat.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralanor.coffeeshop.view.checkable.CheckableImageButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusItinerary;

public class HomeFlightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFlightAdapter.ViewHolder target;

  public HomeFlightAdapter$ViewHolder_ViewBinding(HomeFlightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.home_flight_status, "field 'status'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.home_flight_number, "field 'number'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.home_flight_follow, "field 'follow'", CheckableImageButton.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.home_flight_arrow, "field 'arrow'", ImageView.class);
    // collapsedRow is bound as a plain View with no type check, since the adapter only sets its
    // click listener and content description.
    target.collapsedRow = Utils.findRequiredView(source, R.id.home_flight_collapsed, "field 'collapsedRow'");
    target.itinerary = Utils.findRequiredViewAsType(source, R.id.home_flight_itinerary, "field 'itinerary'", FlightStatusItinerary.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole device pixels. These two ints are the
    // end values the expand animation grows to and the collapse animation shrinks from.
    target.itineraryHeight = res.getDimensionPixelSize(R.dimen.flight_itinerary_height);
    target.itineraryMarginBottom = res.getDimensionPixelSize(R.dimen.flight_itinerary_margin_bottom);
  }

  @Override
  public void unbind() {
    HomeFlightAdapter.ViewHolder target = this.target;
    // The null check makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.status = null;
    target.number = null;
    target.follow = null;
    target.arrow = null;
    target.collapsedRow = null;
    // The two pixel-size ints are left as they are, since they hold no view references.
    target.itinerary = null;
  }
}
