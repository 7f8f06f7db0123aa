/*
 * Shows a trip's archived timeline items in a list where items can be restored. onCreate sets the
 * layout, injects the launch extras, and then configures the toolbar and the list. The injection
 * must come before the list setup because that setup hands tripViewData to the adapter. When the
 * adapter reports a restore, the item's archived flag is flipped and the result is observed. On
 * failure an error is shown and the list is redrawn after a delay. Archive and done events are
 * ignored, and clicks on items go to a helper along with the trip.
 */
package com.jaldedor.airtransat.trips;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.dralanor.coffeeshop.util.concurrent.ThreadUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TimelineArchivedItemsActivity extends BaseActivity implements TimelineItemsAdapter.TimelineItemListener {

    /**
     * Set from the required launch extra by Dart.inject in onCreate, and null before that call.
     */
    TripViewData tripViewData;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_timeline_items)
    RecyclerView rvTimelineItems;

    @BindView(R.id.v_root)
    View root;

    private TimelineItemsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager onDestroySubscriptionManager) {
        super.onCreate(savedInstanceState, onDestroySubscriptionManager);

        setContentView(R.layout.activity_timeline_archived_items);
        // Must run before setupTimelineItemsRecyclerView, which passes tripViewData to the
        // adapter.
        Dart.inject(this);
        setupActionBar();
        setupTimelineItemsRecyclerView();
    }

    private void setupTimelineItemsRecyclerView() {
        this.adapter = new TimelineItemsAdapter(this, this);

        this.rvTimelineItems.setLayoutManager(new LinearLayoutManager(this));
        this.rvTimelineItems.setNestedScrollingEnabled(false);
        this.rvTimelineItems.setAdapter(adapter);

        // The mode and swipe handling are configured before updateItems loads the trip's items.
        this.adapter.setShowArchivedOnlyMode(true);
        this.adapter.setupSwipe(this.rvTimelineItems);
        this.adapter.updateItems(tripViewData);
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setTitle(getString(R.string.archived_items));
            ab.setDisplayShowTitleEnabled(true);
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setIcon(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupActionBar behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onArchive(@Nonnull TimelineItemViewData timelineItemViewData) {
        //Nothing to do in this screen
    }

    @Override
    public void onRestore(@Nonnull TimelineItemViewData timelineItemViewData) {
        // Restoring flips the item's current archived flag. The result is observed with the
        // onCreate-to-onDestroy subscription manager, and its Boolean event reports whether the
        // update succeeded.
        subscribeOnce(getOnCreateToOnDestroySubscriptionManager(), timelineItemViewData.setArchived(!timelineItemViewData.archived()),
                new SCRATCHObservable.Callback<Boolean>() {
                    @Override
                    public void onEvent(@Nonnull SCRATCHObservable.Token token, Boolean event) {
                        handleUpdateItemsError(event);
                    }
                });
    }

    /**
     * Only a false result has an effect: the error message is shown on the root view and the list
     * is redrawn.
     */
    private void handleUpdateItemsError(boolean success) {
        if (!success) {
            showError(root, getString(R.string.timeline_item_update_error));
            notifyTimelineItemsReverted();
        }
    }

    // Refreshes the list after a short delay so swiped items are redrawn in their previous state
    private void notifyTimelineItemsReverted() {
        // notifyDataSetChanged rebinds every row, so a swiped row is drawn again from the
        // adapter's current data. The 300 passed here is the delay before that refresh.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 300);
    }

    @Override
    public void onDone(@Nullable TimelineItemViewData timelineItemViewData) {
        // nothing
    }

    @Override
    public void onClick(@Nullable TimelineItemViewData timelineItemViewData) {
        // Null items are ignored. Otherwise the helper handles the click, using the trip and this
        // activity.
        if (timelineItemViewData == null) {
            return;
        }

        TimelineItemHelper.handleOnClick(tripViewData, timelineItemViewData, this);
    }
}
