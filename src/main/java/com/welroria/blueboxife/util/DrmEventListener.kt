/*
 * Gives a default body to every DRM session event, so implementers override only what they need;
 * errors are printed by default.
 */
package com.welroria.blueboxife.util

import com.welroria.blueboxife.util.bb_exoplayer.drm.DefaultDrmSessionEventListener

interface DrmEventListener : DefaultDrmSessionEventListener {
    override fun onDrmSessionManagerError(error: Exception?) {
        error?.printStackTrace()
    }

    override fun onDrmKeysLoaded() {}

    override fun onDrmKeysRestored() {}

    override fun onDrmKeysRemoved() {}

}
