/*
 * Read-only view of a photo parking entry: its id, key and URL.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface TripPhotoParking extends Serializable {
       String id();
       String key();
       String url();
}
