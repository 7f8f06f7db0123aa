// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): the DRM scheme is not supported on this device.
package com.welroria.blueboxife.util.bb_exoplayer.drm

class UnsupportedDrmException(val reason: Int) : Exception() {
    companion object { const val REASON_UNSUPPORTED_SCHEME = 1 }
}
