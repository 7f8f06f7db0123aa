package app.flights;

import app.newsletter.NewsletterSubmitCoroutine;
import app.notices.ConsentListener;

import kotlin.Unit;

/**
 * submit returns Unit without running the coroutine, and cancel does nothing.
 */
public final class NoOpSender implements ConsentListener {
    @Override
    public Object submit(NewsletterSubmitCoroutine coroutine) {
        return Unit.INSTANCE;
    }

    @Override
    public void cancel() {

    }
}
