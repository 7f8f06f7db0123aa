/*
 * Both AttributeKey instances are created once, when the class loads, and then reused.
 */
package app.logging;

import io.ktor.util.AttributeKey;

/** Keys named "CallLogger" and "DisableLogging". */
public abstract class LoggerTags {
    public static final AttributeKey CALL_LOGGER_TAG = new AttributeKey("CallLogger");

    public static final AttributeKey DISABLE_LOGGING_TAG = new AttributeKey("DisableLogging");
}
