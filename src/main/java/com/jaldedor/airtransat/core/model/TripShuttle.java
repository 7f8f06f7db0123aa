/*
 * Read-only view of a trip shuttle's eight fields, each returned as a String, dates and rating
 * included.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface TripShuttle extends Serializable {
    String categoryName();
    String descriptionUrl();
    String endDate();
    String id();
    String name();
    String rating();
    String startDate();
    String supplierName();
}
