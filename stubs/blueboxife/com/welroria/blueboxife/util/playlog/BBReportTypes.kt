// Stand-in for the in-flight entertainment SDK's play-report kinds (com.welroria.blueboxife.util.playlog.BBReportTypes,
// not in the first commit): the kinds BBPlaylogManager writes into a play log.
package com.welroria.blueboxife.util.playlog

enum class BBReportTypes {
    PLAY, PAUSE, PAPAUSE, SEEKING, LANGUAGE_CHANGED, BUFFERING_BITRATE_CHANGED, WIDEVINE_STOPPING_ON_ERROR,
    ENTERED_BACKGROUND, RETURNED_FROM_BACKGROUND, APP_TERMINATED, USER_RETRY, SYSTEM_BECAME_IDLE, SUBTITLES_SELECTED,
    ERROR, ENDED
}
