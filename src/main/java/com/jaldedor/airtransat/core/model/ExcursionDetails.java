/*
 * Read-only, serializable view of an excursion's name, summary, photos, duration, external link
 * and meeting point.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface ExcursionDetails extends Serializable {

    String name();

    String summary();

    List<ExcursionPhoto> photos();

    String duration();

    String externalURL();

    String meetingPoint();

}
