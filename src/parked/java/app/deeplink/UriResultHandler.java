package app.deeplink;

import android.net.Uri;

import core.ResultFlags;
import core.Unit;

import suspending.ResultContinuation;

import envelopes.ResultEnvelope;

import functions.ActionCallback;

import linkdata.DeepLinkData;

/**
 * Resumes the continuation with an action's outcome; variant selects how the result object is
 * read.
 */
public final class UriResultHandler implements ActionCallback {
    public final int variant;
    public final ResultContinuation continuation;

    public UriResultHandler(ResultContinuation resultContinuation, int i) {
        variant = i;
        continuation = resultContinuation;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object result) {
        ResultContinuation resultContinuation = continuation;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Variant 0 expects a ResultEnvelope; missing data or url resumes with the string
            // "null", since String.valueOf(null) gives that.
            case 0:
                ResultEnvelope deepLinkResult = (ResultEnvelope) result;
                int resultFlags = ResultFlags.VALUE;
                DeepLinkData deepLinkData = deepLinkResult.data;
                Uri parse = null;
                String str = deepLinkData != null ? deepLinkData.url : null;
                if (str != null) {
                    parse = Uri.parse(str);
                }
                resultContinuation.resumeWith(String.valueOf(parse));
                return unit;
            // Any other variant treats the result as a Throwable and resumes with Unit.
            default:
                Throwable it = (Throwable) result;
                int failureFlags = ResultFlags.VALUE;
                resultContinuation.resumeWith(unit);
                return unit;
        }
    }
}
