/*
 * Converts a Date to and from a single JSON string with a UTC offset, using the pattern
 * yyyy-MM-dd'T'HH:mm:ssXXX, where XXX writes offsets such as +05:00 or Z for zero. One
 * SimpleDateFormat instance is kept per serializer and reused by both methods.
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

public class DateWithTimezoneSerializer implements SCRATCHJsonSerializer<Date>, SCRATCHJsonDeserializer<Date> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.CANADA);

    @Nullable
    @Override
    public Date deserialize(@Nonnull SCRATCHJsonNode objectNode, @Nonnull String s) {
        String dateString = objectNode.getString(s);

        // Missing text, empty text and unparseable text all come back as null, so callers cannot
        // tell them apart.
        if (SCRATCHStringUtils.isNullOrEmpty(dateString)) {
            return null;
        }

        try {
            return dateFormat.parse(dateString);
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public void serialize(@Nonnull SCRATCHMutableJsonNode objectNode, @Nonnull String s, @Nullable Date date) {
        // A null date is written as a null string rather than removing the property.
        objectNode.setString(s, date != null ? dateFormat.format(date) : null);
    }
}
