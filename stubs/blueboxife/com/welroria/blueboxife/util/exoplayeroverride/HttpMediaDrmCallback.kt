// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies)'s override: the DRM licence requests, sent to the licence URL.
package com.welroria.blueboxife.util.exoplayeroverride

import com.welroria.blueboxife.util.bb_exoplayer.upstream.DefaultHttpDataSourceFactory

class HttpMediaDrmCallback(val defaultLicenseUrl: String, val dataSourceFactory: DefaultHttpDataSourceFactory)
