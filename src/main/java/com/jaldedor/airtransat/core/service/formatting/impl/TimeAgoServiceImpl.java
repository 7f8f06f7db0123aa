/*
 * Turns the millisecond gap between two dates into localized "time ago" text. The gap is bucketed
 * into just now, minutes, hours or days. The count is rounded, a singular or plural key is chosen,
 * and the count is formatted into that key's localized string.
 */
package com.jaldedor.airtransat.core.service.formatting.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;

import java.util.Date;

public class TimeAgoServiceImpl implements TimeAgoService {

    private final LocalizationService localizationService;

    public TimeAgoServiceImpl(LocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public String timeAgo(Date date, Date date2) {
        // The order of the two dates and the sign of the result are defined by
        // SCRATCHDateUtils.compareDateMs.
        long diffMS = SCRATCHDateUtils.compareDateMs(date, date2);

        if (diffMS < SCRATCHDateUtils.minutes(1))
            return localizationService.stringForKey("time_ago_just_now");

        if (diffMS < SCRATCHDateUtils.hours(1))
            return makePlural("time_ago_minute", Math.round(diffMS / 60000d));

        if (diffMS < SCRATCHDateUtils.days(1))
            return makePlural("time_ago_hour", Math.round(diffMS / 3600000d));

        // Anything from one day up uses days: 36 hours gives round(1.5) = 2 days.
        return makePlural("time_ago_day", Math.round(diffMS / 86400000d));
    }

    private String makePlural(String key, long value) {
        StringBuilder builder = new StringBuilder(key);

        // A count of exactly 1 keeps the singular key, and larger counts add "s".
        if (value > 1)
            builder.append("s");

        return String.format(localizationService.stringForKey(builder.toString()), value);
    }
}
