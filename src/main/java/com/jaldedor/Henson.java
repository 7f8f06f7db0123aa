package com.jaldedor;

import android.content.Context;

import com.jaldedor.airtransat.boardingpass.BoardingPassesActivity$$IntentBuilder;
import com.jaldedor.airtransat.contact_us.ContactUsActivity$$IntentBuilder;
import com.jaldedor.airtransat.main.MainActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.HotelDetailActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.PhotoParkingActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.TripErrorActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.briefings.BriefingSessionsActivity$$IntentBuilder;
import com.jaldedor.airtransat.trips.representative_schedule.RepresentativeScheduleActivity$$IntentBuilder;
import com.jaldedor.airtransat.voip.TwilioCallActivity$$IntentBuilder;

/**
 * Entry point for building intents to the app's activities. Call with(context) and then one goto
 * method to get that activity's intent builder.
 */
public class Henson {
    /**
     * Only static access is meant; no instance is ever made.
     */
    private Henson() {
    }

    /**
     * The context is not checked here. It is passed as is to every builder created from the
     * returned state, so a null context reaches each builder unchanged.
     */
    public static WithContextSetState with(final Context context) {
        return new WithContextSetState(context);
    }

    /**
     * Holds the context between with() and the goto call. Each goto method creates a fresh
     * builder, so one state can be reused for several intents without sharing builder state.
     */
    public static class WithContextSetState {
        private Context context;

        /**
         * Private so that with() is the only way to obtain a state.
         */
        private WithContextSetState(Context context) {
            this.context = context;
        }






        public ContactUsActivity$$IntentBuilder gotoContactUsActivity() {
            return new ContactUsActivity$$IntentBuilder(context);
        }

        public HotelDetailActivity$$IntentBuilder gotoHotelDetailActivity() {
            return new HotelDetailActivity$$IntentBuilder(context);
        }






        public TripErrorActivity$$IntentBuilder gotoTripErrorActivity() {
            return new TripErrorActivity$$IntentBuilder(context);
        }




        public RepresentativeScheduleActivity$$IntentBuilder gotoRepresentativeScheduleActivity() {
            return new RepresentativeScheduleActivity$$IntentBuilder(context);
        }



        public BoardingPassesActivity$$IntentBuilder gotoBoardingPassesActivity() {
            return new BoardingPassesActivity$$IntentBuilder(context);
        }

        public MainActivity$$IntentBuilder gotoMainActivity() {
            return new MainActivity$$IntentBuilder(context);
        }




        public PhotoParkingActivity$$IntentBuilder gotoPhotoParkingActivity() {
            return new PhotoParkingActivity$$IntentBuilder(context);
        }

        public TwilioCallActivity$$IntentBuilder gotoTwilioCallActivity() {
            return new TwilioCallActivity$$IntentBuilder(context);
        }






        public BriefingSessionsActivity$$IntentBuilder gotoBriefingSessionsActivity() {
            return new BriefingSessionsActivity$$IntentBuilder(context);
        }


    }
}
