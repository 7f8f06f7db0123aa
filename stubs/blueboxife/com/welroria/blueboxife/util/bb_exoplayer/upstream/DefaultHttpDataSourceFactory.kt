// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): makes HTTP data sources with a user agent.
package com.welroria.blueboxife.util.bb_exoplayer.upstream

class DefaultHttpDataSourceFactory(val userAgent: String)
