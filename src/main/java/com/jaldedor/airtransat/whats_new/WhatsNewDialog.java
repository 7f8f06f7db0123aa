package com.jaldedor.airtransat.whats_new;

import com.jaldedor.airtransat.core.controller.PreferenceController;

/**
 * Written from its one caller ({@link WhatsNewDialog_ItchInjector}, which sets {@code preferenceController}): the
 * first commit holds no more of the older generation's "what's new" dialog, so it keeps only the injected field.
 */
public class WhatsNewDialog {
    public PreferenceController preferenceController;
}
