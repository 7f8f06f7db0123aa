// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): the adaptive track selection's factory.
package com.welroria.blueboxife.util.bb_exoplayer.trackselection

import com.welroria.blueboxife.util.bb_exoplayer.upstream.DefaultBandwidthMeter

class AdaptiveTrackSelection {
    class Factory(val bandwidthMeter: DefaultBandwidthMeter)
}
