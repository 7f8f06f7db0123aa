/*
 * Converts the data of AlertsQuery between JSON and AlertsQuery.Data, whose single required field
 * alerts is handed to AlertsFieldAdapter wrapped by obj(), which opens and closes the nested
 * object. fromJson loops until selectName returns -1, skipping any other key, and throws through
 * missingField when alerts never appeared. readAlerts and writeAlerts only forward to fromJson and
 * toJson.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.AlertsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object AlertsAdapter : Adapter<AlertsQuery.Data> {
  /**
   * The index of each name is its branch in fromJson, so this list and the when must change
   * together.
   */
  val RESPONSE_NAMES = listOf("alerts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertsQuery.Data {
    var alerts: AlertsQuery.Data.Alerts? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> alerts = AlertsFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField reports the missing required field and throws
    return AlertsQuery.Data(alerts ?: missingField(reader, "alerts"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertsQuery.Data) {
    writer.name("alerts")
    AlertsFieldAdapter.obj().toJson(writer, customScalarAdapters, value.alerts)
  }

    // The names the cache requests call the two directions by.
    fun readAlerts(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = fromJson(reader, customScalarAdapters)
    fun writeAlerts(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertsQuery.Data) = toJson(writer, customScalarAdapters, value)
}
