// Stand-in for the in-flight entertainment SDK's play reports (com.welroria.blueboxife.util.playlog.BBReport, not in the
// first commit), written from BBPlaylogManager: a report's kind, times and details; BaseReport(JsonObject) reads one
// back from the object Klaxon wrote for it.
package com.welroria.blueboxife.util.playlog

import com.beust.klaxon.JsonObject

class BBReport {
    open class BaseReport(
        var type: BBReportTypes,
        var startTime: String? = null,
        var endTime: String? = null,
        var reason: String? = null
    ) {
        var currentlyBufferingBitRate: String? = null
        var newBufferingBitrate: String? = null
        var language: String? = null
        var newLanguage: String? = null

        constructor(json: JsonObject) : this(
            BBReportTypes.valueOf(json.string("type") ?: BBReportTypes.ERROR.name),
            json.string("startTime"), json.string("endTime"), json.string("reason")
        ) {
            currentlyBufferingBitRate = json.string("currentlyBufferingBitRate")
            newBufferingBitrate = json.string("newBufferingBitrate")
            language = json.string("language")
            newLanguage = json.string("newLanguage")
        }
    }

    class AppTerminatedReport(startTime: String, endTime: String, reason: String) :
        BaseReport(BBReportTypes.APP_TERMINATED, startTime, endTime, reason)

    class EndedReport(startTime: String, reason: String) : BaseReport(BBReportTypes.ENDED, startTime, null, reason)

    class ErrorReport(startTime: String, reason: String) : BaseReport(BBReportTypes.ERROR, startTime, null, reason)
}
