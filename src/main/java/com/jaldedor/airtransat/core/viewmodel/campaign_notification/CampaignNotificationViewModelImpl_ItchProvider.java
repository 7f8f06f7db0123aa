/*
 * Provider that builds a new, uninitialised CampaignNotificationViewModelImpl on each get();
 * callers still need to call initialize and setNavigationDelegate.
 */
package com.jaldedor.airtransat.core.viewmodel.campaign_notification;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class CampaignNotificationViewModelImpl_ItchProvider extends ItchNewInstanceProvider<CampaignNotificationViewModelImpl> {

    @Override
    public CampaignNotificationViewModelImpl get() {
        CampaignNotificationViewModelImpl viewModel = new CampaignNotificationViewModelImpl();
        return viewModel;
    }
}
