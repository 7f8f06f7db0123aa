package app.deeplink;

/**
 * Declares no members, so it relies entirely on ExploreData's defaults.
 */
public final class EmptyContextElement implements ExploreData {
}
