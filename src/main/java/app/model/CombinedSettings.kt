package app.model

/**
 * Adds no members; ExtendedSettings already brings in Settings2.
 */
interface CombinedSettings : Settings2, ExtendedSettings
