/*
 * Resumes a waiting coroutine's continuation from a callback argument, and the variant number
 * chooses how. Variant 0 reads the link from Firebase dynamic link data, re-parses it as an
 * android Uri and resumes with its string form. Any other variant ignores the given Throwable and
 * resumes with Unit.
 */
package app.deeplink;

import android.net.Uri;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.jvm.functions.Function1;


public final class UriResultHandler implements Function1<Object, Object> {
    public final int variant;
    /**
     * A continuation can be resumed only once, so each handler instance should be invoked at most
     * once.
     */
    public final Continuation<Object> continuation;

    public UriResultHandler(Continuation<Object> resultContinuation, int i) {
        variant = i;
        continuation = resultContinuation;
    }

    @Override // Function1
    public final Object invoke(Object result) {
        Continuation<Object> resultContinuation = continuation;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Variant 0 expects Firebase's PendingDynamicLinkData; a missing link resumes with the string
            // "null", since String.valueOf(null) gives that.
            case 0:
                PendingDynamicLinkData deepLinkResult = (PendingDynamicLinkData) result;
                PendingDynamicLinkData deepLinkData = deepLinkResult;
                Uri parse = null;
                // Null data or a null link leaves str null, so parsing is skipped.
                String str = deepLinkData != null && deepLinkData.getLink() != null ? deepLinkData.getLink().toString() : null;
                if (str != null) {
                    parse = Uri.parse(str);
                }
                resultContinuation.resumeWith(String.valueOf(parse));
                return unit;
            default:
                // The error is dropped, so the waiting coroutine resumes normally instead of
                // throwing.
                Throwable it = (Throwable) result;
                resultContinuation.resumeWith(unit);
                return unit;
        }
    }
}
