/*
 * Declares the settings repository type, which has no members of its own.
 */
package settings

interface SettingsRepository
