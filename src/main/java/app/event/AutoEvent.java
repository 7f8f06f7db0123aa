/*
 * Immutable Event carrying a payload, a priority and optional product data, with no code. equals
 * accepts any Event that also has a null code, and hashCode and toString are built from the same
 * three fields.
 */
package app.event;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class AutoEvent extends Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    @Override
    public final Integer code() {
        // Always null, which equals relies on when matching other Event instances.
        return null;
    }

    public AutoEvent(Object obj, Priority excursionAdapter2, ProductData productData) {
        // Only payload is checked; priority and productData are stored as given, and productData
        // may be null.
        if (obj != null) {
            this.payload = obj;
            this.priority = excursionAdapter2;
            this.productData = productData;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final Object payload() {
        return this.payload;
    }

    @Override
    public final Priority priority() {
        return this.priority;
    }

    @Override
    public final ProductData productData() {
        return this.productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (event.code() == null
                    && this.payload.equals(event.payload())
                    && this.priority.equals(event.priority())) {
                // Two null productData values count as equal, so events without product data can
                // still match.
                return this.productData == null
                        ? event.productData() == null
                        : this.productData.equals(event.productData());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in a field hash; int overflow simply wraps, and
        // a null productData contributes 0.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        return (this.productData == null ? 0 : this.productData.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority
                + ", productData=" + this.productData + "}";
    }
}
