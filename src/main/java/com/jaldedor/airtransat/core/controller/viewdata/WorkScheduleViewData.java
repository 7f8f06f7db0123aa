/*
 * One work-schedule slot, with a time-slot string, information text and the representatives listed
 * for it.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.util.List;

public interface WorkScheduleViewData {

	List<RepresentativeViewData> representatives();

	String timeSlot();

	String information();
}
