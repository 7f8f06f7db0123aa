/*
 * Injects a CampaignNotificationDialog by looking up a PreferenceController and a
 * ViewModelComponentFactory in the Itch scope, both with empty qualifiers. Unlike the fragment
 * injectors, it does not pass the target on to any base-class injector, so only these two fields
 * are filled.
 */
package com.jaldedor.airtransat.campaign_notification;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class CampaignNotificationDialog_ItchInjector extends ItchInjector<CampaignNotificationDialog> {
    public CampaignNotificationDialog_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override public void inject(CampaignNotificationDialog target) {
        target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
        target.viewModelsFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
    }
}
