// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): the user agent helper.
package com.welroria.blueboxife.util.bb_exoplayer.util

import android.content.Context

object Util {
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String): String =
        "$applicationName (Linux;Android ${android.os.Build.VERSION.RELEASE}) ExoPlayerLib"
}
