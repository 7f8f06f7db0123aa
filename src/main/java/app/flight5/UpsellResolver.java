/*
 * Decides whether a pairing yields an upsell link: returns a Travelers.Upsell carrying the
 * resource URL only when every check passes, and null otherwise.
 */
package app.flight5;

import app.model.Item;
import app.model.Pairing;
import app.model.Resource;
import com.soywiz.klock.DateTimeTz;

public abstract class UpsellResolver {
    public static final Travelers.Upsell resolveUrl(Pairing pairing, DateTimeTz now) {
        Item item = pairing.getItems();
        Travelers.Upsell upsell = null;
        if (item != null) {
            Resource resource = item instanceof Resource ? (Resource) item : null;
            // Requires the pairing's item to be a Resource whose getItems flag is true and whose
            // URL is present.
            if (resource != null && resource.getItems() && resource.getUrl() != null) {
                DateTimeTz timestamp = pairing.getSecond().getTimestamp();
                Item currentItem = pairing.getItems();
                boolean enabled;
                // enabled and url repeat the checks on a fresh getItems result, so both must hold
                // for that item too.
                if (currentItem != null) {
                    Resource currentResource = currentItem instanceof Resource ? (Resource) currentItem : null;
                    enabled = currentResource != null && currentResource.getItems();
                } else {
                    enabled = false;
                }
                Item urlItem = pairing.getItems();
                String url;
                if (urlItem != null) {
                    Resource urlResource = urlItem instanceof Resource ? (Resource) urlItem : null;
                    url = urlResource != null ? urlResource.getUrl() : null;
                } else {
                    url = null;
                }
                // Only offered once the given time has reached the pairing's timestamp.
                if (timestamp != null && enabled && url != null && now.compareTo(timestamp) >= 0) {
                    String resourceUrl = resource.getUrl();
                    // A null URL at this point becomes the empty string rather than failing.
                    upsell = new Travelers.Upsell(resourceUrl == null ? "" : resourceUrl);
                }
            }
        }
        return upsell;
    }
}
