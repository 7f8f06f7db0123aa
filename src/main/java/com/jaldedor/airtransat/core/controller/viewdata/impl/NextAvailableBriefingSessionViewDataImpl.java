/*
 * Wraps one BriefingSession as display data for the next available briefing. The relative date
 * text is computed once in the constructor and cached. The title and language strings are looked
 * up from the localization service on each call. A separate injector fills the services, and the
 * constructor reads them, so they must already be set when its body runs.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.NextAvailableBriefingSessionViewData;
import com.jaldedor.airtransat.core.model.BriefingSession;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

public class NextAvailableBriefingSessionViewDataImpl extends InjectableViewData implements NextAvailableBriefingSessionViewData {
    private BriefingSession briefingSession;
    /**
     * Fixed at construction, so later changes to the clock or locale do not alter the text that
     * date() returns.
     */
    private String dateTimeFormatted;

    transient LocalizationService localizationService;

    transient LocaleService localeService;

    transient SCRATCHDateProvider dateProvider;

    public NextAvailableBriefingSessionViewDataImpl(BriefingSession briefingSession) {
        this.briefingSession = briefingSession;
        dateTimeFormatted = RepresentationsHelper.getRelativeDateTime(localeService, localizationService, briefingSession.briefingTime(), dateProvider);
    }

    @Override
    public String title() {
        return localizationService.stringForKey("next_briefing_available");
    }

    @Override
    public String location() {
        return briefingSession.location();
    }

    @Override
    public String date() {
        return dateTimeFormatted;
    }

    @Override
    public String language() {
        return RepresentationsHelper.formatLanguageFromCode(briefingSession.languageCode(), localizationService);
    }
}
