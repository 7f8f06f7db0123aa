/*
 * Renders AirportViewData items as rows with city, country, airport code and name, plus a favorite
 * checkbox. Row clicks and checkbox toggles go to an ItemListener. A toggle first writes the new
 * flag into the AirportViewData itself, so the listener receives the already updated object.
 */
package com.jaldedor.airtransat.flightstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData;

import java.util.ArrayList;
import java.util.List;

public class FlightAirportsAdapter extends RecyclerView.Adapter<FlightAirportsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<AirportViewData> airports = new ArrayList<>();
    private ItemListener listener;

    public FlightAirportsAdapter(Context context, List<AirportViewData> airports, ItemListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Replaces the field initializer's list, so the list passed in is the one getItemCount and
        // getItem read.
        this.airports = airports;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_airport, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AirportViewData airport = getItem(position);
        holder.cityName.setText(airport.getCityName());
        // Prefixes a comma so the country reads after the city, e.g. "Montreal" then ", Canada".
        holder.countryName.setText(String.format(", %s", airport.getCountryName()));
        holder.airportCode.setText(airport.getAirportCode());
        holder.airportName.setText(airport.getAirportName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, clicks and toggles only update the row.
                if (listener != null) {
                    listener.onItemClicked(airport);
                }
            }
        });
        // The old listener is detached before setChecked so rebinding a recycled holder does not
        // fire it and change the previously shown airport.
        holder.favorityChk.setOnCheckedChangeListener(null);
        holder.favorityChk.setChecked(airport.isFavorite());
        setFavoriteButtonContentDescription(holder.favorityChk, airport.isFavorite());
        holder.favorityChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setFavoriteButtonContentDescription(holder.favorityChk, isChecked);
                // Mutates the bound item directly; the listener receives the same instance.
                airport.setFavorite(isChecked);

                if (listener != null) {
                    listener.onItemFavoriteStateChanged(airport, isChecked);
                }
            }
        });
    }

    /**
     * Describes the action a tap will take: a checked box announces removal, an unchecked one
     * announces adding.
     */
    private void setFavoriteButtonContentDescription(CheckBox checkBox, boolean isChecked) {
        if (isChecked) {
            checkBox.setContentDescription(context.getString(R.string.accessibility_remove_favorite));
        } else {
            checkBox.setContentDescription(context.getString(R.string.accessibility_add_favorite));
        }
    }

    @Override
    public int getItemCount() {
        return airports.size();
    }

    private AirportViewData getItem(int position) {
        return airports.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.airport_city_name)
        TextView cityName;

        @BindView(R.id.airport_country_name)
        TextView countryName;

        @BindView(R.id.airport_favorite_chk)
        CheckBox favorityChk;

        @BindView(R.id.airport_airport_name)
        TextView airportName;

        @BindView(R.id.airport_airport_code)
        TextView airportCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * FlightAirportsActivity implements this to load flights on click and to refresh the list on
     * favorite changes.
     */
    public interface ItemListener {
        void onItemClicked(AirportViewData airport);
        void onItemFavoriteStateChanged(AirportViewData airport, boolean isChecked);
    }
}
