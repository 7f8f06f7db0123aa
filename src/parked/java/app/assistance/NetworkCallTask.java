package app.assistance;

import com.lansano.otpublishers.headless.Internal.Network.l_2;

/**
 * Every classId forwards source and config to the same l_2.y call and returns its result
 * unchanged, so classId never alters the outcome.
 */
public final class NetworkCallTask implements tb.a_2 {
    public final int classId;
    public final tb.a_2 source;
    public final app.support.B_2 config;

    public NetworkCallTask(tb.a_2 action, app.support.B_2 coroutineScope, int i) {
        this.classId = i;
        this.source = action;
        this.config = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return l_2.y(this.source, this.config);
            case 1:
                return l_2.y(this.source, this.config);
            default:
                return l_2.y(this.source, this.config);
        }
    }
}
