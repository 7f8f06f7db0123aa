/*
 * Shows one trip as a card: name, booking number, destination image and a countdown area whose
 * contents depend on the trip's state. Each constructor inflates the layout into this view and
 * binds its children. update fills them from a TripViewData and keeps that data, and a click opens
 * the timeline for the data stored by the last update.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class TripItemView extends FrameLayout {

    @BindView(R.id.tv_trip_name)
    TextView tvTripName;

    @BindView(R.id.tv_trip_title)
    TextView tvTripTitle;

    @BindView(R.id.iv_trip_img)
    ImageView ivTripImg;

    @BindView(R.id.pb_days_left)
    ProgressBar pbDaysLeft;

    @BindView(R.id.tv_time_left)
    TextView tvTimeLeft;

    @BindView(R.id.counter_overlay)
    View counterOverlay;

    @BindView(R.id.iv_counter_icon)
    ImageView counterIcon;

    @BindView(R.id.tv_time_left_unit)
    TextView tvTimeLeftUnit;

    @BindView(R.id.tv_trip_booking_number)
    TextView tvBookingNumber;

    /**
     * Set by update and read by onTripClicked.
     */
    private TripViewData tripViewData;

    public TripItemView(Context context) {
        super(context);
        init(context);
    }

    public TripItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TripItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TripItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as root adds the layout's views as children, which bind then
        // looks up.
        LayoutInflater.from(context).inflate(R.layout.view_my_trip, this);
        ButterKnife.bind(this);

        // A determinate bar is needed for the setProgress values in update to show.
        pbDaysLeft.setIndeterminate(false);
    }

    public void update(TripViewData tripViewData) {
        this.tripViewData = tripViewData;
        // The overlay is hidden up front and only the after-trip branch shows it again, so a
        // reused view keeps no overlay from an earlier state.
        counterOverlay.setVisibility(View.GONE);
        // The countdown states scale the bar to 1000 steps; the other states use 100.
        int progressMax = 1000;

        // A state not matched here leaves the countdown views as they were, apart from the overlay
        // hidden above.
        switch (tripViewData.tripState()) {
            case DAYS_BEFORE_TRIP:
                pbDaysLeft.setMax(progressMax);
                // The fraction is inverted: a countdownProgress of 0.25 gives 1000 - 250 = 750,
                // and the int cast drops any fractional part.
                pbDaysLeft.setProgress((int) (progressMax - tripViewData.countdownProgress() * progressMax));
                tvTimeLeft.setText(String.valueOf(tripViewData.daysBeforeTrip()));
                tvTimeLeftUnit.setText(R.string.counter_days);

                counterIcon.setVisibility(View.GONE);
                break;
            case HOURS_BEFORE_TRIP:
                pbDaysLeft.setMax(progressMax);
                pbDaysLeft.setProgress((int) (progressMax - tripViewData.countdownProgress() * progressMax));
                tvTimeLeft.setText(String.valueOf(tripViewData.hoursBeforeTrip()));
                tvTimeLeftUnit.setText(R.string.counter_hours);

                counterIcon.setVisibility(View.GONE);
                break;
            // During the trip the bar is empty, the countdown text is cleared and an icon takes
            // its place.
            case DURING_TRIP:
                pbDaysLeft.setMax(100);
                pbDaysLeft.setProgress(0);
                tvTimeLeft.setText("");
                tvTimeLeftUnit.setText("");
                counterOverlay.setVisibility(View.GONE);

                counterIcon.setVisibility(View.VISIBLE);
                counterIcon.setImageResource(R.drawable.ic_during_trip);
                break;
            // After the trip, and in the hours before the return, the bar is full and the overlay
            // shows with the after-trip icon.
            case AFTER_TRIP:
            case HOURS_BEFORE_RETURN:
                pbDaysLeft.setMax(100);
                pbDaysLeft.setProgress(100);
                tvTimeLeft.setText("");
                tvTimeLeftUnit.setText("");
                counterOverlay.setVisibility(View.VISIBLE);

                counterIcon.setVisibility(View.VISIBLE);
                counterIcon.setImageResource(R.drawable.ic_after_trip);
                break;
        }

        // With no URL the placeholder drawable is loaded directly. With a URL the same drawable
        // shows while the image loads and if it fails.
        String url = tripViewData.tripImageURL();
        if (url == null) {
            Glide.with(getContext()).load(R.drawable.placeholder_destination).into(ivTripImg);
        }
        else {
            Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.placeholder_destination)
                .error(R.drawable.placeholder_destination)
                .into(ivTripImg);
        }

        tvTripName.setText(tripViewData.tripName());
        // The title is a fixed resource string, not taken from the trip data.
        tvTripTitle.setText(getContext().getString(R.string.my_trip_to));

        tvBookingNumber.setText(tripViewData.reservationNumberLabel());
    }

    @OnClick(R.id.view_my_trip_click)
    public void onTripClicked() {
        // Passes the trip data stored by the most recent update on to the timeline screen.
        getContext().startActivity(Henson.with(this.getContext())
            .gotoTimelineActivity()
            .tripViewData(tripViewData)
            .build());
    }
}
