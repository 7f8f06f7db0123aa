package com.welroria.blueboxife.contenthandler

import com.welroria.blueboxife.util.BBOptions

// BBHandlerLauncher and BBPaPause read these SDK members under the names of the playlist JSON's lower-case fields and a
// Java-style getter: PlaylistJson's License/Files, a playlist item's Url, BBOptions' blueboxURL.
internal val PlaylistJson.license: String get() = License
internal val PlaylistJson.files: Array<PlaylistItemJson> get() = Files
internal val PlaylistItemJson.url: String get() = Url

fun BBOptions.getBlueboxURL(): String = blueboxURL
