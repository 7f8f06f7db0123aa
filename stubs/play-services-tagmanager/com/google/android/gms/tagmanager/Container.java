// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager, not served): a container, by its id.
package com.google.android.gms.tagmanager;

public class Container {
    private final String containerId;

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
