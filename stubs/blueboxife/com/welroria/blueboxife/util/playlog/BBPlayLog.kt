// Stand-in for the in-flight entertainment SDK's play-log task (com.welroria.blueboxife.util.playlog.BBPlayLog, not in
// the first commit): posts a play log's XML (params[0][1]) to the Bluebox URL (params[0][0]) and answers the status code.
package com.welroria.blueboxife.util.playlog

import android.os.AsyncTask
import java.net.HttpURLConnection
import java.net.URL

@Suppress("DEPRECATION")
class BBPlayLog : AsyncTask<Array<String>, Void, Int>() {
    override fun doInBackground(vararg params: Array<String>): Int {
        val (url, xml) = params[0]
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/xml")
            connection.outputStream.use { it.write(xml.toByteArray()) }
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }
}
