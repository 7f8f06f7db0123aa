// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): the bandwidth estimate.
package com.welroria.blueboxife.util.bb_exoplayer.upstream

class DefaultBandwidthMeter {
    val bitrateEstimate: Long get() = 1_000_000L
}
