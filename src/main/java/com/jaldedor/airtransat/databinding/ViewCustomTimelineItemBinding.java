/*
 * Holds the thirteen views of a timeline item card, four LinearLayout sections and nine TextViews,
 * found by id below a CardView root. Both inflate variants create the layout and hand its root to
 * bind. bind looks up each view in a fixed order and either builds the holder or throws
 * NullPointerException naming the first missing id. The constructor only stores the views it is
 * given.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ViewCustomTimelineItemBinding implements ViewBinding {
    /**
     * The inflated card itself, returned by getRoot; the public fields below are views found under
     * it.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Every public field is non-null once an instance exists, because bind constructs the holder
     * only after every lookup has found a view.
     */
    @NonNull
    public final LinearLayout descriptionSection;

    @NonNull
    public final LinearLayout llEndDateSection;

    @NonNull
    public final LinearLayout locationSection;

    @NonNull
    public final LinearLayout reminderSection;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEndDate;

    /**
     * tvEndDateSection is a TextView with its own id, separate from the llEndDateSection container
     * above.
     */
    @NonNull
    public final TextView tvEndDateSection;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvReminder;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which supplies views already checked for null.
     */
    private ViewCustomTimelineItemBinding(@NonNull CardView rootView,
            @NonNull LinearLayout descriptionSection, @NonNull LinearLayout llEndDateSection,
            @NonNull LinearLayout locationSection, @NonNull LinearLayout reminderSection,
            @NonNull TextView tvDescription, @NonNull TextView tvEndDate,
            @NonNull TextView tvEndDateSection, @NonNull TextView tvEndTime,
            @NonNull TextView tvLocation, @NonNull TextView tvReminder,
            @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.descriptionSection = descriptionSection;
        this.llEndDateSection = llEndDateSection;
        this.locationSection = locationSection;
        this.reminderSection = reminderSection;
        this.tvDescription = tvDescription;
        this.tvEndDate = tvEndDate;
        this.tvEndDateSection = tvEndDateSection;
        this.tvEndTime = tvEndTime;
        this.tvLocation = tvLocation;
        this.tvReminder = tvReminder;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the card typed as CardView rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the card gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout parameters, and the
        // later addView requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_custom_timeline_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs against the inflated card, not the parent, so lookups search only this item's
        // views.
        return bind(root);
    }

    @NonNull
    public static ViewCustomTimelineItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, skipping
        // construction.
        missingId: {
            // Lookups run in declaration order and stop at the first failure, so if several ids
            // are missing only the earliest one in this order is reported.
            id = R.id.description_section;
            LinearLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
            if (descriptionSection == null) {
                break missingId;
            }

            id = R.id.ll_end_date_section;
            LinearLayout llEndDateSection = ViewBindings.findChildViewById(rootView, id);
            if (llEndDateSection == null) {
                break missingId;
            }

            id = R.id.location_section;
            LinearLayout locationSection = ViewBindings.findChildViewById(rootView, id);
            if (locationSection == null) {
                break missingId;
            }

            id = R.id.reminder_section;
            LinearLayout reminderSection = ViewBindings.findChildViewById(rootView, id);
            if (reminderSection == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_end_date_section;
            TextView tvEndDateSection = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDateSection == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_reminder;
            TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView; otherwise ClassCastException is thrown
            // here, after every lookup has already succeeded.
            return new ViewCustomTimelineItemBinding((CardView) rootView, descriptionSection,
                    llEndDateSection, locationSection, reminderSection, tvDescription, tvEndDate,
                    tvEndDateSection, tvEndTime, tvLocation, tvReminder, tvStartDate, tvStartTime,
                    tvTitle);
        }
        // getResourceName turns the numeric id held in id, the one whose lookup failed, into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
