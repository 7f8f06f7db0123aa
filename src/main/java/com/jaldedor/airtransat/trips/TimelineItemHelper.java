/*
 * Turns a trip timeline item into what happens when the user opens it: an icon and a localized
 * category for display, and an Intent or an alert dialog for navigation. handleOnClick handles
 * taps: it waits for the item's details to preload, asks intentForTimelineItem for a screen, logs
 * analytics and starts that screen. Transfer items go to the timeline screen or to a transfer
 * fragment instead. intentForTimelineItem chooses by the runtime view-data type, then by item type
 * or URL scheme; web items go through getWebViewIntent, and links opened in the browser go through
 * getWebBrowserSeatSelectionIntent. When a screen is unavailable it shows an alert, or returns the
 * main screen when the analytics flag is set.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemBriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemExcursionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemHotelViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemParkingViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemTransferViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemWebviewViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemWebUrlFlightViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripViewDataImpl;
import com.jaldedor.airtransat.core.model.ItineraryDirection;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModelContext;
import com.jaldedor.airtransat.utils.IntentsKt;
import com.jaldedor.airtransat.utils.WebBrowserIntentHelper;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every member is static and the class keeps no fields, so each call works only from its arguments
 * and the scopes it reads.
 */
public class TimelineItemHelper {

    /**
     * Resolves a drawable resource id against the given context's resources; iconForType does
     * every icon lookup through this method.
     */
    private static Drawable getDrawable(int iconid, Context context){
        Drawable d = context.getResources().getDrawable(iconid);
        return d;
    }

    /**
     * Returns the timeline icon for an item type, or null for any type without a case here, so
     * callers must handle a missing icon; AIRPORT_PICKUP and SHUTTLE share one icon.
     */
    static Drawable iconForType(TimelineItemType timelineItemType, Context context) {

        switch (timelineItemType) {
            case BAGGAGE_LIST:
                return getDrawable(R.drawable.ic_baggages_list, context);
            case WELCOME_SESSION:
                return getDrawable(R.drawable.ic_timeline_welcome_session, context);
            case EXCURSION:
                return getDrawable(R.drawable.ic_timeline_excursions, context);

            case BOARDING_PASS:
                return getDrawable(R.drawable.ic_boardingpass, context);
            case CHECKIN:
                return getDrawable(R.drawable.ic_timeline_checkin, context);
            case CUSTOMS:
                return getDrawable(R.drawable.ic_timeline_customs, context);
            case FLIGHT:
                return getDrawable(R.drawable.ic_timeline_flight, context);
            case TRAIN:
                return getDrawable(R.drawable.ic_timeline_train, context);
            case DOCUMENTS:
                return getDrawable(R.drawable.ic_timeline_doc, context);
            case FOOD:
                return getDrawable(R.drawable.ic_timeline_food, context);
            case GUIDE:
                return getDrawable(R.drawable.ic_timeline_guide, context);
            case HOTEL:
                return getDrawable(R.drawable.ic_timeline_hotel, context);
            case INSURANCE:
                return getDrawable(R.drawable.ic_timeline_insurance, context);
            case SOUVENIRS:
                return getDrawable(R.drawable.ic_timeline_souvenir, context);
            case TOURISM:
                return getDrawable(R.drawable.ic_timeline_tourism, context);
            case KIDS_CLUB:
                return getDrawable(R.drawable.ic_timeline_kids_club, context);
            case PARKING:
                return getDrawable(R.drawable.ic_timeline_camera, context);
            case PLAN_TRIP:
                return getDrawable(R.drawable.ic_timeline_plan_trip, context);
            case AIRPORT_PICKUP:
            case SHUTTLE:
                return getDrawable(R.drawable.ic_timeline_shuttle, context);
            case SEAT_SELECTION:
                return getDrawable(R.drawable.ic_timeline_seat_selection, context);
            case GOLF:
                return getDrawable(R.drawable.ic_timeline_golf, context);
            case SHOPPING:
                return getDrawable(R.drawable.ic_timeline_shopping, context);
            case FRIENDS:
                return getDrawable(R.drawable.ic_timeline_friends, context);
            case OTHER:
                return getDrawable(R.drawable.ic_timeline_other, context);
            case MUSEUM:
                return getDrawable(R.drawable.ic_timeline_musuem, context);
            case SPA:
                return getDrawable(R.drawable.ic_timeline_spa, context);
            case BEACH:
                return getDrawable(R.drawable.ic_timeline_beach, context);
            case BLUEBOX_ENTERTAINMENT:
                return getDrawable(R.drawable.ic_inflight_entertainment, context);
            case OPTION_PLUS:
                return getDrawable(R.drawable.ic_timeline_option_plus, context);
            case DESTINATION_ASSISTANCE:
                return getDrawable(R.drawable.ic_timeline_destination_assistance, context);
            case AIRPORT_DEPARTURE_TAX:
                return getDrawable(R.drawable.ic_timeline_airport_tax, context);
            case CHECKOUT_ROOM:
                return getDrawable(R.drawable.ic_timeline_bed, context);
            default:
                return null;
        }
    }

