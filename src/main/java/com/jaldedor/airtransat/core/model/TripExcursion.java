/*
 * Read-only view of a trip excursion that can be serialized, with every field, dates and rating
 * included, exposed as a String.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface TripExcursion extends Serializable {

    String id();

    String name();

    String startDate();

    String endDate();

    String rating();

    String imageUrl();

    String excursionId();

    String descriptionUrl();

    String supplierName();

    String categoryName();

    String city();

    String country();


}
