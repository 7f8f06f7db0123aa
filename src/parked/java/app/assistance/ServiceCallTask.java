package app.assistance;

import app.destinations.MainNavigationDelegate;

import com.lansano.otpublishers.headless.Internal.Network.l_2;

/**
 * All four branches make the identical l_2.y call with the delegate and scope and return its
 * result, so the classId value has no effect on behaviour.
 */
public final class ServiceCallTask implements tb.a_2 {
    public final int classId;
    public final MainNavigationDelegate service;
    public final app.support.B_2 config;

    public ServiceCallTask(MainNavigationDelegate mainNavigationDelegate, app.support.B_2 coroutineScope, int i) {
        this.classId = i;
        this.service = mainNavigationDelegate;
        this.config = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return l_2.y(this.service, this.config);
            case 1:
                return l_2.y(this.service, this.config);
            case 2:
                return l_2.y(this.service, this.config);
            default:
                return l_2.y(this.service, this.config);
        }
    }
}
