/*
 * Describes a serializable homepage header alert with English and French text, where titles are
 * non-null and subtitles and links may be null, plus an active flag.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface HomepageHeaderAlert extends Serializable {
    @Nonnull
    String titleEn();

    @Nonnull
    String titleFr();

    @Nullable
    String subTitleEn();

    @Nullable
    String subTitleFr();

    boolean isActive();

    @Nullable
    String webLinkUrlEn();

    @Nullable
    String webLinkUrlFr();
}
