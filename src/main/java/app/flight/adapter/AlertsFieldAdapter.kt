/*
 * Converts between JSON and AlertsQuery.Data.Alerts, whose only field is the list "result".
 * fromJson collects that list through PublishNoticeAdapter, wrapped for objects and in a
 * ListAdapter, then builds Alerts; toJson writes the same field back with the same adapters.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import app.flight3.AlertsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AlertsFieldAdapter : Adapter<AlertsQuery.Data.Alerts> {
    val fieldNames = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertsQuery.Data.Alerts {
        var result: List<AlertsQuery.Data.Alerts.Result>? = null

        // selectName yields the index of "result" in fieldNames, which is 0, and any other outcome
        // ends the loop; a repeated "result" key overwrites the earlier list.
        while (reader.selectName(fieldNames) == 0) {
            result = ListAdapter(PublishNoticeAdapter.obj()).fromJson(reader, customScalarAdapters)
        }

        // A missing "result" fails with its name passed to missingField. An empty list is accepted.
        if (result == null) {
            missingField(reader, "result")
            throw NullPointerException()
        }

        return AlertsQuery.Data.Alerts(result!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertsQuery.Data.Alerts) {
        writer.name("result")
        ListAdapter(PublishNoticeAdapter.obj()).toJson(writer, customScalarAdapters, value.result)
    }
}
