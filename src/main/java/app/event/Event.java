/*
 * Abstract accessor contract for an event: an optional integer code, payload, priority and product
 * data.
 */
package app.event;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public abstract class Event {
    public abstract Integer code();

    public abstract Object payload();

    public abstract Priority priority();

    public abstract ProductData productData();
}