    /**
     * Looks up the display name of a type through the LocalizationService held in CoreScope, keyed
     * by the type's name key; nothing is cached here, so each call does a fresh lookup.
     */
    static String categoryForType(TimelineItemType timelineItemType) {
        LocalizationService localizationService = CoreScope.get().get(LocalizationService.class);
        String categorie = localizationService.stringForKey(timelineItemType.getNameKey());
        return categorie;
    }

    /**
     * Builds the Intent that opens a timeline item, or returns null when nothing should open. The
     * first instanceof check that matches wins, so branch order decides the screen for a view data
     * that fits more than one type. viewed is forwarded as updateTimelineItemAsRead and analytics
     * as fromNotification; with analytics true an unavailable screen falls back to the main
     * activity, otherwise an alert is shown and null is returned. Integer parsing and FileProvider
     * can throw IllegalArgumentException, which handleOnClick catches.
     */
    public static Intent intentForTimelineItem(final TripViewData tripViewData, final TimelineItemViewData timelineItem, final Context context, boolean viewed, boolean analytics) {

        // Title stays empty for web item types not named in the switch below; url stays empty when
        // the item is not a web item.
        String title = "";
        String url = "";
        if (timelineItem instanceof TimelineItemWebviewViewData) {
            TimelineItemWebviewViewData timelineItemWebviewViewData = (TimelineItemWebviewViewData) timelineItem;
            url = timelineItemWebviewViewData.url();
            // An empty URL opens nothing, and control falls through to the final return null.
            if (SCRATCHStringUtils.isNotEmpty(url)) {
                CheckinContext checkinContext = null;
                // Only CHECKIN sets checkinContext; for every other type it stays null, so the web
                // view is not put into the check-in flow.
                switch (timelineItem.type()) {
                    case BAGGAGE_LIST:
                        title = context.getString(R.string.timeline_item_baggage_list);
                        break;
                    case CHECKIN:
                        title = context.getString(R.string.timeline_item_checkin);
                        //Timeline section to define if we check in for departure or return
                        ItineraryDirection itineraryDirection = timelineItem.timelineSection() == TimelineItemViewData.TimelineSection.RETURN_FLIGHT ? ItineraryDirection.RETURN : ItineraryDirection.DEPARTURE ;
                        // For example, a check-in item in the RETURN_FLIGHT section gives
                        // ItineraryDirection.RETURN, and an item in any other section gives
                        // DEPARTURE.
                        checkinContext = new CheckinContext(tripViewData.id(), itineraryDirection);
                        break;
                    case CUSTOMS:
                        title = context.getString(R.string.timeline_item_customs);
                        break;
                    case TRAIN:
                        title = context.getString(R.string.timeline_item_train);
                        break;
                    case DOCUMENTS:
                        title = context.getString(R.string.timeline_item_documents);
                        break;
                    case GUIDE:
                        title = context.getString(R.string.timeline_item_guide);
                        break;
                    case INSURANCE:
                        title = context.getString(R.string.timeline_item_insurance);
                        break;
                    case SOUVENIRS:
                        title = context.getString(R.string.timeline_item_souvenirs);
                        break;
                    case KIDS_CLUB:
                        title = context.getString(R.string.timeline_item_kids_club);
                        break;
                    case PLAN_TRIP:
                        title = context.getString(R.string.timeline_item_plan_trip);
                        break;
                    case SEAT_SELECTION:
                        title = context.getString(R.string.timeline_item_seat_selection);
                        break;
                    case OPTION_PLUS:
                        title = context.getString(R.string.timeline_item_option_plus);
                }

                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String path = uri.getPath();

                // Schemes are compared with equals against lower-case literals; a URL whose scheme
                // matches none of the three returns null.
                boolean isHttp = "http".equals(scheme);
                boolean isHttps = "https".equals(scheme);
                boolean isPdf = "file".equals(scheme);

                if (isHttp || isHttps) {
                    return getWebViewIntent(context, title, timelineItemWebviewViewData, analytics, viewed, timelineItem, url, checkinContext);
                } else if(isPdf && path != null) {
                    Uri pdfUri = FileProvider.getUriForFile(context, "com.jaldedor.airtransat.fileprovider", new File(path));
                    // The content URI is passed on with the MIME type application/pdf.
                    return IntentsKt.viewUriIntent(pdfUri, "application/pdf");
                }
            }
        }
        else if (timelineItem instanceof TimelineItemCustomViewData) {
            TimelineItemCustomViewData timelineItemCustomViewData = (TimelineItemCustomViewData) timelineItem;

            // Cases are TimelineItemType ordinals
            switch (timelineItem.type().ordinal()) {

                // Ordinals 26 and 34 open the custom item screen with the item, trip, read flag
                // and notification flag, and ordinals 27 to 33 below build the same intent; any
                // other ordinal returns null. Reordering or inserting TimelineItemType constants
                // changes which items reach which case.
                case 26:
                case 34:
                    return Henson.with(context)
                            .gotoCustomTimelineItemActivity()
                            .timelineItemViewData(timelineItemCustomViewData)
                            .tripViewData(tripViewData)
                            .updateTimelineItemAsRead(viewed)
                            .timelineItemId(timelineItem.id())
                            .fromNotification(analytics)
                            .build();

                // Ordinal 11 opens the boarding passes for the whole trip and does not forward the
                // read or notification flags.
                case 11:
                    return Henson.with(context)
                            .gotoBoardingPassesActivity()
                            .tripViewData(tripViewData)
                            .build();

                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                    return Henson.with(context)
                            .gotoCustomTimelineItemActivity()
                            .timelineItemViewData(timelineItemCustomViewData)
                            .tripViewData(tripViewData)
                            .updateTimelineItemAsRead(viewed)
                            .timelineItemId(timelineItem.id())
                            .fromNotification(analytics)
                            .build();
            }
        }
        else if (timelineItem instanceof TimelineItemFlightViewData) {
            TimelineItemFlightViewData timelineItemFlightViewData = (TimelineItemFlightViewData) timelineItem;

            // With flight status available, the detail screen is keyed by flight number, reference
            // date and departure; the flight number must be a plain integer string, e.g. "123"
            // parses to 123 while text with letters throws NumberFormatException.
            boolean flightStatusAvailable = timelineItemFlightViewData.flightStatusAvailable();
            if (flightStatusAvailable) {
                return Henson.with(context)
                        .gotoFlightResultDetailActivity()
                        .flightNumber(Integer.parseInt(timelineItemFlightViewData.tripFlightViewData().flightNumber()))
                        .departureDate(timelineItemFlightViewData.tripFlightViewData().referenceDate())
                        .departure(timelineItemFlightViewData.tripFlightViewData().departure())
                        .updateTimelineItemAsRead(viewed)
                        .timelineItemId(timelineItem.id())
                        .fromNotification(analytics)
                        .build();
            }
            else {
                // With analytics set the caller gets the main activity instead of an alert.
                if (analytics) {
                    return Henson.with(context)
                            .gotoMainActivity()
                            .build();
                }
                else {
                    // Code-share flights get their own message text; both cases share one title,
                    // and the method returns null after the alert.
                    int descId = timelineItemFlightViewData.tripFlightViewData().isCodeShareFlight() ? R.string.flight_status_unavailable_codeshare_msg : R.string.flight_status_unavailable_msg;
                    int titleId = R.string.flight_status_unavailable_title;
                    showAlert(context, descId, titleId);
                }
            }
        }
        else if (timelineItem instanceof TimelineItemHotelViewData) {
            TimelineItemHotelViewData timelineItemHotelViewData = (TimelineItemHotelViewData) timelineItem;

            // The hotel screen receives only the hotel's view data, not the trip.
            return Henson.with(context)
                    .gotoHotelDetailActivity()
                    .hotelViewData(timelineItemHotelViewData.tripHotelViewData())
                    .updateTimelineItemAsRead(viewed)
                    .timelineItemId(timelineItem.id())
                    .fromNotification(analytics)
                    .build();
        }
        else if (timelineItem instanceof TimelineItemParkingViewData) {
            TimelineItemParkingViewData timelineItemParkingViewData = (TimelineItemParkingViewData) timelineItem;

            return Henson.with(context)
                    .gotoPhotoParkingActivity()
                    .timelineItemParkingViewData(timelineItemParkingViewData)
                    .tripViewData(tripViewData)
                    .updateTimelineItemAsRead(viewed)
                    .timelineItemId(timelineItem.id())
                    .fromNotification(analytics)
                    .build();
        }
        else if (timelineItem instanceof TimelineItemBriefingSessionViewData) {
            // Briefing sessions open only when the trip reports them available; otherwise the
            // alert text comes from the trip itself rather than from a string resource.
            if (tripViewData.briefingSessionsAvailable()) {
                return Henson.with(context)
                        .gotoBriefingSessionsActivity()
                        .tripViewData(tripViewData)
                        .build();
            }
            else {
                if (analytics) {
                    return Henson.with(context)
                            .gotoMainActivity()
                            .build();
                } else {

                    Resources res = context.getResources();
                    String titleId = res.getString(R.string.briefing_sessions_unavailable_title);
                    showAlert(context, tripViewData.briefingSessionsUnavailableMessage(),
                            titleId);
                }
            }
        }
        //Clicked from notification, return to the timeline with the transfer item
        else if (timelineItem instanceof TimelineItemTransferViewData && analytics) {
            // This branch runs only when analytics is true; with analytics false a transfer item
            // continues down the chain, and handleOnClick opens transfers itself.
            return Henson.with(context)
                    .gotoTimelineActivity()
                    .tripViewData(tripViewData)
                    .timelineItemViewData(timelineItem)
                    .build();
        }
        else if(timelineItem instanceof  TimelineItemExcursionViewData){
            // Opens the excursions list for the whole trip; the item, read flag and notification
            // flag are not passed on.
            return Henson.with(context)
                    .gotoExcursionsActivity()
                    .tripViewData(tripViewData)
                    .build();
        }
        else if (timelineItem instanceof BaseTimelineItemViewData) {
            // Fallback for remaining items that extend BaseTimelineItemViewData: only
            // BLUEBOX_ENTERTAINMENT and DESTINATION_ASSISTANCE open a screen, and every other type
            // returns null.
            switch (timelineItem.type()) {

                case BLUEBOX_ENTERTAINMENT:
                    return Henson.with(context)
                            .gotoBlueboxInstructionsActivity()
                            .build();
                case DESTINATION_ASSISTANCE:
                    return intentForRepresentativeSchedule(context, tripViewData);
                default:
                    break;
            }
        }
        // Reached for every case that opened nothing, including after an alert was shown.
        return null;
    }

