package app.assistance;

import app.context.ConsentContext;
import app.navigator.PayloadHolder;
import app.ui.Timestamps;
import com.soywiz.klock.DateTime;

import com.lansano.otpublishers.headless.Internal.Network.l_2;

/**
 * Each invoke wraps amount in a new Timestamp and passes it between name and payload.
 */
public final class ConsentPayloadProvider implements tb.a_2 {
    public final ConsentContext context;
    public final String name;
    public final double amount;
    public final PayloadHolder payload;
    public final app.support.B_2 config;

    /**
     * The constructor takes amount first, but invoke passes it third.
     */
    public ConsentPayloadProvider(double d, PayloadHolder payloadHolder, ConsentContext consentContext, String str, app.support.B_2 coroutineScope) {
        this.context = consentContext;
        this.name = str;
        this.amount = d;
        this.payload = payloadHolder;
        this.config = coroutineScope;
    }

    @Override
    public final Object invoke() {
        return l_2.y(this.context, this.name, Timestamps.fromEpoch(this.amount), this.payload, this.config);
    }
}
