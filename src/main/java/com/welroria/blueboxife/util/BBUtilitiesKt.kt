/*
 * Top-level helpers for substring matching, a UTC timestamp, and handing a URL and XML body to
 * BBPlayLog.
 */
@file:JvmName("BBUtilitiesKt")

package com.welroria.blueboxife.util

import com.welroria.blueboxife.util.playlog.BBPlayLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Stops at the first element found inside string; an empty array returns false.
 */
fun stringContainsAny(string: String, comparisonArray : Array<String>) : Boolean {
    var found = false
    for (i in comparisonArray) {
        if (string.contains(i)) {
            found = true
            break
        }
    }
    return found
}


fun returnTimeString(): String {
    var cal: Calendar = Calendar.getInstance()
    // Formats the current instant in UTC using the DATEFORMAT pattern.
    val instantSync: SimpleDateFormat = SimpleDateFormat(DATEFORMAT).apply { this.timeZone = TimeZone.getTimeZone("UTC") }
    return instantSync.format(cal.time)
}


fun writeToLog(url:String, xml:String) {
    // Exceptions from execute or get are printed, not rethrown.
    try {
        var plw = BBPlayLog()
        plw.execute(arrayOf(url,xml))
        plw.get()
    } catch (ex:Exception) {
        ex.printStackTrace()
    }
}


private const val DATEFORMAT = "yyyy_MM_dd HH:mm:ss"
