/*
 * Short excursion data for list rows: id, thumbnail, title and duration.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface ExcursionSummaryViewData extends Serializable {

    String getId();

    String getThumbnailURL();

    String getTitle();

    String getDuration();

}
