// Stand-in for the in-flight entertainment SDK's play-log item (com.welroria.blueboxife.util.playlog.BBReportItem, not in
// the first commit), written from BBPlaylogManager: one played file, its navigation path and its reports in order.
package com.welroria.blueboxife.util.playlog

import com.beust.klaxon.Json

class BBReportItem(var filename: String, var navpath: String) {
    var reportsArray: ArrayList<BBReport.BaseReport> = arrayListOf()

    @Json(ignored = true)
    val lastReport: BBReport.BaseReport
        get() = reportsArray.last()

    fun addReport(report: BBReport.BaseReport) {
        reportsArray.add(report)
    }
}
