/*
 * Read-only accessors for a latitude and longitude pair as primitive doubles.
 */
package com.jaldedor.airtransat.core.model;

public interface Location {

    double getLatitude();

    double getLongitude();
}
