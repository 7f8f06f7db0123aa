/*
 * A mutable Location holding a latitude and a longitude; the two-argument constructor takes
 * longitude first.
 */
package com.jaldedor.airtransat.core.model;

public class LocationImpl implements Location {
    private double longitude;
    private double latitude;

    /**
     * Leaves both values at 0.0 until the setters run.
     */
    public LocationImpl() {
    }

    public LocationImpl(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override public double getLatitude() { return latitude; }
    @Override public double getLongitude() { return longitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
