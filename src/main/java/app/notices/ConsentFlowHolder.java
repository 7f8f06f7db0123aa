package app.notices;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's configured links (the config use case): the book-trip sheet's and the More list's, each as results.
 */
public interface ConsentFlowHolder {
    Flow getBookTripLinks();
    Flow getMoreLinks();
}
