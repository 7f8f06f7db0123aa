/*
 * Wraps either a Destination or a plain section header name for a destination list, and getType
 * tells the two apart. For destinations, every text field is read from the destination's localized
 * map using the language reported by the injected LocaleService. After deserialization the service
 * is injected again, because it is transient.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;
import com.jaldedor.airtransat.core.model.Destination;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.io.IOException;
import java.io.ObjectInputStream;

public class DestinationViewDataImpl implements DestinationViewData {
    private Destination destination;
    transient LocaleService localeService;
    private String sectionName;

    public DestinationViewDataImpl(Destination destination) {
        this.destination = destination;
        // Only the destination constructor injects. A section header keeps a null localeService,
        // which is harmless because getSection and isCity do not touch it when destination is
        // null.
        CoreScope.get().inject(this);
    }

    public DestinationViewDataImpl(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public int getType() {
        // 1 for a section header, 0 for a destination
        return destination == null ? 1 : 0;
    }

    @Override
    public String getSection() {
        if (destination != null) {
            // The map must contain an entry for the current language. A missing entry gives null
            // here, and the getter call then fails.
            return ((Destination.LocalizedData) destination.getLocalizedDataMap().get(localeService.getLanguage())).getSection();
        } else {
            return sectionName;
        }
    }

    @Override
    public String getName() {
        // getName, getCountry and getLink need a destination, so they are meant only for rows
        // where getType is 0.
        return ((Destination.LocalizedData) destination.getLocalizedDataMap().get(localeService.getLanguage())).getName();
    }

    @Override
    public String getCountry() {
        return ((Destination.LocalizedData) destination.getLocalizedDataMap().get(localeService.getLanguage())).getCountry();
    }

    @Override
    public String getLink() {
        return getBaseUrl() + ((Destination.LocalizedData) destination.getLocalizedDataMap().get(localeService.getLanguage())).getLink();
    }

    @Override
    public boolean isCity() {
        return destination != null && ((Destination.LocalizedData) destination.getLocalizedDataMap().get(localeService.getLanguage())).isCity();
    }

    private String getBaseUrl() {
        // A language of "fr" in any letter case selects the French site base. Every other language
        // gets the English base, and the localized link is appended to it.
        return "fr".equalsIgnoreCase(localeService.getLanguage()) ? "https://www.airtransat.ca/fr-CA" : "https://www.airtransat.ca/en-CA";
    }

    /**
     * The transient localeService is not restored by default deserialization, so it is injected
     * again here.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
