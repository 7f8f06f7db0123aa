/*
 * Holds the SharedPrefsStore it is given, as store, and nothing else.
 */
package datasources

import proto.encoding.api.SharedPrefsStore

class SettingsLocalDataSource(val store: SharedPrefsStore)
