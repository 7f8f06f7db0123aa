package com.jaldedor.airtransat.core.utils;

import com.jaldedor.airtransat.core.model.DeliveryRange;

import java.util.Calendar;
import java.util.Date;

public final class ReminderDeliveryHelper {
    private ReminderDeliveryHelper() {
    }

    /**
     * Moves a reminder into its delivery window (minutes of the day, from..to): before the window it goes to the
     * window's start that day, after it to the window's start the next day. No range or no date: unchanged.
     */
    public static Date getAdjustedReminderDateFromDeliveryRange(Date remindDate, DeliveryRange deliveryRange) {
        if (remindDate == null || deliveryRange == null) {
            return remindDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(remindDate);
        int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        if (minuteOfDay >= deliveryRange.fromInMinutes() && minuteOfDay <= deliveryRange.toInMinutes()) {
            return remindDate;
        }
        if (minuteOfDay > deliveryRange.toInMinutes()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, deliveryRange.fromInMinutes() / 60);
        calendar.set(Calendar.MINUTE, deliveryRange.fromInMinutes() % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
