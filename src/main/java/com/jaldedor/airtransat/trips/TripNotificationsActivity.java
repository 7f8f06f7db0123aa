/*
 * Lists notifications, both trip timeline notices and remote ones, and opens them or marks them as
 * read when tapped. onCreate sets the layout, injects the controller, and sets up the toolbar and
 * the list. onStart starts the controller, asks it to refresh the history and subscribes to its
 * notification list; onStop stops the controller. Each list update switches between the list and
 * an empty-state view and hands the items to the adapter, whose click listener dispatches by
 * notification type.
 */
package com.jaldedor.airtransat.trips;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.common.DividerItemDecoration;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.controller.viewdata.NotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.RemoteNotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripNotificationViewData;
import com.jaldedor.airtransat.core.service.analytics.Analytics;

import java.util.List;

import javax.annotation.Nonnull;

public class TripNotificationsActivity extends BaseActivity {

    /**
     * Filled by AndroidScope injection in onCreate; null before that.
     */
    TripNotificationsController controller;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_trip_notifications)
    RecyclerView rvTripNotifications;

    @BindView(R.id.layout_trip_notifications_empty)
    View emptyNotifications;

    /**
     * Created in onCreate, so it already exists when the onStart subscription delivers its first
     * list.
     */
    private NotificationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        setContentView(R.layout.activity_trip_notifications);
        // Must come before onStart and the click handlers, which all use controller.
        AndroidScope.get().inject(this);
        setupActionbar();
        setupNotifications(subscriptionManager);
    }

    @Override
    protected void onStart(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onStart(subscriptionManager);
        Analytics.trackScreenNotificationsCenter();
        // Paired with controller.unsubscribe in onStop, so the controller is active only while the
        // screen is started.
        controller.subscribe();
        controller.refreshNotificationHistory();
        // The subscription is handed to the manager passed to onStart rather than kept by the
        // activity.
        subscribe(subscriptionManager, controller.notifications(), new SCRATCHObservable.Callback<List<NotificationViewData>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, List<NotificationViewData> tripViewDatas) {
                // An empty list hides the RecyclerView and shows the empty-state layout; a
                // non-empty one does the reverse. The adapter gets the list in both cases.
                rvTripNotifications.setVisibility(tripViewDatas.isEmpty() ? View.GONE : View.VISIBLE);
                emptyNotifications.setVisibility(tripViewDatas.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setNotificationViewDatas(tripViewDatas);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        controller.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // Go back to previous activity.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_trip_notifications_view_all)
    void onViewAllClicked() {
        // Only the controller is told; this handler does not touch the adapter or the views.
        controller.markAllNotificationsAsRead();
    }

    private void setupActionbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the title and up button are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.notifications);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(null);
        }
    }

    private void setupNotifications(SCRATCHSubscriptionManager subscriptionManager) {
        adapter = new NotificationsAdapter(this);

        rvTripNotifications.setLayoutManager(new LinearLayoutManager(this));
        rvTripNotifications.setAdapter(adapter);
        // The divider drawable and its pixel height both come from resources.
        rvTripNotifications.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider_notifications),
            getResources().getDimensionPixelSize(R.dimen.divider_notifications_height)));

        adapter.setListener(new NotificationsAdapter.Listener() {
            @Override
            public void onClick(NotificationViewData notificationViewData) {
                // Notification types other than these two do nothing when tapped.
                if (notificationViewData instanceof TripNotificationViewData) {
                    TripNotificationViewData tripNotification = (TripNotificationViewData) notificationViewData;
                    handleTripNotificationClick(tripNotification);
                }
                else if (notificationViewData instanceof RemoteNotificationViewData) {
                    RemoteNotificationViewData tripNotification = (RemoteNotificationViewData) notificationViewData;
                    handleRemoteNotificationClick(tripNotification);
                }
            }
        });
    }

    private void handleTripNotificationClick(TripNotificationViewData tripNotification) {
        TimelineItemViewData timelineItemViewData = tripNotification.timelineItemViewData();
        // A trip notification with no timeline item does nothing when tapped.
        if (timelineItemViewData != null) {
            TimelineItemHelper.handleOnClick(tripNotification.tripViewData(), timelineItemViewData, this);
        }
    }

    private void handleRemoteNotificationClick(RemoteNotificationViewData tripNotification) {
        final String url = tripNotification.url();
        // With a null or empty URL the notification is only marked read. With a URL, a web view
        // opens with extras asking it to mark that notification read, and the open is tracked.
        if (SCRATCHStringUtils.isNullOrEmpty(url)) {
            controller.markRemoteNotificationAsRead(tripNotification.notificationId());
        }
        else {
            Intent intent = Henson.with(this).
                gotoWebViewActivity().
                title(tripNotification.title()).
                url(url).
                updateRemoteNotificationAsRead(true).
                remoteNotificationId(tripNotification.notificationId()).
                fromNotification(true).
                build();

            Analytics.trackOpenRemoteNotification();
            startActivity(intent);
        }
    }

}
