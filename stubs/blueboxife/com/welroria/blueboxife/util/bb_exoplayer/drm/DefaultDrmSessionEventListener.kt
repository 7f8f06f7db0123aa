// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): a DRM session manager's listener.
package com.welroria.blueboxife.util.bb_exoplayer.drm

interface DefaultDrmSessionEventListener {
    fun onDrmKeysLoaded()
    fun onDrmSessionManagerError(error: Exception?)
    fun onDrmKeysRestored()
    fun onDrmKeysRemoved()
}
