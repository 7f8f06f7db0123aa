/*
 * Declares a human-readable "time ago" text for the gap between two dates.
 */
package com.jaldedor.airtransat.core.service.formatting;

import java.util.Date;

public interface TimeAgoService {

    String timeAgo(Date date, Date date2);
}
