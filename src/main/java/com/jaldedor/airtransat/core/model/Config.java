/*
 * Plain holder for one setting, whether the share-flight mail link is activated.
 */
package com.jaldedor.airtransat.core.model;

public class Config {
    /**
     * Primitive boolean, so it reads false until the setter is called.
     */
    private boolean shareFlightMailLinkActivated;

    public boolean isShareFlightMailLinkActivated() {
        return shareFlightMailLinkActivated;
    }

    public void setShareFlightMailLinkActivated(boolean shareFlightMailLinkActivated) {
        this.shareFlightMailLinkActivated = shareFlightMailLinkActivated;
    }
}
