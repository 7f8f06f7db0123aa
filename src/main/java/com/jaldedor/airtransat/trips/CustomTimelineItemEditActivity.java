/*
 * Screen that edits one custom timeline item of a trip and saves it. onCreate inflates the layout,
 * injects the trips controller and then the launch extras, and loads the item and the trip's
 * departure date into the edit view. The done button validates the input and saves through the
 * controller. On success it reopens the trip's timeline in a fresh task; on a validation or save
 * error it shows a message on the root view and stays here.
 */
package com.jaldedor.airtransat.trips;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import javax.annotation.Nonnull;

public class CustomTimelineItemEditActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.custom_timeline_item) CustomTimelineItemEditView customTimelineItemEditView;
    @BindView(R.id.root) View root;

    /**
     * Both are required, so the extra injector throws if either is absent; after Dart.inject they
     * are non-null.
     */
    @InjectExtra TimelineItemCustomViewData timelineItemViewData;
    @InjectExtra TripViewData tripViewData;

    TripsController tripsController;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        setContentView(R.layout.activity_custom_timeline_item_edit);

        // Fills tripsController, which onDoneClicked later uses to save.
        AndroidScope.get().inject(this);

        // Must run before setupActionBar and the view update, since both read the injected extras.
        Dart.inject(this);
        setupActionBar();

        customTimelineItemEditView.setEditMode(true);
        customTimelineItemEditView.update(timelineItemViewData, tripViewData.departureDate());
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(timelineItemViewData.name());
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(null);
        }
    }

    @Override
    protected void onStart(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onStart(subscriptionManager);
        bindToConnectivityObservable(root, subscriptionManager);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back instead of going to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fab_done)
    public void onDoneClicked() {
        String error = customTimelineItemEditView.getValidationError();
        // A non-null message means the input is invalid: saving is skipped and no loading state is
        // shown.
        if (error != null) {
            showError(root, error);
            return;
        }
        showLoading();
        TimelineItemViewData updatedViewData = customTimelineItemEditView.getTimelineItemViewData();
        // A changed reminder date resets the item's read state before saving. The null check skips
        // this when the view returns no data.
        if (customTimelineItemEditView.reminderDateChanged() && updatedViewData != null) {
            updatedViewData.resetNotificationRead();
        }

        subscribeOnce(getOnCreateToOnDestroySubscriptionManager(), tripsController.updateTimelineItem(tripViewData, updatedViewData), new SCRATCHObservable.Callback<OperationResult<TripViewData>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, OperationResult<TripViewData> value) {
                // Loading stops on both outcomes, before the code decides what to show.
                stopLoading();
                if (!value.success()) {
                    showError(root, getString(R.string.timeline_item_update_error));
                } else {
                    Intent intent = Henson.with(CustomTimelineItemEditActivity.this).gotoTimelineActivity().tripViewData(value.successValue()).build();
                    // NEW_TASK together with CLEAR_TASK wipes the current task, so this editor and
                    // the screens under it are gone and back cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

}
