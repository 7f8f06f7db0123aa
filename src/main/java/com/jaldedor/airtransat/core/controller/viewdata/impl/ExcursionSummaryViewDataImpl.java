/*
 * Adapts an ExcursionSummary for a list row. The id, name and thumbnail URL pass straight through,
 * and the duration is formatted through the injected localization service.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.model.ExcursionSummary;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.utils.DateUtils;

public class ExcursionSummaryViewDataImpl extends InjectableViewData implements ExcursionSummaryViewData {
    private ExcursionSummary excursionSummary;
    transient LocalizationService localizationService;

    public ExcursionSummaryViewDataImpl(ExcursionSummary excursionSummary) {
        this.excursionSummary = excursionSummary;
    }

    @Override
    public String getId() {
        return excursionSummary.id();
    }

    @Override
    public String getTitle() {
        return excursionSummary.name();
    }

    @Override
    public String getDuration() {
        // localizationService must already have been injected, otherwise formatting receives a
        // null service.
        return DateUtils.formatJaldedorDuration(localizationService, excursionSummary.duration());
    }

    @Override
    public String getThumbnailURL() {
        return excursionSummary.thumbnailURL();
    }

    /**
     * Returns the wrapped model object itself, not a copy.
     */
    public ExcursionSummary getExcursionSummary() {
        return excursionSummary;
    }
}
