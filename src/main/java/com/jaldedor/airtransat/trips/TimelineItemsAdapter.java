/*
 * Shows a trip's timeline in a RecyclerView as rows grouped under section headers. updateItems
 * flattens the trip's items into allItems and adds a header whenever the section title changes. It
 * then splits them into displayedItems (headers plus non-archived items) and archivedItems
 * (archived items only), and currentList picks one of the two from onlyShowArchived, so every
 * position lookup depends on that flag. setupSwipe attaches swipe handling: a right swipe marks an
 * item done, and a left swipe archives it after confirmation or restores it if archived; results
 * go to the TimelineItemListener. setupNextState keeps an overlay view placed just above the item
 * flagged current, and cleanup removes the listeners that do this.
 */
package com.jaldedor.airtransat.trips;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusView;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemAirportPickupViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemBriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemExcursionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemHotelViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemShuttleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemTrainViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.glide.CenterCropOnRessourceReadyRequestListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TimelineItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Full flattened list of headers and items in source order; cleared and rebuilt on each
     * updateItems.
     */
    private final List<Item> allItems = new ArrayList<>();
    /**
     * Headers plus non-archived items; this is the shown list when onlyShowArchived is false.
     */
    private final List<Item> displayedItems = new ArrayList<>();
    /**
     * Archived items only, with no headers, so archived-only mode shows a flat list.
     */
    private final List<Item> archivedItems = new ArrayList<>();
    private final TimelineItemListener timelineItemListener;
    /**
     * Read from resources in setupSwipe and used by onChildDraw; both stay 0 until setupSwipe
     * runs.
     */
    private int swipeDoneColor;
    private int swipeDeleteColor;
    /**
     * Last trip passed to updateItems; the excursion click handler reads it at click time to build
     * the detail intent.
     */
    private TripViewData tripViewData;
    /**
     * Chooses which list currentList returns, and also changes the allowed swipe directions and
     * swipe background colour.
     */
    private boolean onlyShowArchived = false;

    /**
     * Kept so cleanup can remove exactly these listeners; setupNextState replaces them, so at most
     * one pair is registered by this adapter.
     */
    private RecyclerView.OnScrollListener onScrollListener = null;
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    /**
     * Each Item stores one of these values in its type field, and getItemViewType returns that
     * field directly.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;


    public TimelineItemsAdapter(TimelineItemListener timelineItemListener, Activity activity) {
        this.timelineItemListener = timelineItemListener;
        this.activity = activity;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets a section header row.
        if (viewType != TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_timeline_section, parent, false);
            TimelineItemsSectionViewHolder viewHolder = new TimelineItemsSectionViewHolder(view);
            view.setTag(viewHolder);
            return viewHolder;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.item_timeline, parent, false);
        TimelineItemsViewHolder viewHolder = new TimelineItemsViewHolder(view);
        // The listener is set once per holder, but holders are recycled, so the position is read
        // at click time. getAdapterPosition gives -1 (NO_POSITION) for a row being removed;
        // getTimelineItem then returns null, so onClick may receive null.
        viewHolder.foregroundContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                timelineItemListener.onClick(getTimelineItem(position));
            }
        });
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TimelineItemsViewHolder) {
            final TimelineItemsViewHolder itemViewHolder = (TimelineItemsViewHolder) viewHolder;
            // The position indexes currentList, so it refers to whichever list getItemCount last
            // reported.
            final TimelineItemViewData item = currentList().get(position).timelineItemViewData;
            // Holders are reused, so the detail views of the previously bound item are removed and
            // both containers hidden. Without this, rows would pile up across binds; each case
            // below shows only the container it fills.
            itemViewHolder.detailContainer.removeAllViews();
            itemViewHolder.detailContainer.setVisibility(View.GONE);
            itemViewHolder.detailContainerBelow.removeAllViews();
            itemViewHolder.detailContainerBelow.setVisibility(View.GONE);
            // Archived and inactive items get a light grey background; other items get the done
            // colour or white.
            if (item.archived()) {
                itemViewHolder.removableView.setBackgroundColor(activity.getResources().getColor(R.color.light_grey));
            } else if (item.inactive()) {
                itemViewHolder.removableView.setBackgroundColor(activity.getResources().getColor(R.color.light_grey));
            } else {
                itemViewHolder.removableView.setBackgroundColor(activity.getResources().getColor(item.done() ? R.color.timeline_item_done : R.color.white));
            }
            // Inactive items get a grey icon filter and fixed text colours. Other items clear any
            // filter left from an earlier bind and use brownish grey text when archived, blue and
            // brown otherwise.
            if (item.inactive()) {
                itemViewHolder.ivIcon.setColorFilter(ContextCompat.getColor(activity, R.color.darker_gray), PorterDuff.Mode.SRC_IN);

                itemViewHolder.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.mostly_black));
                itemViewHolder.tvDescription.setTextColor(ContextCompat.getColor(activity, R.color.darker_gray));
            } else {
                itemViewHolder.ivIcon.clearColorFilter();

                itemViewHolder.tvTitle.setTextColor(item.archived() ? activity.getResources().getColor(R.color.brownish_grey) : activity.getResources().getColor(R.color.sky_blue_2));
                itemViewHolder.tvDescription.setTextColor(item.archived() ? activity.getResources().getColor(R.color.brownish_grey) : activity.getResources().getColor(R.color.greyish_brown));
            }
            // The type icon set here is later replaced by ic_done for done items, or tinted in
            // place.
            itemViewHolder.ivIcon.setImageDrawable(TimelineItemHelper.iconForType(item.type(), activity));
            itemViewHolder.tvTitle.setText(item.name());
            // Visibility is decided from item.description() here. The SHUTTLE, OPTION_PLUS and
            // BLUEBOX_ENTERTAINMENT cases replace the text later without touching visibility, so
            // their text shows only when the original description is non-empty.
            itemViewHolder.tvDescription.setVisibility(SCRATCHStringUtils.isNullOrEmpty(item.description()) ? View.GONE : View.VISIBLE);
            itemViewHolder.tvDescription.setText(item.description());
            // Each case casts item to the subclass that matches its type; an item whose class does
            // not match its type throws ClassCastException here.
            switch (item.type()) {
                case FLIGHT:
                    itemViewHolder.detailContainer.setVisibility(View.VISIBLE);
                    TimelineItemFlightViewData flightViewData = (TimelineItemFlightViewData) item;
                    // A fresh FlightStatusView is built on every bind and added to the container
                    // that was just emptied.
                    FlightStatusView flightView = new FlightStatusView(activity);
                    flightView.update(flightViewData.tripFlightViewData(), true, false, false);
                    itemViewHolder.detailContainer.addView(flightView);
                    break;
                case HOTEL:
                    itemViewHolder.detailContainer.setVisibility(View.VISIBLE);
                    TimelineItemHotelViewData hotelViewData = (TimelineItemHotelViewData) item;
                    // Inflated with a null parent, so layout parameters declared on the XML root
                    // are not applied; the container supplies its defaults when the view is added.
                    View hotelDetailsView = LayoutInflater.from(activity).inflate(R.layout.item_hotel, null, false);
                    TextView tvHotelName = hotelDetailsView.findViewById(R.id.tv_hotel_name);
                    TextView tvHotelAddress = hotelDetailsView.findViewById(R.id.tv_hotel_address);
                    TripHotelViewData tripHotelViewData = hotelViewData.tripHotelViewData();
                    // With no hotel data, the row still appears, showing the layout's own text.
                    if (tripHotelViewData != null) {
                        tvHotelName.setText(tripHotelViewData.name());
                        tvHotelAddress.setText(tripHotelViewData.address());
                    }
                    itemViewHolder.detailContainer.addView(hotelDetailsView);
                    break;

                case WELCOME_SESSION:
                    TimelineItemBriefingSessionViewData briefingSessionViewData = (TimelineItemBriefingSessionViewData) item;
                    BriefingSessionViewData selectedBriefingSession = briefingSessionViewData.selectedBriefingSession();
                    // The container stays hidden from the reset above unless a session has been
                    // selected.
                    if (selectedBriefingSession != null) {
                        itemViewHolder.detailContainer.setVisibility(View.VISIBLE);
                        View selectedBriefingSessionView = LayoutInflater.from(activity).inflate(R.layout.item_timeline_selected_briefing_session, null, false);
                        TextView date = selectedBriefingSessionView.findViewById(R.id.selectedBriefingSessionDate);
                        TextView location = selectedBriefingSessionView.findViewById(R.id.selectedBriefingSessionLocation);
                        TextView language = selectedBriefingSessionView.findViewById(R.id.selectedBriefingSessionLanguage);
                        date.setText(selectedBriefingSession.dateTime());
                        location.setText(selectedBriefingSession.location());
                        language.setText(selectedBriefingSession.language());
                        itemViewHolder.detailContainer.addView(selectedBriefingSessionView);
                    }

                    break;
                case SHUTTLE:
                    TimelineItemShuttleViewData shuttleViewData = (TimelineItemShuttleViewData) item;
                    // With shuttle data, the description text becomes the shuttle start date and
                    // an info row is added. The info line shows only when isDetailAvailable is
                    // true.
                    if (shuttleViewData.tripShuttleViewData() != null) {
                        itemViewHolder.tvDescription.setText(shuttleViewData.tripShuttleViewData().startDate());
                        View shuttleDetailsView = LayoutInflater.from(activity).inflate(R.layout.item_timeline_shuttle_extra_info, null, false);
                        TextView shuttleDetailTextView = shuttleDetailsView.findViewById(R.id.shuttleDetailTextView);
                        shuttleDetailTextView.setVisibility(shuttleViewData.isDetailAvailable() ? View.VISIBLE : View.GONE);
                        shuttleDetailTextView.setText(shuttleViewData.getDetailAvailableText());
                        shuttleDetailTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_circle, 0, 0, 0);
                        itemViewHolder.detailContainer.setVisibility(View.VISIBLE);
                        itemViewHolder.detailContainer.addView(shuttleDetailsView);
                    }
                    break;

                case EXCURSION:
                    TimelineItemExcursionViewData excursionViewData = (TimelineItemExcursionViewData) item;

                    // Booked excursions go in the lower container, one inflated row per excursion
                    // in list order. With none, that container stays hidden.
                    if (SCRATCHCollectionUtils.isNotEmpty(excursionViewData.bookedExcursions())) {
                        itemViewHolder.detailContainerBelow.setVisibility(View.VISIBLE);
                        for (final TripExcursionViewData booked : excursionViewData.bookedExcursions()) {
                            View bookedExcursionView = LayoutInflater.from(activity).inflate(R.layout.item_timeline_booked_excursion, null, false);

                            TextView name = bookedExcursionView.findViewById(R.id.excursionName);

                            name.setText(booked.name());
                            View container = bookedExcursionView.findViewById(R.id.excursionContainer);
                            // Final because the click listener captures it as the shared element
                            // of the screen transition.
                            final ImageView image = (ImageView) bookedExcursionView.findViewById(R.id.excursionThumbnail);
                            container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The same name goes to the intent extra and to the
                                    // shared-element pair, so the detail screen can match the
                                    // image; excursion id 42 gives "excursion_image_42".
                                    String transitionName = "excursion_image_" + booked.excursionId();
                                    Intent excursionDetailIntent = Henson.with(activity)
                                            .gotoExcursionDetailActivity()
                                            .imageTransitionName(transitionName)
                                            .tripViewData(tripViewData)
                                            .tripExcursionViewData(booked)
                                            .build();
                                    Pair<View, String> pair = Pair.create(image, transitionName);
                                    ActivityOptionsCompat options = ActivityOptionsCompat.
                                            makeSceneTransitionAnimation(activity, pair);
                                    activity.startActivity(excursionDetailIntent, options.toBundle());
                                    Analytics.trackScreenExcursionDetail();
                                }
                            });

                            // The thumbnail is only requested when a URL is present. Each row is
                            // newly inflated, so an empty URL leaves the layout's default image.
                            if (SCRATCHStringUtils.isNotEmpty(booked.imageUrl())) {
                                Glide.with(activity)
                                        .load(booked.imageUrl())
                                        .listener(new CenterCropOnRessourceReadyRequestListener(image))
                                        .into(image);
                            }
                            TextView location = bookedExcursionView.findViewById(R.id.excursionCity);
                            location.setText(booked.location());
                            itemViewHolder.detailContainerBelow.addView(bookedExcursionView);
                        }
                    }
                    break;
                case AIRPORT_PICKUP:
                    itemViewHolder.detailContainer.setVisibility(View.VISIBLE);
                    View airportPickupDetailsView = LayoutInflater.from(activity).inflate(R.layout.item_timeline_airport_pickup_extra_info, null, false);
                    TextView extraInfoTextView = airportPickupDetailsView.findViewById(R.id.airportPickupExtraInfoTextView);
                    TextView hotelInfoTextView = airportPickupDetailsView.findViewById(R.id.airportPickupHotelNameTextView);
                    TextView detailTextView = airportPickupDetailsView.findViewById(R.id.airportPickupDetailTextView);
                    TimelineItemAirportPickupViewData airportPickupViewData = (TimelineItemAirportPickupViewData) item;
                    extraInfoTextView.setText(airportPickupViewData.extraInformation());
                    hotelInfoTextView.setText(airportPickupViewData.hotelInfo());
                    detailTextView.setVisibility(airportPickupViewData.isDetailAvailable() ? View.VISIBLE : View.GONE);
                    detailTextView.setText(airportPickupViewData.getDetailAvailableText());
                    detailTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_circle, 0, 0, 0);
                    itemViewHolder.detailContainer.addView(airportPickupDetailsView);
                    break;
                case OPTION_PLUS:
                    // The title and description come from fixed strings here, replacing the name
                    // and description set above.
                    itemViewHolder.tvTitle.setText(activity.getString(R.string.timeline_item_option_plus));
                    itemViewHolder.tvDescription.setText(activity.getString(R.string.timeline_item_option_plus_desc));
                    break;
                case BLUEBOX_ENTERTAINMENT:
                    itemViewHolder.tvTitle.setText(activity.getString(R.string.timeline_item_bluebox_entertainment));
                    itemViewHolder.tvDescription.setText(activity.getString(R.string.timeline_item_bluebox_entertainment_desc));
                    break;

                // Train items reuse the flight status view, fed from the train data's
                // tripFlightViewData.
                case TRAIN:
                    itemViewHolder.detailContainer.setVisibility(View.VISIBLE);
                    TimelineItemTrainViewData trainViewData = (TimelineItemTrainViewData) item;
                    flightView = new FlightStatusView(activity);
                    flightView.update(trainViewData.tripFlightViewData(), true, false, false);
                    itemViewHolder.detailContainer.addView(flightView);
                    break;
            }
            // Done items swap the type icon for ic_done, so the tint below does not apply to them.
            if (item.done()) {
                itemViewHolder.ivIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_done));
            } else {
                // The drawable is mutated before tinting so the tint stays on this copy and does
                // not reach other users of the same drawable. It is skipped when iconForType gave
                // no drawable.
                if (itemViewHolder.ivIcon.getDrawable() != null) {
                    Drawable icon = DrawableCompat.wrap(itemViewHolder.ivIcon.getDrawable().mutate());
                    DrawableCompat.setTint(icon, item.archived() ? activity.getResources().getColor(R.color.brownish_grey) : activity.getResources().getColor(R.color.sky_blue_2));
                    itemViewHolder.ivIcon.setImageDrawable(icon);
                }
            }
        } else if (viewHolder instanceof TimelineItemsSectionViewHolder) {
            final TimelineItemsSectionViewHolder holder = (TimelineItemsSectionViewHolder) viewHolder;
            // Header rows carry only a name; their timelineItemViewData is null.
            String section = currentList().get(position).sectionName;
            holder.tvSectionName.setText(section);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list, the call falls through to the default, which returns 0 (TYPE_ITEM).
        if (SCRATCHCollectionUtils.isNotEmpty(currentList())) {
            return currentList().get(position).type;
        }
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // The count follows currentList, so switching archived-only mode changes it without
        // rebuilding any list.
        if (SCRATCHCollectionUtils.isNotEmpty(currentList())) {
            return currentList().size();
        }
        return 0;
    }

    /**
     * Headers are compared only with the previous header title, ignoring case. For items whose
     * sections map to titles A, A, B, A the result is header A, item, item, header B, item, header
     * A, item, so a section that comes back after another gets a second header.
     */
    void updateItems(TripViewData tripViewData) {
        this.tripViewData = tripViewData;
        List<TimelineItemViewData> items = tripViewData.timelineItemsWithNextState();
        allItems.clear();
        String lastSection = null;
        boolean isNewSectionNeeded;
        String title;
        for (TimelineItemViewData item : items) {
            title = getSectionName(item.timelineSection(), tripViewData);
            isNewSectionNeeded = shouldCreateNewSection(lastSection, title);
            if (isNewSectionNeeded) {
                allItems.add(new TimelineItemsAdapter.Item(title));
                lastSection = title;
            }
            allItems.add(new TimelineItemsAdapter.Item(item));
        }
        // Both derived lists are rebuilt before notifyDataSetChanged, so the count and the rows it
        // reports agree.
        updateArchivedAndDisplayedItems();
        notifyDataSetChanged();
    }

    private boolean shouldCreateNewSection(String lastSectionPlaced, String newSectionTitle) {
        // True for the first header (lastSectionPlaced is null) or when the title differs other
        // than by case; "Before trip" and "BEFORE TRIP" count as the same section.
        return lastSectionPlaced == null || !lastSectionPlaced.equalsIgnoreCase((newSectionTitle));
    }

    /**
     * Does not notify the RecyclerView; updateItems calls notifyDataSetChanged after it. Each
     * timeline item lands in exactly one of the two lists. Headers go only to displayedItems and
     * stay even when every item under them is archived.
     */
    public void updateArchivedAndDisplayedItems() {
        displayedItems.clear();
        for (Item item : allItems) {
            // Header Items have null timelineItemViewData, so the type check comes first and
            // short-circuits before archived() is called.
            if (item.type == TYPE_SECTION || !item.timelineItemViewData.archived()) {
                displayedItems.add(item);
            }
        }
        archivedItems.clear();
        for (Item item : allItems) {
            if (item.type != TYPE_SECTION && item.timelineItemViewData.archived()) {
                archivedItems.add(item);
            }
        }
    }


    /**
     * Flight sections add a formatted flight date to their label. Any section not listed returns
     * null.
     */
    private String getSectionName(TimelineItemViewData.TimelineSection section, TripViewData tripViewData) {
        switch (section) {
            case BEFORE_TRIP:
                return activity.getString(R.string.timeline_before_trip);
            case DEPARTURE_FLIGHT:
                return com.jaldedor.airtransat.core.service.trips.TimelineItemHelper.formatFlightSectionLabel(activity.getString(R.string.timeline_item_departure_flight), tripViewData.departureFlightDate());
            case RETURN_FLIGHT:
                return com.jaldedor.airtransat.core.service.trips.TimelineItemHelper.formatFlightSectionLabel(activity.getString(R.string.timeline_item_return_flight), tripViewData.returnFlightDate());
            case DURING_STAY_AT:
                return activity.getString(R.string.timeline_during_trip);
        }
        return null;
    }

    /**
     * Removes the entry only from the list now shown; allItems and the other list keep it until
     * the next rebuild. Rows from the position onward are rebound so their positions stay current.
     */
    private void removeItem(int position) {
        currentList().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, currentList().size());
    }

    /**
     * Any earlier listener pair is removed first so repeated calls do not stack listeners.
     * Scrolling and layout changes both reposition the overlay.
     */
    void setupNextState(final RecyclerView recyclerView, final ViewGroup nextStateView) {
        if (onScrollListener != null || onLayoutChangeListener != null) {
            cleanup(recyclerView);
        }
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@Nonnull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                updateNextState(rv, nextStateView);
            }
        };
        recyclerView.addOnScrollListener(onScrollListener);

        onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Uses the RecyclerView passed to setupNextState, not the view that reported the
                // change.
                TimelineItemsAdapter.this.updateNextState(recyclerView, nextStateView);
            }
        };
        recyclerView.addOnLayoutChangeListener(onLayoutChangeListener);

    }

    void cleanup(RecyclerView recyclerView) {
        if (onScrollListener != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
            onScrollListener = null;
        }
        if (onLayoutChangeListener != null) {
            recyclerView.removeOnLayoutChangeListener(onLayoutChangeListener);
            onLayoutChangeListener = null;
        }
    }

    /**
     * Finds the first item flagged current in currentList along with its index; headers are
     * skipped because their data is null.
     */
    private void updateNextState(RecyclerView recyclerView, ViewGroup nextStateView) {
        IntPair<Item> indexedCurrent = Stream.of(currentList())
                .findIndexed((index, item) -> item.timelineItemViewData != null && item.timelineItemViewData.current())
                .orElse(null);

        nextStateView.setVisibility(indexedCurrent == null ? View.GONE : View.VISIBLE);
        if (indexedCurrent != null) {
            // Returns null when the current row is not laid out, for example when scrolled off
            // screen; the overlay is then hidden.
            RecyclerView.ViewHolder currentHolder = recyclerView.findViewHolderForAdapterPosition(indexedCurrent.getFirst());
            if (currentHolder == null) {
                nextStateView.setVisibility(View.GONE);
            } else {
                // The overlay sits one separator height above the current row's top; a top of
                // 300px and a 24px separator put it at y = 276.
                nextStateView.setY(currentHolder.itemView.getTop() - activity.getResources().getDimension(R.dimen.timeline_item_next_state_separator_height));
            }
        }
    }

    /**
     * Colours are read once here. The callback allows no drag and both swipe directions, and
     * getSwipeDirs narrows that for each row.
     */
    void setupSwipe(RecyclerView recyclerView) {
        swipeDoneColor = activity.getResources().getColor(R.color.swipe_done);
        swipeDeleteColor = activity.getResources().getColor(R.color.swipe_delete);

        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(@Nonnull RecyclerView recyclerView, @Nonnull RecyclerView.ViewHolder viewHolder, @Nonnull RecyclerView.ViewHolder target) {
                // Rows cannot be reordered.
                return false;
            }

            @Override
            public void clearView(@Nonnull RecyclerView recyclerView, @Nonnull final RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof TimelineItemsViewHolder) {
                    TimelineItemsViewHolder holder = (TimelineItemsViewHolder) viewHolder;
                    getDefaultUIUtil().clearView(holder.removableView);
                } else {
                    super.clearView(recyclerView, viewHolder);
                }
            }


            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (viewHolder instanceof TimelineItemsViewHolder) {
                    TimelineItemsViewHolder holder = (TimelineItemsViewHolder) viewHolder;
                    // get default UI utility and let it draw the selected item
                    getDefaultUIUtil().onSelected(holder.removableView);
                } else {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is read before any callback or dialog, and the dialog handlers
                // below use this captured value.
                final int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.RIGHT) {
                    // After onDone, the row is rebound so the swiped-away row is drawn again at
                    // its position with its new state.
                    timelineItemListener.onDone(getTimelineItem(position));
                    notifyItemChanged(position);
                } else {
                    final TimelineItemViewData timelineItemViewData = getTimelineItem(position);
                    // A header or an unknown position has no item, so nothing happens and the row
                    // is not rebound.
                    if (timelineItemViewData == null) {
                        return;
                    }
                    // Archived items exist only in archivedItems, so this branch runs in
                    // archived-only mode: the item is restored and its row removed at once.
                    if (timelineItemViewData.archived()) {
                        timelineItemListener.onRestore(timelineItemViewData);
                        removeItem(position);
                    } else {
                        // Archiving needs confirmation. Confirm calls onArchive and removes the
                        // row; the cancel button or dismissing the dialog rebinds the row so it
                        // slides back.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.delete_confirmation_item).
                                setPositiveButton(R.string.archived, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        timelineItemListener.onArchive(timelineItemViewData);
                                        removeItem(position);
                                    }
                                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                notifyItemChanged(position);
                            }
                        });
                        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                notifyItemChanged(position);
                            }
                        });
                        builder.create().show();
                    }
                }
            }


            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Archived rows may only swipe left, to restore. Other rows get left if removable
                // and not in archived-only mode, and right if canBeDone; a removable item that
                // cannot be done gets LEFT only, and neither gives 0, which disables swiping.
                // Header rows, or rows with no item, get RIGHT.
                if (viewHolder != null && viewHolder instanceof TimelineItemsViewHolder) {
                    TimelineItemViewData timelineItem = getTimelineItem(viewHolder.getAdapterPosition());
                    if (timelineItem != null) {
                        if (timelineItem.archived()) {
                            return ItemTouchHelper.LEFT;
                        }
                        int swipeDirs = 0;
                        if (timelineItem.removable() && !onlyShowArchived) {
                            swipeDirs |= ItemTouchHelper.LEFT;
                        }
                        if (timelineItem.canBeDone()) {
                            swipeDirs |= ItemTouchHelper.RIGHT;
                        }
                        return swipeDirs;
                    }

                }
                return ItemTouchHelper.RIGHT;
            }

            @Override
            public void onChildDrawOver(@Nonnull Canvas c, @Nonnull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder instanceof TimelineItemsViewHolder) {
                    TimelineItemsViewHolder holder = (TimelineItemsViewHolder) viewHolder;
                    // get default UI utility and let it draw the selected item
                    getDefaultUIUtil().onDrawOver(c, recyclerView, holder.removableView, dX, dY, actionState, isCurrentlyActive);
                } else {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onChildDraw(@Nonnull Canvas c, @Nonnull RecyclerView recyclerView,
                                    @Nonnull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
                // Icons and background are chosen only while swiping, with dX > 0 meaning a right
                // swipe. A right swipe shows the done icon on the done colour. A left swipe on an
                // archived row shows restore on the done colour. Any other left swipe shows delete
                // on the delete colour, except in archived-only mode, which uses the done colour.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    if (viewHolder instanceof TimelineItemsViewHolder) {
                        final int position = viewHolder.getAdapterPosition();
                        TimelineItemsViewHolder holder = (TimelineItemsViewHolder) viewHolder;
                        boolean isSwipedRight = dX > 0;
                        TimelineItemViewData timelineItem = getTimelineItem(position);
                        if (timelineItem != null) {
                            boolean isArchived = timelineItem.archived();
                            holder.ivDelete.setVisibility(isSwipedRight || isArchived ? View.GONE : View.VISIBLE);
                            holder.ivDone.setVisibility(isSwipedRight ? View.VISIBLE : View.GONE);

                            holder.rootBg.setBackgroundColor(isSwipedRight || isArchived || onlyShowArchived ? swipeDoneColor : swipeDeleteColor);
                            holder.ivRestore.setVisibility(isArchived ? View.VISIBLE : View.GONE);
                        }
                    }
                }

                if (viewHolder instanceof TimelineItemsViewHolder) {
                    TimelineItemsViewHolder holder = (TimelineItemsViewHolder) viewHolder;

                    // The swipe offset is applied to removableView, which slides over rootBg.
                    getDefaultUIUtil().onDraw(c, recyclerView, holder.removableView, dX, dY, actionState, isCurrentlyActive);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * onDone and onClick may receive null because their position lookup can fail; onArchive and
     * onRestore are only called after a null check.
     */
    interface TimelineItemListener {
        void onDone(@Nullable TimelineItemViewData item);

        void onArchive(@Nonnull TimelineItemViewData item);

        void onRestore(@Nonnull TimelineItemViewData item);

        void onClick(@Nullable TimelineItemViewData item);
    }

    /**
     * Either a header (sectionName set, timelineItemViewData null) or a timeline item
     * (timelineItemViewData set, sectionName null); type is fixed by the constructor used.
     */
    static class Item {
        TimelineItemViewData timelineItemViewData;
        final int type;
        String sectionName;

        Item(String sectionName) {
            this.sectionName = sectionName;
            this.type = TYPE_SECTION;
        }

        Item(TimelineItemViewData timelineItemViewData) {
            this.timelineItemViewData = timelineItemViewData;
            this.type = TYPE_ITEM;
        }
    }

    static class TimelineItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_detail_container)
        LinearLayout detailContainer;
        @BindView(R.id.item_detail_container_below)
        LinearLayout detailContainerBelow;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDescription;
        @BindView(R.id.removable)
        View removableView;
        @BindView(R.id.root_bg)
        View rootBg;
        @BindView(R.id.iv_done)
        ImageView ivDone;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_restore)
        ImageView ivRestore;
        @BindView(R.id.foreground_container)
        View foregroundContainer;


        TimelineItemsViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is used; onCreateViewHolder reads foregroundContainer
            // right after constructing the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    static class TimelineItemsSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_section_name)
        TextView tvSectionName;

        TimelineItemsSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private TimelineItemViewData getTimelineItem(int position) {
        TimelineItemsAdapter.Item item;
        // Returns null for a negative position such as NO_POSITION, for an empty list, and for
        // header rows.
        if (position >= 0 && SCRATCHCollectionUtils.isNotEmpty(currentList())) {
            item = currentList().get(position);
            if (item != null && item.timelineItemViewData != null) {
                return item.timelineItemViewData;
            }
        }
        return null;
    }

    /**
     * Every position used by the adapter indexes this list, so it must be the same list
     * getItemCount counted.
     */
    private List<Item> currentList() {
        if (onlyShowArchived) {
            return archivedItems;
        }
        return displayedItems;
    }

    /**
     * The two lists differ in content and length, so the whole data set is refreshed.
     */
    public void setShowArchivedOnlyMode(boolean showArchivedOnlyMode) {
        onlyShowArchived = showArchivedOnlyMode;
        notifyDataSetChanged();
    }

    public int archivedItemsCount() {
        // Counts archived items whatever the current mode; removals made in archived-only mode
        // lower it until the next rebuild.
        if (SCRATCHCollectionUtils.isNotEmpty(archivedItems)) {
            return archivedItems.size();
        }
        return 0;
    }
}
