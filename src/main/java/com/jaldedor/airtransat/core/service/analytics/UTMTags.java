/*
 * Groups the standard UTM query parameter names and the values this app uses for them, with one
 * nested holder per parameter. Only the medium is computed, by joining a fixed prefix with the
 * platform's medium text.
 */
package com.jaldedor.airtransat.core.service.analytics;

import com.jaldedor.airtransat.core.model.Platform;

import javax.annotation.Nonnull;

public class UTMTags {

    /**
     * Query parameter names. The nested classes below hold the values for source, medium, content
     * and campaign.
     */
    public static class Param {
        public static final String SOURCE = "utm_source";
        public static final String MEDIUM = "utm_medium";
        public static final String CAMPAIGN = "utm_campaign";
        public static final String CONTENT = "utm_content";
    }

    public static class Source {
        public static final String MOBILE = "mobile";
    }

    public static class Medium {

        private static final String APPLICATION_PREFIX = "application-";

        /**
         * A platform whose medium() returns "x" gives "application-x". platform must not be null,
         * since medium() is called on it.
         */
        public static String application(@Nonnull Platform platform) {
            return APPLICATION_PREFIX + platform.medium();
        }
    }

    public static class Content {
        public static final String ONLINE_CHECKIN = "check-in";
        public static final String OPTION_PLUS = "option-plus";
        public static final String KIDS_CLUB = "kids-club";
        public static final String E_DOCUMENTS = "edocs";
        public static final String MMB = "mmb";
        public static final String SEAT_SELECTION = "seat-selection";
        public static final String ADD_OPTIONS = "add-options";
    }

    public static class Campaign {
        public static final String TIMELINE = "timeline";
        public static final String TRAVEL_ITINERARY = "travel-itinerary";
        public static final String LINK = "link";
        public static final String MENU = "menu";
    }
}
