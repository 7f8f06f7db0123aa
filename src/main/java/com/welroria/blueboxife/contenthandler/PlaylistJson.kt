/*
 * Playlist holding a License string and its array of entries.
 */
package com.welroria.blueboxife.contenthandler

internal class PlaylistJson(val License: String, val Files: Array<PlaylistItemJson>)
