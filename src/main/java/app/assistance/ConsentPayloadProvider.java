/*
 * Builds a Koin parameter list from a consent context, a name, a numeric amount, a payload holder
 * and a coroutine scope captured at construction. The list is rebuilt on every invoke, and its
 * argument order fixes each value's position.
 */
package app.assistance;

import app.viewmodels.components.ConsentContext;
import app.navigator.PayloadHolder;
import app.ui.Timestamps;
import com.soywiz.klock.DateTime;

import kotlinx.coroutines.CoroutineScope;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;

public final class ConsentPayloadProvider implements kotlin.jvm.functions.Function0 {
    public final ConsentContext context;
    public final String name;
    public final double amount;
    public final PayloadHolder payload;
    public final CoroutineScope config;

    /**
     * The constructor takes the amount first and the context third, which is not the order invoke
     * passes them on, so callers must follow this signature.
     */
    public ConsentPayloadProvider(double d, PayloadHolder payloadHolder, ConsentContext consentContext, String str, CoroutineScope coroutineScope) {
        this.context = consentContext;
        this.name = str;
        this.amount = d;
        this.payload = payloadHolder;
        this.config = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // The amount goes through Timestamps.fromEpoch on each call instead of being stored in
        // converted form.
        return parametersOf(this.context, this.name, Timestamps.fromEpoch(this.amount), this.payload, this.config);
    }
}
