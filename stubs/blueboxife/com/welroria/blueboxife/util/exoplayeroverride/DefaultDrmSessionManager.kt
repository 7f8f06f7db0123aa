// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies)'s override: the Widevine session manager. The host (Robolectric) has no Widevine, so newWidevineInstance fails as
// the fork does on a device without it.
package com.welroria.blueboxife.util.exoplayeroverride

import android.os.Handler
import android.os.Looper
import com.welroria.blueboxife.util.bb_exoplayer.drm.DefaultDrmSessionEventListener
import com.welroria.blueboxife.util.bb_exoplayer.drm.UnsupportedDrmException

class DefaultDrmSessionManager private constructor(val callback: HttpMediaDrmCallback) {
    fun addListener(eventHandler: Handler, eventListener: DefaultDrmSessionEventListener) {}

    fun attemptForceProvision(looper: Looper?, callback: HttpMediaDrmCallback) {}

    companion object {
        @JvmStatic
        fun newWidevineInstance(callback: HttpMediaDrmCallback, optionalKeyRequestParameters: HashMap<String, String>?): DefaultDrmSessionManager =
            throw UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME)
    }
}
