/*
 * Host callbacks the pop-in view model uses to close or open links.
 */
package com.jaldedor.airtransat.core.viewmodel.campaign_notification;

public interface CampaignNotificationNavigationDelegate {

    void dismissDialog();
    void navigateToUrl(String url);
}