    /**
     * Opens the destination assistance screen for the trip; the read and notification flags are
     * not passed on.
     */
    private static Intent intentForRepresentativeSchedule(Context context, TripViewData tripViewData){
       return Henson.with(context)
                .gotoDestinationAssistanceActivity()
                .tripViewData(tripViewData)
                .build();
    }

    /**
     * Opens a tapped timeline item from an activity. The loading indicator is shown here and
     * cleared in the callback, so it stays up until preloadDetails emits. Only the first emission
     * is used, and it is delivered on the UI thread, where starting activities and showing dialogs
     * is allowed. intentForTimelineItem is called with viewed true and analytics false, so an
     * unavailable screen shows an alert instead of redirecting.
     */
    static void handleOnClick(final TripViewData tripViewData, final TimelineItemViewData timelineItemViewData, final BaseActivity baseActivity) {

        baseActivity.showLoading(baseActivity.getString(R.string.loading_timeline_item));
        timelineItemViewData.preloadDetails().first().observeOn(UiThreadDispatchQueue.newInstance()).subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token observableToken, Boolean success) {
                Intent intent;
                try {
                    intent = intentForTimelineItem(tripViewData, timelineItemViewData, baseActivity, true, false);
                } catch (IllegalArgumentException e) {
                    // Covers a flight number that is not a plain integer and a PDF path outside
                    // the provider paths; the item is not opened.
                    intent = null;
                }

                // Transfer items are excluded here even when an intent was built, so they only
                // ever go through the two branches below. Analytics are recorded before the
                // resolve check, so an open is logged even when no activity handles the intent.
                if (intent != null && !(timelineItemViewData instanceof TimelineItemTransferViewData)) {

                    // Check intent and start
                    PackageManager packageManager = baseActivity.getPackageManager();
                    Analytics.trackOpenTimelineItem(timelineItemViewData.type(), Integer.toString(tripViewData.destinationId()));
                    trackSpecificAnalyticsFor(timelineItemViewData.type());
                    // resolveActivity guards startActivity, which throws ActivityNotFoundException
                    // for an intent with no handler, e.g. a PDF when no viewer is installed.
                    if (intent.resolveActivity(packageManager) != null) {
                        baseActivity.startActivity(intent);
                    }
                }
                else if(!(baseActivity instanceof TimelineActivity) && timelineItemViewData instanceof TimelineItemTransferViewData && ((TimelineItemTransferViewData) timelineItemViewData).isDetailAvailable()){
                    // Outside the timeline screen, a transfer with details opens the timeline on
                    // that item; a transfer without details does nothing.
                    Intent transferIntent   =  Henson.with(baseActivity)
                            .gotoTimelineActivity()
                            .tripViewData(tripViewData)
                            .timelineItemViewData(timelineItemViewData)
                            .build();
                    baseActivity.startActivity(transferIntent);

                } else if(baseActivity instanceof TimelineActivity && timelineItemViewData instanceof TimelineItemTransferViewData && ((TimelineItemTransferViewData) timelineItemViewData).isDetailAvailable()){
                    // Already on the timeline, the transfer detail is shown as a fragment in
                    // place. The casts need the concrete TripViewDataImpl and
                    // BaseTimelineItemViewData, and any other implementation throws
                    // ClassCastException.
                    TimelineTransferViewModelContext context = new TimelineTransferViewModelContext(
                            tripViewData.trip(),
                            ((TripViewDataImpl) tripViewData).getDestinationRepresentativesResponse(),
                            ((BaseTimelineItemViewData) timelineItemViewData).timelineItem()
                    );
                    TimelineTransferFragment.showFragment(baseActivity, context);

                }
                // Runs after every branch, so the indicator shown at the start of handleOnClick is
                // cleared even when nothing opened.
                baseActivity.stopLoading();
            }
        });


    }

    /**
     * Adds screen-specific tracking on top of the generic open event for three types; every other
     * type adds nothing.
     */
    private static void trackSpecificAnalyticsFor(TimelineItemType type){
        switch (type){
            case WELCOME_SESSION:
                Analytics.trackScreenWelcomeSessions();
                break;
            case EXCURSION:
                Analytics.trackScreenExcursionsList();
                break;
            case DESTINATION_ASSISTANCE:
                Analytics.trackScreenDestinationAssistance(true);
            default:
                break;
        }
    }


    /**
     * Items flagged openInBrowser go through getWebBrowserSeatSelectionIntent to the external
     * browser; all others open the in-app web view, which enters the check-in flow exactly when
     * checkinContext is non-null.
     */
    private static Intent getWebViewIntent(Context context, String title, TimelineItemWebviewViewData timelineItemWebviewViewData, boolean
            analytics, boolean viewed, TimelineItemViewData timelineItem, String url, @Nullable CheckinContext checkinContext) {
        if (timelineItemWebviewViewData.openInBrowser()) {
            return getWebBrowserSeatSelectionIntent(context, timelineItemWebviewViewData, analytics, viewed, timelineItem, url);

        } else {
            return Henson.with(context)
                    .gotoWebViewActivity()
                    .title(title)
                    .url(url)
                    .updateTimelineItemAsRead(viewed)
                    .timelineItemId(timelineItem.id())
                    .fromNotification(analytics)
                    .checkinContext(checkinContext)
                    .isInCheckInFlow(checkinContext != null)
                    .build();
        }
    }

    /**
     * Only web-URL flight items can open in an external browser, and only when seat selection is
     * available; any other item with openInBrowser set gets null, so nothing opens.
     */
    private static Intent getWebBrowserSeatSelectionIntent(Context context, TimelineItemWebviewViewData timelineItemWebviewViewData, boolean
            analytics, boolean viewed, TimelineItemViewData timelineItem, String url) {
        if (timelineItemWebviewViewData instanceof TimelineItemWebUrlFlightViewDataImpl) {

            boolean seatSelectionAvailable = ((TimelineItemWebUrlFlightViewDataImpl) timelineItemWebviewViewData).seatSelectionAvailable();
            if (seatSelectionAvailable) {
                // The browser intent comes from the WebBrowserIntentHelper in AndroidScope and
                // carries the URL, notification flag, read flag and item id.
                return AndroidScope.get().get(WebBrowserIntentHelper.class).webBrowserIntent(url, analytics, viewed, timelineItem.id());

            } else {
                if (analytics) {
                    return Henson.with(context)
                            .gotoMainActivity()
                            .build();
                } else {
                    showAlert(context, R.string.seat_selection_unavailable_desc, R.string.seat_selection_unavailable_title);
                }
            }
        }
        return null;
    }

    /**
     * Resolves both string resources, then hands the text to the String overload.
     */
    private static void showAlert(Context context, int descId, int titleId) {
        showAlert(context, context.getResources().getString(descId), context.getResources().getString(titleId));
    }

    /**
     * Shows a dialog with a single OK button that only dismisses it; descId and titleId hold the
     * message and title text. The context has to be one that can show a dialog, and handleOnClick
     * passes its activity.
     */
    private static void showAlert(Context context, String descId, String titleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(descId)
                .setTitle(titleId)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();

        dialog.show();
    }
}
