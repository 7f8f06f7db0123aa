/*
 * Reads an integer setting, giving 0 when the key is absent.
 */
package app.alerts

import com.russhwolf.settings.Settings

fun tripViewCountReader(settings: Settings, key: String): Int = settings.getInt(key, 0)
