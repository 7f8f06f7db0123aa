/*
 * Reads and writes a date that is split across two sibling JSON properties named after the given
 * property with "Date" and "Time" appended, so the property "departure" uses "departureDate" and
 * "departureTime". Reading tolerates a missing time, while writing always emits both fields. Each
 * call builds its own SimpleDateFormat with the Canadian locale, which fixes how month names are
 * read and written.
 */
package com.jaldedor.airtransat.core.model.serializer;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BoardingPassDateTimeDeserializer implements SCRATCHJsonDeserializer<Date>, SCRATCHJsonSerializer<Date> {

    private static final String DATE_FORMAT = "ddMMMyyyy";
    private static final String DATE_TIME_FORMAT = "ddMMMyyy'T'HHmm";
    private static final String TIME_FORMAT = "HHmm";

    @Nullable
    @Override
    public Date deserialize(@Nonnull SCRATCHJsonNode objectNode, @Nonnull String property) {
        String dateString = objectNode.getString(property + "Date");

        // No date text means no value, and the time property is never parsed on its own.
        if (SCRATCHStringUtils.isNullOrEmpty(dateString)) {
            return null;
        }

        String format = DATE_FORMAT;
        // The time is joined with a literal "T" so that the combined string matches the quoted 'T'
        // in the date-time pattern.
        if (objectNode.hasProperty(property + "Time")) {
            dateString += "T" + objectNode.getString(property + "Time");
            format = DATE_TIME_FORMAT;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CANADA);
        try {
            return dateFormat.parse(dateString);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void serialize(@Nonnull SCRATCHMutableJsonNode objectNode, @Nonnull String property, @Nullable Date value) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.CANADA);
        objectNode.setString(property + "Date", value != null ? dateFormat.format(value) : null);

        SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.CANADA);
        objectNode.setString(property + "Time", value != null ? timeFormat.format(value) : null);
    }
}
