/*
 * Shows flights in a RecyclerView; each row has a status, a flight number, a follow toggle and a
 * collapsible itinerary. setFlights stores the caller's list reference directly, so unfollowing a
 * row removes that flight from the caller's list as well. Expanded state lives in expandedFlights,
 * keyed by flight objects, so onBindViewHolder restores the right height and arrow when holders
 * are recycled. With accessibility on, the whole row opens details and the arrow is hidden.
 * Otherwise only the itinerary opens details and the collapsed header toggles expansion; clicks
 * reach the host through Listener.
 */
package com.jaldedor.airtransat.home;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.coffeeshop.view.checkable.CheckableImageButton;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusItinerary;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.model.FlightNumberAdapter;
import com.jaldedor.airtransat.core.model.FlightStatusAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeFlightAdapter extends RecyclerView.Adapter<HomeFlightAdapter.ViewHolder> {

    public interface Listener {

        void onFlightDetailClicked(FlightViewData flightViewData);

        void onFollowedFlightsCleared();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        ViewGroup root;

        @BindView(R.id.home_flight_status)
        TextView status;

        @BindView(R.id.home_flight_number)
        TextView number;

        @BindView(R.id.home_flight_follow)
        CheckableImageButton follow;

        @BindView(R.id.home_flight_arrow)
        ImageView arrow;

        @BindView(R.id.home_flight_collapsed)
        View collapsedRow;

        @BindView(R.id.home_flight_itinerary)
        FlightStatusItinerary itinerary;

        @BindDimen(R.dimen.flight_itinerary_height)
        int itineraryHeight;

        @BindDimen(R.dimen.flight_itinerary_margin_bottom)
        int itineraryMarginBottom;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Keyed by flight rather than by holder or position, so state follows each flight through
     * recycling and reordering.
     */
    private final Set<FlightViewData> expandedFlights = new HashSet<>();

    /**
     * Null until setFlights, which getItemCount treats as empty. Unfollowing calls remove on it,
     * so the list passed in must support removal.
     */
    private List<FlightViewData> flights;
    private Listener listener;
    /**
     * Handler() binds to the constructing thread's looper. It defers removals until after the
     * checked-change callback has returned.
     */
    private final Handler handler = new Handler();

    public HomeFlightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged rebinds every row. expandedFlights is not cleared, so any flight object
     * still in the new list keeps its expanded state.
     */
    public void setFlights(List<FlightViewData> flights) {
        this.flights = flights;

        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public HomeFlightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_home_flight, parent, false));

        viewHolder.follow.setOnCheckedChangeListener(new CheckableImageButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableImageButton buttonView, final boolean isChecked) {
                // isPressed limits follow changes to user taps, so programmatic setChecked calls
                // such as the one in onBindViewHolder do not alter following here. NO_POSITION
                // skips holders that are no longer tied to an item.
                if (viewHolder.follow.isPressed() && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    final FlightViewData flight = flights.get(viewHolder.getAdapterPosition());
                    // Read before setFollowing so the change from followed to unfollowed can be
                    // detected.
                    final boolean followed = flight.isFollowed();
                    // The position is captured now because the posted runnable runs later.
                    final int position = viewHolder.getAdapterPosition();

                    flight.setFollowing(isChecked);

                    // Only unfollowing removes the row; following a flight just updates its flag.
                    if (followed && !isChecked) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                flights.remove(flight);

                                notifyItemRemoved(position);

                                // Unfollowing the only row of a one-item list leaves size 0 and
                                // fires this callback.
                                if (flights.isEmpty()) {
                                    listener.onFollowedFlightsCleared();
                                }
                            }
                        });

                    }
                }

                // Runs on every checked change, whether from a tap or from binding, so the
                // description always matches the state. Checked reads as the unfollow action.
                if (viewHolder.follow.isChecked()) {
                    viewHolder.follow.setContentDescription(context.getString(R.string.accessibility_home_unfollow_flight));
                } else {
                    viewHolder.follow.setContentDescription(context.getString(R.string.accessibility_home_follow_flight));
                }
            }
        });

        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With accessibility on, the whole row is a single click target for details, and no expand
        // toggle is wired up.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToFlightDetails(viewHolder);
                }
            });
        } else {
            viewHolder.itinerary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToFlightDetails(viewHolder);
                }
            });

            configureExpandElement(viewHolder);
        }

        return viewHolder;
    }

    private void navigateToFlightDetails(ViewHolder viewHolder) {
        // The flight is looked up at click time, so the current position is used. Clicks with no
        // listener or no position are dropped.
        if (listener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            FlightViewData flightViewData = flights.get(viewHolder.getAdapterPosition());
            listener.onFlightDetailClicked(flightViewData);
        }
    }

    private void configureExpandElement(final ViewHolder viewHolder) {
        viewHolder.collapsedRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    FlightViewData flight = flights.get(viewHolder.getAdapterPosition());

                    // user closes
                    if (expandedFlights.contains(flight)) {
                        expandedFlights.remove(flight);

                        // scaleY of -1 flips the arrow vertically for the expanded state; 1.0
                        // restores it.
                        viewHolder.arrow.animate().scaleY(1.0f).start();

                        // Shrinks from itineraryHeight to 0 and from itineraryMarginBottom to 0.
                        // The open branch below runs the same ranges in reverse.
                        new CollapsingAnimator(viewHolder.itinerary, viewHolder.itineraryHeight, 0, viewHolder.itineraryMarginBottom, 0).start();
                    }

                    // user opens
                    else {
                        expandedFlights.add(flight);

                        viewHolder.arrow.animate().scaleY(-1.0f).start();

                        new CollapsingAnimator(viewHolder.itinerary, 0, viewHolder.itineraryHeight, 0, viewHolder.itineraryMarginBottom).start();
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(HomeFlightAdapter.ViewHolder holder, int position) {
        FlightViewData flight = getItem(position);

        holder.status.setText(FlightStatusAdapter.getStatusStringRes(flight.getGeneralStatus(), true));
        holder.status.setTextColor(context.getResources().getColor(FlightStatusAdapter.getStatusColorRes2(flight.getGeneralStatus())));
        holder.status.setBackgroundResource(FlightStatusAdapter.getStatusBorder(flight.getGeneralStatus()));

        // The tag marks which flight this holder shows, so a late lookup for a recycled row is ignored.
        holder.number.setTag(flight);
        flight.getOperatingAirlineName()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .onSuccess(airlineCode -> {
                    if (holder.number.getTag() == flight) {
                        holder.number.setText(FlightNumberAdapter.makeFlightNumberString(context, "TS", airlineCode, flight.getFlightNumberInt()));
                        // Rebuilt here because the flight number text is only set once this lookup
                        // succeeds.
                        holder.collapsedRow.setContentDescription(context.getString(R.string.accessibility_home_flight_status_header,
                                holder.number.getText(),
                                holder.status.getText()));
                    }
                });

        holder.follow.setChecked(flight.isFollowed());

        holder.collapsedRow.setContentDescription(context.getString(R.string.accessibility_home_flight_status_header,
                holder.number.getText(),
                holder.status.getText()));

        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // Mirrors the click setup in onCreateViewHolder: accessible rows hide the arrow and leave
        // the itinerary size untouched.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            holder.arrow.setVisibility(View.GONE);
        } else {
            boolean expanded = expandedFlights.contains(flight);

            // Sets the end state directly, without animation. For example, a collapsed flight gets
            // height 0 and margin 0, while an expanded one gets the two bound pixel sizes;
            // requestLayout then applies them.
            holder.itinerary.getLayoutParams().height = expanded ? holder.itineraryHeight : 0;
            ((ViewGroup.MarginLayoutParams) holder.itinerary.getLayoutParams()).bottomMargin = expanded ? holder.itineraryMarginBottom : 0;
            holder.itinerary.requestLayout();

            holder.arrow.setScaleY(expanded ? -1.0f : 1.0f);
        }

        holder.itinerary.setFlight(flight);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can attach before setFlights is called.
        return flights != null ? flights.size() : 0;
    }

    private FlightViewData getItem(int position) {
        return flights.get(position);
    }

}
