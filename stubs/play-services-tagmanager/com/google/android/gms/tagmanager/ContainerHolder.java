// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager, not served): the holder of a loaded container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface ContainerHolder extends Result {
    Container getContainer();

    /** A container that loaded. */
    final class Loaded implements ContainerHolder {
        private final Container container;

        Loaded(Container container) {
            this.container = container;
        }

        @Override public Container getContainer() { return container; }

        @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
    }
}
