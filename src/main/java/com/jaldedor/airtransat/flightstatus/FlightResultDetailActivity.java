/*
 * Shows the live status of a flight or multi-segment trip and lets the user follow it or share it
 * by e-mail. onCreate injects extras and dependencies, then displays any passed Flight straight
 * away. onStart subscribes to controller errors, starts a refresh, and sets the notification
 * disclaimer and the visibility of the follow controls. Each refresh fetches flights by number and
 * scheduled date, replaces flightViewDatas, syncs the follow switch and redraws the list and
 * title. The follow and share handlers do nothing until flightViewDatas has been set.
 */
package com.jaldedor.airtransat.flightstatus;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.dralanor.coffeeshop.util.IntentUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightStatusAdapter;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.utils.ClipboardUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import org.parceler.Parcels;

public class FlightResultDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.flight_result_detail_follow)
    SwitchCompat followSwitch;

    @BindView(R.id.flight_result_detail_send_by_mail)
    TextView sendByMailTextView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.flight_result_detail_content_wrapper)
    RecyclerView contentWrapper;

    @BindView(R.id.flight_result_detail_notif_disclaimer)
    TextView notificationDisclaimerTextView;

    /**
     * Holds a Parcels-wrapped Flight. When present, it supplies the flight number and dates for
     * every refresh in place of the flightNumber and departureDate extras.
     */
    Parcelable flight;

    int flightNumber;

    /**
     * Passed to both FlightViewData wrappers; it stays true when the extra is absent.
     */
    boolean departure = true;

    /**
     * Used as the query date only when no flight was passed. Otherwise refreshFlightStatus
     * overwrites it with the reference date of originalViewData.
     */
    Date departureDate;

    boolean fromFollowedFlights = false;

    FlightStatusController controller;

    PreferenceController preferenceController;

    DateFormatterService dateFormatterService;

    /**
     * View data of the passed flight. It is used to compare against refreshed results and to read
     * the code-share and hidden-follow flags before the first refresh completes.
     */
    private FlightViewData originalViewData;
    /**
     * Segments currently shown. It stays null until a flight is passed or a non-empty refresh
     * arrives, and both click handlers return early while it is null.
     */
    private List<FlightViewData> flightViewDatas;
    /**
     * True while the switch is checked from code, so onFollowClicked skips the analytics event.
     * The handler still runs and still updates following.
     */
    private boolean updatingFollowSwitch = false;

    private FlightResultDetailFlightAdapter flightResultDetailFlightAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);

        // Extras must be injected before the flight check below, and dependencies before the
        // adapter, which takes dateFormatterService.
        Dart.inject(this);
        AndroidScope.get().inject(this);

        setContentView(R.layout.activity_flight_result_detail);

        setupModalToolbar(toolbar, "");

        flightResultDetailFlightAdapter = new FlightResultDetailFlightAdapter(this, dateFormatterService);
        contentWrapper.setAdapter(flightResultDetailFlightAdapter);
        contentWrapper.setLayoutManager(new LinearLayoutManager(this));

        if (flight != null) {
            // The passed flight is shown at once as a single item; the network refresh started in
            // onStart then replaces it.
            originalViewData = FlightViewData.Wrapper.wrap((Flight) Parcels.unwrap(flight), departure);
            flightViewDatas = Collections.<FlightViewData>singletonList(originalViewData);
            flightResultDetailFlightAdapter.updateFlights(flightViewDatas);
            updateTitle(flightViewDatas);
        }

        // Pull-to-refresh reuses the subscription manager given to onCreate, not the one from
        // onStart.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshFlightStatus(subscriptionManager));
    }

    @Override
    protected void onStart(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onStart(subscriptionManager);

        // Any controller error stops the spinner and shows the message. This subscription is made
        // again on each start, using that start's manager.
        subscribe(subscriptionManager, controller.errorObservable(), (token, value) -> {
            swipeRefreshLayout.setRefreshing(false);
            showErrorMessage(value);
        });

        triggerRefreshFlightStatus(subscriptionManager);

        // A code-share flight gets the unavailable text whatever the notification preference is.
        if (originalViewData != null && originalViewData.isCodeShareFlight()) {
            notificationDisclaimerTextView.setText(R.string.flight_status_follow_flight_notifs_unavailable_codeshare);
        } else {
            if (preferenceController.allowFlightStatusNotifications()) {
                notificationDisclaimerTextView.setText(R.string.flight_status_follow_flight_notifs_activated);
            } else {
                String fullText = getResources().getString(R.string.flight_status_follow_flight_notifs_deactivated);
                String decoratedText = getResources().getString(R.string.flight_status_follow_flight_notifs_underline_part);
                SpannableString redSpannable = new SpannableString(fullText);
                // Example: in the full text "Enable notifications in settings", the phrase
                // "settings" gives start 24, so both spans cover 24 to 32. If the phrase is
                // absent, indexOf returns -1 and setSpan rejects the range, so both strings must
                // match in every locale.
                int start = fullText.indexOf(decoratedText);
                redSpannable.setSpan(new UnderlineSpan(), start, start + decoratedText.length(), 0);
                redSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_blue)), start, start + decoratedText.length(), 0);
                notificationDisclaimerTextView.setText(redSpannable);
            }
        }

        // Without a passed flight, both controls are shown; a later refresh changes them only for
        // code-share results.
        boolean isFollowFlightHidden = originalViewData != null && originalViewData.isFollowFlightHidden();
        followSwitch.setVisibility(isFollowFlightHidden ? View.GONE : View.VISIBLE);
        sendByMailTextView.setVisibility(isFollowFlightHidden ? View.GONE : View.VISIBLE);

        // The notification preference is read at click time, so the tap opens settings only while
        // notifications are still disallowed.
        notificationDisclaimerTextView.setOnClickListener(v -> {
            if (!preferenceController.allowFlightStatusNotifications()) {
                startActivity(Henson.with(this).gotoSettingsActivity().build());
            }
        });
    }

    private void triggerRefreshFlightStatus(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        // Posting runs the spinner and the request on the UI thread after the current layout pass,
        // so the spinner appears as the screen starts.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            refreshFlightStatus(subscriptionManager);
        });
    }

    private void refreshFlightStatus(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        // Without a passed flight, the query uses the flightNumber and departureDate extras. With
        // one, both come from originalViewData, and the query uses the scheduled departure date,
        // not the reference date stored into departureDate.
        Date scheduledDepartureDate = departureDate;
        if (originalViewData != null) {
            flightNumber = originalViewData.getFlightNumberInt();
            departureDate = originalViewData.getReferenceDate();
            scheduledDepartureDate = originalViewData.getScheduledDepartureDate();
        }
        subscribeOnce(subscriptionManager, controller.getFlights(flightNumber, scheduledDepartureDate), (token, flights) -> {
            // A null list is treated as having no connection. An empty list shows a not-found
            // dialog whose OK button closes the screen.
            if (flights == null) {
                showMessage(getString(R.string.no_internet_error));
            } else {
                if (flights.isEmpty()) {
                    new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.flight_not_found, flightNumber))
                            .setPositiveButton(R.string.btn_ok, (dialog, which) -> finish())
                            .show();
                } else {
                    // Multi-segment flights are expanded here, so one flight can become several
                    // list items.
                    List<FlightViewData> flightViewDataList = getFlightsViewData(flights);
                    flightViewDatas = flightViewDataList;

                    // If we were given a "followed" flight that no longer exists anymore,
                    // we need to unsave it
                    if (fromFollowedFlights && originalViewData != null && flightViewDataList.size() == 1 && !flightViewDataList
                        .get(0)
                        .equals(originalViewData)) {
                        // Example: for a followed flight whose refresh returns one item unequal to
                        // originalViewData, a toast is shown and finish is called. The rest of
                        // this callback still runs and updates the closing screen's views.
                        Toast.makeText(getApplicationContext(), getString(R.string.saved_flight_invalid, flightNumber), Toast.LENGTH_LONG)
                            .show();
                        originalViewData.setFollowing(false);
                        finish();
                    }

                    // The last segment decides the follow state; for a two-segment trip, that is
                    // the second item.
                    FlightViewData finalViewData = flightViewDataList.get(flightViewDataList.size() - 1);

                    // For code-share results, the switch's text and checked state are left as they
                    // were; only the visibility of the controls and the disclaimer text change.
                    if (finalViewData.isCodeShareFlight()) {
                        notificationDisclaimerTextView.setText(R.string.flight_status_follow_flight_notifs_unavailable_codeshare);
                        followSwitch.setVisibility(finalViewData.isFollowFlightHidden() ? View.GONE : View.VISIBLE);
                        sendByMailTextView.setVisibility(finalViewData.isFollowFlightHidden() ? View.GONE : View.VISIBLE);
                    } else {
                        followSwitch.setText(getString(R.string.flight_follow));
                        // setChecked calls the checked-change listener synchronously when the
                        // state changes. The flag brackets the call so that this sync is not
                        // tracked as a user click.
                        updatingFollowSwitch = true;
                        followSwitch.setChecked(finalViewData.isFollowed());
                        updatingFollowSwitch = false;
                    }
                    flightResultDetailFlightAdapter.updateFlights(flightViewDatas);
                    updateTitle(flightViewDatas);
                }
            }
            // Runs on every path, including null and empty results, so the spinner always stops.
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
        });
    }

    private List<FlightViewData> getFlightsViewData(List<Flight> flights) {
        return FlightViewData.Wrapper.wrapExpandingMultiSegmentFlights(flights, departure);
    }

    private void updateTitle(List<FlightViewData> flightViewDataList) {
        // Returns without changes when there is no list yet or no action bar.
        if (flightViewDataList == null) {
            return;
        }

        if (getSupportActionBar() == null) {
            return;
        }

        //single segment
        if (flightViewDataList.size() == 1) {
            // Example: a single segment from YUL to CDG gives the title "YUL → CDG".
            FlightViewData oneFlightViewData = flightViewDataList.get(0);

            TextView title = getActionBarTitle();
            if (title != null) {
                // The content description joins the airport codes with a localized separator in
                // place of the arrow, for accessibility services.
                title.setContentDescription(TextUtils.join(getString(R.string.accessibility_flight_details_title_join_separator), Arrays.asList(oneFlightViewData.getDepartureAirportCode(), oneFlightViewData.getArrivalAirportCode())));
            }

            getSupportActionBar().setTitle(String.format("%s → %s", oneFlightViewData.getDepartureAirportCode(), oneFlightViewData.getArrivalAirportCode()));

            //multi segments
        } else if (flightViewDataList.size() >= 2) {
            //we only display the first two segments
            final FlightViewData oneFlightViewData = flightViewDataList.get(0);
            final FlightViewData lastFlightViewData = flightViewDataList.get(1);

            TextView title = getActionBarTitle();
            if (title != null) {
                title.setContentDescription(TextUtils.join(getString(R.string.accessibility_flight_details_title_join_separator), Arrays.asList(oneFlightViewData.getDepartureAirportCode(), lastFlightViewData.getDepartureAirportCode(), lastFlightViewData.getArrivalAirportCode())));
            }

            getSupportActionBar().setTitle(String.format("%s → %s → %s", oneFlightViewData.getDepartureAirportCode(), lastFlightViewData.getDepartureAirportCode(), lastFlightViewData.getArrivalAirportCode()));
        }
    }

    /**
     * Returns the toolbar's first TextView child, or null if the toolbar has none.
     */
    private TextView getActionBarTitle() {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }

    @OnCheckedChanged(R.id.flight_result_detail_follow)
    public void onFollowClicked(boolean checked) {
        // Before data exists, the switch can still change visually, but nothing is saved.
        if (flightViewDatas == null) {
            return;
        }

        if (!updatingFollowSwitch) {
            Analytics.trackEventFollowFlightClicked(checked);
        }
        // One request is sent per segment, each wrapped in a disable and re-enable of the switch.
        // The callbacks use the onCreate-to-onDestroy manager, so they outlive onStop.
        for (FlightViewData flightViewData : flightViewDatas) {
            followSwitch.setEnabled(false);
            subscribeOnce(getOnCreateToOnDestroySubscriptionManager(), flightViewData.setFollowing(checked), (com.dralanor.scratch.core.event.SCRATCHObservable.Callback<Object[]>) (token, value) -> followSwitch.setEnabled(true));
        }
    }

    @OnClick(R.id.flight_result_detail_send_by_mail)
    public void onSendByMailClicked() {
        if (flightViewDatas == null) {
            return;
        }
        Analytics.trackEventShareFlightClicked();

        StringBuilder text = new StringBuilder();
        // Only the first segment is shared, even for multi-segment trips.
        FlightViewData mainFlightViewData = flightViewDatas.get(0);

        // The arguments must keep the placeholder order of the format string; the first is today's
        // date.
        text.append(getString(R.string.share_flight_content_android,
                              dateFormatterService.formatDate(new Date()),
                              mainFlightViewData.getFlightNumber(),
                              mainFlightViewData.getDepartureCity(),
                              mainFlightViewData.getDepartureAirportCode(),
                              mainFlightViewData.getDepartureAirportName(),
                              mainFlightViewData.getDepartureCountry(),
                              mainFlightViewData.getDepartureDate() + " " + mainFlightViewData.getDepartureTime(),
                              getString(FlightStatusAdapter.getStatusStringRes(mainFlightViewData.getDepartureStatus())),
                              mainFlightViewData.getArrivalCity(),
                              mainFlightViewData.getArrivalAirportCode(),
                              mainFlightViewData.getArrivalAirportName(),
                              mainFlightViewData.getArrivalCountry(),
                              mainFlightViewData.getArrivalDate() + " " + mainFlightViewData.getArrivalTime(),
                              getString(FlightStatusAdapter.getStatusStringRes(mainFlightViewData.getArrivalStatus())),
                              mainFlightViewData.getDuration()));

        // The optional link appends the short departure date and the flight number, separated by a
        // slash.
        if (mainFlightViewData.isShareFlightMailLinkActivated()) {
            text.append(getString(R.string.share_flight_link_prefix,
                                  mainFlightViewData.getShortDepartureDate() + "/" + mainFlightViewData.getFlightNumber()));
        }

        String emailSubject = getString(R.string.share_flight_subject, mainFlightViewData.getFlightNumber());

        // If no app can handle the e-mail intent, the subject and body are copied to the clipboard
        // instead; this method shows no message in either case.
        try {
            IntentUtil.INSTANCE.sendEmailIntent(this, null, emailSubject, text.toString());
        } catch (ActivityNotFoundException e) {
            ClipboardUtils.addToClipboard(this, emailSubject, text.toString());
        }
    }
}
