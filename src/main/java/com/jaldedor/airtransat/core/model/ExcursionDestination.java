/*
 * Read-only view of an excursion destination's five string fields.
 */
package com.jaldedor.airtransat.core.model;

public interface ExcursionDestination {

    String id();

    String itemOrder();

    String destinationId();

    String code();

    String country();
}
