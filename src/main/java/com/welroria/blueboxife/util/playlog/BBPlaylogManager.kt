/*
 * Keeps a playback event log per media item, saves the item being recorded to a private file after
 * every event, and on an Ended event turns all finished items into one XML play log. Reports
 * arrive through addEvent, which opens or switches the current item by filename; closeItem moves
 * it into completedItems, and sendPlaylog serialises that list, adds a PlayLog root tag carrying
 * app and device details, and passes the result to writeToLog. Only after that succeeds are the
 * in-memory list and the saved file cleared. On construction, a saved item whose last report is
 * not Ended is finished with recovery events, which sends the log at once.
 */
package com.welroria.blueboxife.util.playlog

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log
import android.util.Xml
import com.beust.klaxon.JsonReader
import com.beust.klaxon.Klaxon
import com.welroria.blueboxife.R
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.returnTimeString
import com.welroria.blueboxife.util.writeToLog
import org.xmlpull.v1.XmlSerializer
import java.io.File
import java.io.StringReader
import java.io.StringWriter

class BBPlaylogManager(ctx: Context) {

    /**
     * Used for filesDir, the package manager, string resources, the content resolver and the Wi-Fi
     * service, so every file and device lookup in this class depends on it.
     */
    var ctx: Context

    /**
     * The item now receiving reports; it is the only item written to incomplete-playlog.txt, and
     * it is null between closeItem and the next addEvent.
     */
    var currentItem: BBReportItem? = null

    /**
     * Items that have been closed but not yet sent; sendPlaylog writes all of them and
     * clearSerialisedReports empties the list only after a send that throws nothing.
     */
    var completedItems = arrayListOf<BBReportItem>()

    var playlogString: String = ""

    val TAG = "PLAYLOGMANAGER"

    /**
     * Must stay declared above init: init calls getSerialisedReports, which assigns this field,
     * and a declaration placed below init would run its "" initializer afterwards and wipe the
     * restored JSON.
     */
    var jsonReports = ""

    init {
        this.ctx = ctx

        // Holds at most one item: the saved file stores one object, or a parse failure yields one
        // SerializationError item.
        completedItems = getSerialisedReports()
        if(completedItems.size>0) {
            val lastItem = completedItems[completedItems.size - 1]
            if(lastItem.lastReport.type != BBReportTypes.ENDED) {   // last report is not Ended, so the playlog was not completed

                // Uses the saved last report's end time if it has one, otherwise its start time,
                // so the termination report spans from the last known moment to now.
                var correctTimeStamp = ""
                if(lastItem.lastReport.endTime != null) {
                    correctTimeStamp = lastItem.lastReport.endTime!!
                } else {
                    correctTimeStamp = lastItem.lastReport.startTime.toString()
                }

                var currentTimeStamp = returnTimeString()
                // File exists and is not completed therefore an error has caused it to be stopped prematurely - close the file
                addEvent(BBReport.AppTerminatedReport(correctTimeStamp, currentTimeStamp, "App force quit by user or device turned off"),completedItems[completedItems.size -1].filename)
                currentTimeStamp = returnTimeString()
                // An Ended report closes the fresh item and calls sendPlaylog, so the recovered
                // log is built while the manager is still being constructed.
                addEvent(BBReport.EndedReport(currentTimeStamp, "App Termination Recovery"))
            }
        }

    }

    /**
     * Any open item is moved to completedItems first, so reports are never lost when a new
     * filename starts.
     */
    fun newItem(filename: String) {
        // Close item
        closeItem()

        currentItem = BBReportItem(filename, BBOptions.playlogDetails.currentNavpath)
    }

    fun addEvent(report: BBReport.BaseReport) {
        addEvent(report, "UnknownItem")
    }

    /**
     * "UnknownItem" means "keep the current item": with currentItem "a.mp4", filename "b.mp4"
     * closes a.mp4 and starts b.mp4, while "UnknownItem" adds to a.mp4. If no item is open, even
     * "UnknownItem" starts an item under that name.
     */
    fun addEvent(report: BBReport.BaseReport, filename: String) {
        if(currentItem == null) {
            newItem(filename)
        } else {
            if(filename != "UnknownItem") { // if filename is know, can be used to check for new item
                if(filename != currentItem?.filename) {
                    newItem(filename)
                }
            }
        }

        currentItem?.addReport(report)

        // Saving after every report means a crash or force quit leaves the latest state of the
        // current item on disk for init to recover.
        serialiseReports()

        // Ended is the only report type that triggers a send; the item is closed first so that
        // sendPlaylog finds it in completedItems.
        if(report.type == BBReportTypes.ENDED) {

            closeItem()
            sendPlaylog()


        }
    }

