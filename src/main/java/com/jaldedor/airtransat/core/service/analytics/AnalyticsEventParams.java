/*
 * Property keys in lower snake case for AnalyticsEvent params, distinct from the camelCase
 * dimension names in Analytics.
 */
package com.jaldedor.airtransat.core.service.analytics;

public class AnalyticsEventParams {

    public static final String BOOKING_ID = "booking_id";
    public static final String TRIP_DATE = "trip_date";
    public static final String DESTINATION = "destination";
    public static final String HOTEL_NAME = "hotel_name";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String PRODUCT_TYPE = "product_type";
}
