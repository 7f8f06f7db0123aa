/*
 * A point given as latitude and longitude, plus a location string.
 */
package app.model;

public interface GeoLocation {
    double getLatitude();

    double getLongitude();

    String getLocation();
}
