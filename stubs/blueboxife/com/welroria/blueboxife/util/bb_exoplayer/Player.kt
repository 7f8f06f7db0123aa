// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer.Player, not
// in the first commit): the player that BBPaPause is handed; it calls no member of it.
package com.welroria.blueboxife.util.bb_exoplayer

interface Player
