/*
 * Wraps one BriefingSession for display with a selection flag and two time strings that are
 * formatted once, at construction, from the session's briefing time. Location and language are
 * read from the session on every call. generatedId builds a text key from the location, time and
 * language code. The selection flag can change after construction, and
 * BriefingSessionsViewDataImpl uses this to mark copies when a session is toggled.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.model.BriefingSession;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

public class BriefingSessionViewDataImpl extends InjectableViewData implements BriefingSessionViewData
{
    transient LocaleService localeService;

    transient LocalizationService localizationService;

    private BriefingSession briefingSession;
    private boolean isSelected;
    private String dateTimeFormatted;
    private String timeFormatted;

    public BriefingSessionViewDataImpl(BriefingSession briefingSession, boolean isAlreadySelected)
    {
        this.briefingSession = briefingSession;
        this.isSelected = isAlreadySelected;
        // This uses localeService and localizationService, which are declared without
        // initializers. Only the superclass constructor runs before this body, so the services
        // must already be set by then or the helpers receive null.
        this.dateTimeFormatted = RepresentationsHelper.getFullDateTime(localeService, localizationService,
                briefingSession.briefingTime());
        this.timeFormatted = RepresentationsHelper.getTime(localeService, briefingSession.briefingTime());
    }

    @Override
    public String location()
    {
        return briefingSession.location();
    }

    @Override
    public String language()
    {
        return RepresentationsHelper.formatLanguageFromCode(briefingSession.languageCode(), localizationService);
    }

    @Override
    public String time()
    {
        return timeFormatted;
    }

    @Override
    public String dateTime()
    {
        return dateTimeFormatted;
    }

    @Override
    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public BriefingSession getBriefingSession()
    {
        return briefingSession;
    }

    @Override
    public String generatedId()
    {
        // For a session at location "Lobby" with language code "fr", the key is "Lobby_", then the
        // time's string form, then "_fr".
        return briefingSession.location() + "_" + briefingSession.briefingTime() + "_" + briefingSession.languageCode();
    }
}
