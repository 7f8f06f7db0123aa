/*
 * Read-only, serializable view of an excursion summary: name, id, product codes, duration,
 * thumbnail URL, category, destination ids and description.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface ExcursionSummary extends Serializable {
    String name();

    String id();

    List<String> productCodes();

    String duration();

    String thumbnailURL();

    String categoryName();

    String categoryId();

    List<String> destinationIds();

    String description();

}
