/*
 * Abstract screen contract for a campaign pop-in: read-only accessors for title, body, image and
 * three buttons, plus the setter through which a host registers its navigation callbacks.
 */
package com.jaldedor.airtransat.core.viewmodel.campaign_notification;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;

public abstract class CampaignNotificationViewModel implements ScreenViewModel {


    public abstract LabelViewModel getPopInTitle();
    public abstract LabelViewModel getBody();
    public abstract ButtonViewModel getFirstCTA();
    public abstract ButtonViewModel getSecondCTA();
    public abstract ImageURLViewModel getImage();
    public abstract ButtonViewModel getCloseButton();

    /**
     * Implementations route button taps to this delegate.
     */
    public abstract void setNavigationDelegate(CampaignNotificationNavigationDelegate navigationDelegate);
}
