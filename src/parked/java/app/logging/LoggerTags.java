package app.logging;

import attributes.Excursion;

/** Keys named "CallLogger" and "DisableLogging". */
public abstract class LoggerTags {
    /**
     * Each tag is one shared instance created at class load.
     */
    public static final Excursion CALL_LOGGER_TAG = new Excursion("CallLogger");

    public static final Excursion DISABLE_LOGGING_TAG = new Excursion("DisableLogging");
}
