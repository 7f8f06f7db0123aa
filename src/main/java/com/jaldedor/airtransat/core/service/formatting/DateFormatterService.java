/*
 * Declares date formatting and parsing operations. Formatters are annotated to return a non-null
 * string even for a null date, while the string-to-date converters may return null.
 */
package com.jaldedor.airtransat.core.service.formatting;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface DateFormatterService {

    @Nonnull
    String formatDate(@Nullable Date date);

    @Nonnull
    String formatDateSmall(@Nullable Date date);

    @Nonnull
    String formatDateMedium(@Nullable Date date);

    @Nonnull
    String formatDateShort(@Nullable Date date);

    @Nonnull
    String formatDateShortPlusYear(@Nullable Date date);

    @Nonnull
    String formatDate(@Nullable Date date, @Nullable String format);

    @Nonnull
    String formatTime(@Nullable Date date);

    /**
     * The input is parsed with the caller's pattern. The other converters fix the pattern to
     * minute or second precision, one of them in UTC.
     */
    @Nullable
    Date convertToDate(@Nullable String input, @Nullable String format);

    @Nullable
    Date convertToDateWithMinutes(@Nullable String input);

    @Nullable
    Date convertToDateWithSeconds(@Nullable String input);

    @Nullable
    Date convertToUtcDateWithSeconds(@Nullable String input);
}
