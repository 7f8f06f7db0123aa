/*
 * Supplies travel-info tiles to a GridView. setItems replaces the backing list and notifies the
 * grid, and getView fills each tile's text and top icon from the item at that position. A view the
 * grid passes back is reused rather than inflated again. Every tile is forced to full width and a
 * fixed row height taken from resources.
 */
package com.jaldedor.airtransat.travel_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldedor.airtransat.R;

import java.util.ArrayList;
import java.util.List;

class TravelInfoAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty so getCount returns 0 before setItems is first called.
     */
    private List<TravelInfoItem> items = new ArrayList<>();

    public TravelInfoAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<TravelInfoItem> items) {
        // The list is held by reference, so later changes the caller makes to it are visible
        // through getCount and getView.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TravelInfoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's hashCode, so two items with equal hashes report the same id.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;

        if (view == null) {
            // Inflating with a null parent drops the root's layout params, which is why explicit
            // params are set further down.
            rowView = layoutInflater.inflate(R.layout.item_travel_info, null);
        } else {
            rowView = view;
        }

        TextView titleTextView = rowView.findViewById(R.id.travel_info_tv);

        final TravelInfoItem item = items.get(i);
        titleTextView.setText(item.getTitle());

        // The icon goes in the top slot; 0 in the other three slots means no drawable there.
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconRedId(), 0, 0);

        rowView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.travel_info_row_height)
        ));

        return rowView;
    }
}
