/*
 * Fluent entry point for building Android intents: with(context) wraps a Context in
 * WithContextSetState, and each goto method there builds a new IntentBuilder for one activity,
 * bound to that context. The only state is the wrapped context. Every goto call creates a fresh
 * builder, so builders obtained from the same state object are independent and share only the
 * context. Callers must go through with() first, because WithContextSetState has a private
 * constructor.
 */
package com.jaldedor;

import android.content.Context;

import com.jaldedor.airtransat.WebViewActivity$$IntentBuilder;
import com.jaldedor.airtransat.boardingpass.BoardingPassesActivity$$IntentBuilder;
import com.jaldedor.airtransat.contact_us.ContactUsActivity$$IntentBuilder;
import com.jaldedor.airtransat.destinations.DestinationsActivity$$IntentBuilder;
import com.jaldedor.airtransat.entertainment.BlueboxInstructionsActivity$$IntentBuilder;
import com.jaldedor.airtransat.localisation.LocalisationActivity$$IntentBuilder;
import com.jaldedor.airtransat.localisation.LocalisationSelectionActivity$$IntentBuilder;
import com.jaldedor.airtransat.flightstatus.FlightAirportsActivity$$IntentBuilder;
import com.jaldedor.airtransat.flightstatus.FlightResultDetailActivity$$IntentBuilder;
import com.jaldedor.airtransat.flightstatus.FlightResultsActivity$$IntentBuilder;
import com.jaldedor.airtransat.flightstatus.FlightStatusActivity$$IntentBuilder;
import com.jaldedor.airtransat.infos.InfosLicensesActivity$$IntentBuilder;
import com.jaldedor.airtransat.main.MainActivity$$IntentBuilder;
import com.jaldedor.airtransat.settings.SettingsActivity$$IntentBuilder;
import com.jaldedor.airtransat.travel_info.TravelInfoActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.AddTripActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.CustomTimelineItemActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.CustomTimelineItemEditActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.HotelDetailActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.PhotoParkingActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TimelineActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TimelineAddTaskActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TimelineAddTaskConfirmationActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TimelineAddTaskFormActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TimelineArchivedItemsActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TripErrorActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TripNotificationsActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.briefings.BriefingSessionsActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.destination_assistance.DestinationAssistanceActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.details.TripDetailsActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.excursions.ExcursionDetailActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.excursions.ExcursionsActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.representative_schedule.RepresentativeScheduleActivity$$IntentBuilder;
import com.jaldedor.airtransat.voip.TwilioCallActivity$$IntentBuilder;

public class Henson {
    /**
     * The private constructor keeps the class static-only; with() is the sole way in.
     */
    private Henson() {
    }

    /**
     * The context is not checked; a null is stored as is, and the builder classes decide how to
     * handle it.
     */
    public static WithContextSetState with(final Context context) {
        return new WithContextSetState(context);
    }

    public static class WithContextSetState {
        /**
         * Holds a strong reference to the context for as long as this state object or its caller
         * keeps it.
         */
        private Context context;

        /**
         * Private, so instances come only from Henson.with, which guarantees every builder gets
         * the context passed there.
         */
        private WithContextSetState(Context context) {
            this.context = context;
        }

        /**
         * Each goto method below takes no arguments and returns a new builder on every call.
         * Calling the same method twice gives two builders that can be configured separately.
         */
        public SettingsActivity$$IntentBuilder gotoSettingsActivity() {
            return new SettingsActivity$$IntentBuilder(context);
        }
        public LocalisationSelectionActivity$$IntentBuilder gotoLocalisationSelectionActivity() {
            return new LocalisationSelectionActivity$$IntentBuilder(context);
        }
        public LocalisationActivity$$IntentBuilder gotoLocalisationActivity() {
            return new LocalisationActivity$$IntentBuilder(context);
        }
        public InfosLicensesActivity$$IntentBuilder gotoInfosLicensesActivity() {
            return new InfosLicensesActivity$$IntentBuilder(context);
        }
        public DestinationsActivity$$IntentBuilder gotoDestinationsActivity() {
            return new DestinationsActivity$$IntentBuilder(context);
        }
        /**
         * Builders for editing and for viewing a custom timeline item are separate types, so each
         * screen's extras are set through its own builder.
         */
        public CustomTimelineItemEditActivity$$IntentBuilder gotoCustomTimelineItemEditActivity() {
            return new CustomTimelineItemEditActivity$$IntentBuilder(context);
        }

        /**
         * The flight screens (result detail, airports, status, results) each have their own
         * builder type, so the extras for one cannot be passed by mistake to another.
         */
        public FlightResultDetailActivity$$IntentBuilder gotoFlightResultDetailActivity() {
            return new FlightResultDetailActivity$$IntentBuilder(context);
        }

        public TimelineArchivedItemsActivity$$IntentBuilder gotoTimelineArchivedItemsActivity() {
            return new TimelineArchivedItemsActivity$$IntentBuilder(context);
        }


        /**
         * Builds the intent for the add-trip screen; as with every method here, nothing is
         * launched until the caller uses the built intent.
         */
        public AddTripActivity$$IntentBuilder gotoAddTripActivity() {
            return new AddTripActivity$$IntentBuilder(context);
        }

