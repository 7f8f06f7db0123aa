package app.notices;

import kotlinx.coroutines.flow.Flow;

/**
 * Declares two Flow methods, like ConsentFlowHolder, but it is a separate type.
 */
public interface ConsentStateHolder {
    Flow fetchContacts();
    Flow fetchCountries();
}
