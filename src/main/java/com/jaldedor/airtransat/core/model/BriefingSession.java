/*
 * Read-only, serializable view of one briefing session, with three string fields.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface BriefingSession extends Serializable {
    String location();
    String languageCode();
    String briefingTime();
}
