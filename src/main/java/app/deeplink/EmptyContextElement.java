/*
 * Implements ExploreData without adding any fields or methods.
 */
package app.deeplink;

import killswitch.ExploreData;

public final class EmptyContextElement implements ExploreData {
}
