/*
 * Describes a shuttle with its name and a start date, given both as a raw string and in formatted
 * form.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface TripShuttleViewData extends Serializable {

	String rawStartDate();

	String startDate();

	String name();

}
