/*
 * Video player settings kept as companion-object fields, so all code reads and changes one shared,
 * mutable copy.
 */
package com.welroria.blueboxife.contenthandler

class BBSettings {

    companion object {
        class VideoPlayerSettings {
            companion object {
                var showRewind = true
                var showFF = true
                var rewindInterval = 1500
                var ffInterval = 1500
                var playerLayout = PlayerLayout.EXOPLAYER
            }
        }
    }
}