        public ContactUsActivity$$IntentBuilder gotoContactUsActivity() {
            return new ContactUsActivity$$IntentBuilder(context);
        }

        public HotelDetailActivity$$IntentBuilder gotoHotelDetailActivity() {
            return new HotelDetailActivity$$IntentBuilder(context);
        }

        public DestinationAssistanceActivity$$IntentBuilder gotoDestinationAssistanceActivity() {
            return new DestinationAssistanceActivity$$IntentBuilder(context);
        }

        public FlightAirportsActivity$$IntentBuilder gotoFlightAirportsActivity() {
            return new FlightAirportsActivity$$IntentBuilder(context);
        }

        public BlueboxInstructionsActivity$$IntentBuilder gotoBlueboxInstructionsActivity() {
            return new BlueboxInstructionsActivity$$IntentBuilder(context);
        }




        /**
         * The trip error and trip notification builders are independent of each other and of the
         * timeline builders; they share only the context.
         */
        public TripErrorActivity$$IntentBuilder gotoTripErrorActivity() {
            return new TripErrorActivity$$IntentBuilder(context);
        }


        public TripNotificationsActivity$$IntentBuilder gotoTripNotificationsActivity() {
            return new TripNotificationsActivity$$IntentBuilder(context);
        }


        /**
         * The representative schedule builder comes from a deeper sub-package of trips; the method
         * name mirrors the builder type regardless of package.
         */
        public RepresentativeScheduleActivity$$IntentBuilder gotoRepresentativeScheduleActivity() {
            return new RepresentativeScheduleActivity$$IntentBuilder(context);
        }


        public ExcursionDetailActivity$$IntentBuilder gotoExcursionDetailActivity() {
            return new ExcursionDetailActivity$$IntentBuilder(context);
        }

        /**
         * Any extras the boarding passes screen needs are set on the returned builder, not here;
         * this method passes only the context.
         */
        public BoardingPassesActivity$$IntentBuilder gotoBoardingPassesActivity() {
            return new BoardingPassesActivity$$IntentBuilder(context);
        }

        /**
         * The main screen's builder is created the same way as the others; no flags or extras are
         * added at this level.
         */
        public MainActivity$$IntentBuilder gotoMainActivity() {
            return new MainActivity$$IntentBuilder(context);
        }

        public TravelInfoActivity$$IntentBuilder gotoTravelInfoActivity() {
            return new TravelInfoActivity$$IntentBuilder(context);
        }

        public ExcursionsActivity$$IntentBuilder gotoExcursionsActivity() {
            return new ExcursionsActivity$$IntentBuilder(context);
        }


        public PhotoParkingActivity$$IntentBuilder gotoPhotoParkingActivity() {
            return new PhotoParkingActivity$$IntentBuilder(context);
        }

        /**
         * Returns the builder for the voice call screen; call parameters, if any, are supplied
         * through that builder's own methods.
         */
        public TwilioCallActivity$$IntentBuilder gotoTwilioCallActivity() {
            return new TwilioCallActivity$$IntentBuilder(context);
        }

        /**
         * The web view builder is shared across features; each caller gets its own instance, so
         * settings made for one page do not affect another.
         */
        public WebViewActivity$$IntentBuilder gotoWebViewActivity() {
            return new WebViewActivity$$IntentBuilder(context);
        }

        public FlightStatusActivity$$IntentBuilder gotoFlightStatusActivity() {
            return new FlightStatusActivity$$IntentBuilder(context);
        }

        public CustomTimelineItemActivity$$IntentBuilder gotoCustomTimelineItemActivity() {
            return new CustomTimelineItemActivity$$IntentBuilder(context);
        }
        /**
         * The three add-task builders (task, form, confirmation) are separate types, so each step
         * of that flow is given its own extras.
         */
        public TimelineAddTaskActivity$$IntentBuilder gotoTimelineAddTaskActivity() {
            return new TimelineAddTaskActivity$$IntentBuilder(context);
        }
        public TimelineAddTaskFormActivity$$IntentBuilder gotoTimelineAddTaskFormActivity() {
            return new TimelineAddTaskFormActivity$$IntentBuilder(context);
        }
        public TimelineAddTaskConfirmationActivity$$IntentBuilder gotoTimelineAddTaskConfirmationActivity() {
            return new TimelineAddTaskConfirmationActivity$$IntentBuilder(context);
        }


        /**
         * The timeline builder is distinct from the archived-items builder above, although both
         * screens belong to the trips package.
         */
        public TimelineActivity$$IntentBuilder gotoTimelineActivity() {
            return new TimelineActivity$$IntentBuilder(context);
        }

        public BriefingSessionsActivity$$IntentBuilder gotoBriefingSessionsActivity() {
            return new BriefingSessionsActivity$$IntentBuilder(context);
        }

        public TripDetailsActivity$$IntentBuilder gotoTripDetailsActivity() {
            return new TripDetailsActivity$$IntentBuilder(context);
        }

        /**
         * As with every goto method, the returned builder holds the context captured by with(),
         * not a copy made here.
         */
        public FlightResultsActivity$$IntentBuilder gotoFlightResultsActivity() {
            return new FlightResultsActivity$$IntentBuilder(context);
        }
    }
}