    /**
     * Safe to call with no open item; it then only leaves currentItem null.
     */
    fun closeItem() {
        if(currentItem != null) {
            completedItems.add(currentItem!!)
        }
        currentItem = null
    }

    /**
     * Writes <key>text</key>; a failure is only logged, so one bad element does not stop the rest
     * of the log.
     */
    private fun writeNameSpace(xml: XmlSerializer, key: String, text: String) {
        try {
            xml.startTag("", key).text(text).endTag("", key)
        } catch (e: Exception) {
            Log.e(TAG, "ERROR = ${e.message}")
        }

    }


    /**
     * Synchronised on the manager so that two Ended events cannot build and clear the same
     * completedItems at once. An exception anywhere in the outer try skips clearing, so the items
     * stay queued for the next send.
     */
    private fun sendPlaylog() {
        synchronized(this) {


            var xml = ""

            val xmlSerializer = Xml.newSerializer()

            try {

                val writer = StringWriter()

                xmlSerializer.setOutput(writer)


                // The declaration this produces is matched literally by the replace below; any
                // change to the encoding or the standalone argument must be mirrored there.
                xmlSerializer.startDocument("UTF-16", null)


                // For each item, an empty flightDetails element with the current flight attributes
                // is written, followed by item > playEvents > playEvent. Flight details come from
                // BBOptions at send time, not from the time the item was recorded.
                for(item in completedItems) {


                    try {
                        xmlSerializer.startTag("", "flightDetails")
                        xmlSerializer.attribute("", "flightToken",BBOptions.playlogDetails.flightToken )
                        xmlSerializer.attribute("", "flightID",BBOptions.playlogDetails.flightID )
                        xmlSerializer.attribute("", "flightNumber",BBOptions.playlogDetails.flightNumber )
                        xmlSerializer.endTag("", "flightDetails")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        xmlSerializer.startTag("", "item")
                        xmlSerializer.attribute("", "filename", item.filename)

                        xmlSerializer.startTag("", "playEvents")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }



                    // The type attribute must be set right after startTag("playEvent"), before any
                    // child element, because an XmlSerializer accepts attributes only while the
                    // start tag is still open. Each branch then writes only the fields that are
                    // non-null.
                    for(report in item.reportsArray) {

                        xmlSerializer.startTag("", "playEvent")

                        if(report.type == BBReportTypes.PLAY) {
                            xmlSerializer.attribute("", "type", "Play")

                            val tempStartTime = report.startTime

                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempCurrentlyBufferingBitRate = report.currentlyBufferingBitRate

                            if(tempCurrentlyBufferingBitRate != null) {
                                writeNameSpace(xmlSerializer,
                                    "currentlyBufferingBitRate",
                                    tempCurrentlyBufferingBitRate)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.PAUSE) {
                            xmlSerializer.attribute("", "type", "Pause")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.PAPAUSE) {
                            xmlSerializer.attribute("", "type", "PAPause")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.SEEKING) {
                            xmlSerializer.attribute("", "type", "Seeking")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.LANGUAGE_CHANGED) {
                            xmlSerializer.attribute("", "type", "Language Changed")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempNewLanguage = report.newLanguage
                            if(tempNewLanguage != null) {
                                writeNameSpace(xmlSerializer, "newLanguage", tempNewLanguage)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.BUFFERING_BITRATE_CHANGED) {
                            xmlSerializer.attribute("", "type", "Buffering Bitrate Changed")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempNewBufferingBitrate = report.newBufferingBitrate
                            if(tempNewBufferingBitrate != null) {
                                writeNameSpace(xmlSerializer, "neaBufferingBitrate", tempNewBufferingBitrate)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.WIDEVINE_STOPPING_ON_ERROR) {
                            xmlSerializer.attribute("", "type", "Widevine Stopping On Error")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.ENTERED_BACKGROUND) {
                            xmlSerializer.attribute("", "type", "Entered Background")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.RETURNED_FROM_BACKGROUND) {
                            xmlSerializer.attribute("", "type", "Returned From Background")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.APP_TERMINATED) {
                            xmlSerializer.attribute("", "type", "App Terminated")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.USER_RETRY) {
                            xmlSerializer.attribute("", "type", "User Retry")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.SYSTEM_BECAME_IDLE) {
                            // This type writes only its type attribute, so its playEvent has no
                            // child elements.
                            xmlSerializer.attribute("", "type", "System Became Idle")
                        } else if(report.type == BBReportTypes.SUBTITLES_SELECTED) {
                            xmlSerializer.attribute("", "type", "Subtitle Selected")

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }

                            val tempLanguage = report.language
                            if(tempLanguage != null) {
                                writeNameSpace(xmlSerializer, "Language", tempLanguage)
                            }

                            val tempEndTime = report.endTime
                            if(tempEndTime != null) {
                                writeNameSpace(xmlSerializer, "endTime", tempEndTime)
                            }
                        } else if(report.type == BBReportTypes.ERROR) {
                            // Error and Ended write reason before startTime and never write an
                            // endTime.
                            xmlSerializer.attribute("", "type", "Error")

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }
                        } else if(report.type == BBReportTypes.ENDED) {
                            xmlSerializer.attribute("", "type", "Ended")

                            val tempReason = report.reason
                            if(tempReason != null) {
                                writeNameSpace(xmlSerializer, "reason", tempReason)
                            }

                            val tempStartTime = report.startTime
                            if(tempStartTime != null) {
                                writeNameSpace(xmlSerializer, "startTime", tempStartTime)
                            }
                        } else {
                            // Any type not matched above is still written, as an empty playEvent
                            // of type Unknown.
                            xmlSerializer.attribute("", "type", "Unknown");
                        }

                        xmlSerializer.endTag("", "playEvent")

                    }

                    // Unlike the opening tags, these closing calls are not wrapped in try, so a
                    // failure here aborts the whole send.
                    xmlSerializer.endTag("", "playEvents")


                    xmlSerializer.endTag("", "item")
                }


                xmlSerializer.endDocument()
                // The text now starts with the XML declaration and holds one flightDetails/item
                // pair per completed item, with no single root element yet.
                xml = writer.toString()

                val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)


                    // The navpath from BBOptions wins; currentItem is the fallback, but when
                    // reached from addEvent, closeItem has already set it to null, so an empty
                    // BBOptions navpath gives UnknownNavpath.
                    var navpath = "UnknownNavpath"

                    if(BBOptions.playlogDetails.currentNavpath != "") {
                        navpath = BBOptions.playlogDetails.currentNavpath
                    } else if(currentItem?.navpath != null) {
                        navpath = currentItem?.navpath!!
                    }


                val wInfo  = ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val localVersion = packageInfo.versionName
                val apilevel = Build.VERSION.SDK_INT
                val deviceid =  Build.DEVICE
                val model =   Build.MODEL
                val product=  Build.PRODUCT
                val brand =Build.BRAND
                val connectInfo = wInfo.connectionInfo
                // connectionInfo.ipAddress is an int with the first octet in the low byte, and
                // formatIpAddress turns it into dotted form; a value of 0 comes out as 0.0.0.0.
                val niceIP = Formatter.formatIpAddress(connectInfo.ipAddress)
                val deviceDetails = "Brand:"+brand+", Model:"+model+", Device:"+deviceid+", Product:"+product
                val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                // The search string leaves out the leading "<", so the declaration "<?xml
                // version='1.0' encoding='UTF-16' ?>" becomes "<PlayLog ...>", and the appended
                // "</PlayLog>" closes it, wrapping every item in one root. If the declaration text
                // differs, nothing is replaced and only the closing tag is added.
                var finalXML = xml.replace("?xml version='1.0' encoding='UTF-16' ?>", "PlayLog version=\"Android $localVersion\" DeviceID=\"$androidId\" DeviceIP=\"$niceIP\" androidAPILevel=\"${apilevel.toString()}\" deviceDetails=\"${deviceDetails}\" navigationPath=\"${navpath}\">") + "</PlayLog>"
                Log.d("XMLHERE", finalXML)
                try {

                    // Removes any xml.txt under external Documents; a failure there is only
                    // printed and does not stop the send.
                    val filePath = Environment.getExternalStorageDirectory().toString() + "/Documents/xml.txt"
                    val f = File(filePath)
                    f.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The endpoint is the configured base URL joined by "/" to the bb_playlog string
                // resource.
                val targetURL = "${BBOptions.blueboxFullURL}/${ctx.getString(R.string.bb_playlog)}"
                Log.d(TAG,targetURL)
                writeToLog(targetURL, finalXML)


                // Reached only if everything above, writeToLog included, returned without
                // throwing.
                clearSerialisedReports()
            } catch (e: Exception) {
                // On failure, completedItems and the saved file are left as they are, so the next
                // Ended event includes these items again.
                Log.e(TAG, "ERROR = ${e.message}")
            }





        }

    }

    /**
     * Empties both the in-memory queue and the saved file, so a later launch finds nothing to
     * recover.
     */
    private fun clearSerialisedReports() {
        jsonReports = ""
        completedItems.clear()

        val file = File(ctx.filesDir, "incomplete-playlog.txt")
        if(file.exists()) {
            file.delete()
        }
    }

    /**
     * Stores only currentItem, never completedItems, so closed but unsent items exist only in
     * memory. With no open item, the file is left unchanged.
     */
    private fun serialiseReports()  {
        if(currentItem != null) {
            jsonReports = Klaxon().toJsonString(currentItem!!)
            val filename = "incomplete-playlog.txt"
            val fileContents = jsonReports
            val file = File(ctx.filesDir, filename)


            // printWriter overwrites the whole file each time, and println adds a trailing
            // newline, so a saved file is never an empty string.
            file.printWriter().use { out -> out.println(fileContents) }
        }
    }

    /**
     * Parses the saved JSON by hand, field by field, and returns an empty list when there is no
     * file or it is empty.
     */
    private fun getSerialisedReports():ArrayList<BBReportItem> {

        var tempArrayList = arrayListOf<BBReportItem>()
        val file = File(ctx.filesDir, "incomplete-playlog.txt")

        if(file.exists()) {

            jsonReports = file.readText()

            if(jsonReports != "") {
                try {
                    // Restore item as not ended successfully
                    var tempItem: BBReportItem? = null
                    val tempReports = arrayListOf<BBReport.BaseReport>()

                    // "filename" must come before "navpath" in the JSON, because navpath is set
                    // through tempItem, which only the filename key creates.
                    JsonReader(StringReader(jsonReports)).use { reader ->
                        reader.beginObject {
                            while(reader.hasNext()) {
                                val name = reader.nextName()
                                when(name) {
                                    "filename"-> tempItem = BBReportItem(reader.nextString(),"")
                                    "navpath" -> {
                                        tempItem?.navpath = reader.nextString()
                                        BBOptions.playlogDetails.currentNavpath = tempItem?.navpath.toString()
                                    }
                                    "reportsArray" -> reader.beginArray {
                                        while(reader.hasNext()) {
                                            val tempReportObject = reader.nextObject()
                                            // Each report object is rebuilt through the BaseReport
                                            // constructor that takes the parsed object, so the
                                            // type-specific fields come from its keys.
                                            val tempParsedReport: BBReport.BaseReport =  BBReport.BaseReport(tempReportObject)

                                            tempReports.add(tempParsedReport)
                                        }
                                    }
                                }
                            }

                            // Assigned after the loop so the reports attach whatever the key
                            // order, even if "reportsArray" was read before "filename".
                            tempItem?.reportsArray = tempReports
                        }
                    }
                    // A JSON object without a "filename" key leaves tempItem null, so this throws
                    // and falls into the catch below.
                    tempArrayList.add(tempItem!!)

                } catch(e: Exception) {
                    // Any parse failure is replaced by a synthetic item holding an Error report
                    // followed by an Ended report, so a corrupt file still shows up in the next
                    // log instead of being dropped silently.
                    val tempError = BBReportItem("SerializationError","UnknownNavpath")
                    tempError.addReport(BBReport.ErrorReport(returnTimeString(), "App Serialization Error"))
                    tempError.addReport(BBReport.EndedReport(returnTimeString(), "Initialization error"))
                    tempArrayList.add(tempError)
                }
            }
        }
        return tempArrayList
    }
}
