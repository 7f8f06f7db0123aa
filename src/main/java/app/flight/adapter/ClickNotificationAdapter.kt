/*
 * Converts the click-notification mutation's data between JSON and ClickNotificationMutation.Data.
 * Its only field, clickNotification, is a required nested object that SuccessAdapter, wrapped in
 * obj(), reads and writes. fromJson reads names until selectName gives an index outside
 * RESPONSE_NAMES; toJson writes the one name and then delegates the value.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.ClickNotificationMutation

object ClickNotificationAdapter : Adapter<ClickNotificationMutation.Data> {
    val RESPONSE_NAMES = listOf("clickNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClickNotificationMutation.Data {
        var clickNotification: ClickNotificationMutation.Data.ClickNotification? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If clickNotification appears twice, the second parse overwrites the first, so
                // the last occurrence is kept.
                0 -> clickNotification = SuccessAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If clickNotification never arrived, the null goes to missingField with the field name instead
        // of into Data.
        return ClickNotificationMutation.Data(
          clickNotification = clickNotification ?: missingField(reader, "clickNotification")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClickNotificationMutation.Data) {
        // No object is begun here, so the caller must already have opened the enclosing JSON
        // object before this name is written.
        writer.name("clickNotification")
        SuccessAdapter.obj().toJson(writer, customScalarAdapters, value.clickNotification)
    }
}
