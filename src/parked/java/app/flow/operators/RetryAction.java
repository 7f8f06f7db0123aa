package app.flow.operators;

import app.ui.Conversions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Passes {@code null} and a new {@link Conversions} for {@code code} to the host's
 * selected-date state.
 */
public final class RetryAction implements Function0 {
    public final FlightSearchViewModel host;
    public final int code;

    public RetryAction(FlightSearchViewModel host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // Every invoke builds a new Conversions from the code fixed at construction.
        host.selectedDateIdState.j(null, new Conversions(code));
        return Unit.INSTANCE;
    }
}
