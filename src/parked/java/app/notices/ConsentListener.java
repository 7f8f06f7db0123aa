package app.notices;

import app.newsletter.NewsletterSubmitCoroutine;

public interface ConsentListener {
    void stop();
    /**
     * onEvent receives a coroutine object; stop takes no argument and returns nothing.
     */
    Object onEvent(NewsletterSubmitCoroutine coroutine);
}
