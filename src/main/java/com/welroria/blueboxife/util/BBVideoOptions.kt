/*
 * Holds one shared track selector, built from an adaptive selection factory over a shared
 * bandwidth meter, and lets callers change its preferred audio and subtitle languages.
 */
package com.welroria.blueboxife.util

import com.welroria.blueboxife.util.bb_exoplayer.trackselection.AdaptiveTrackSelection
import com.welroria.blueboxife.util.bb_exoplayer.trackselection.DefaultTrackSelector
import com.welroria.blueboxife.util.bb_exoplayer.upstream.DefaultBandwidthMeter

class BBVideoOptions {

    companion object {
        const val extendedRendererMode = 0
        val bandwidthMeter = DefaultBandwidthMeter()
        private val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        fun updateAudioLanguage(language:String) {
            // buildUponParameters starts from the current parameters, so only the preferred
            // language changes and earlier settings stay.
            trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredAudioLanguage(language))
        }

        fun updateSubtitleLanguage(language:String) {
            trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredTextLanguage(language))
        }

    }
}
