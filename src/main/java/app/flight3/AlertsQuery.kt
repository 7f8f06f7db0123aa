/*
 * Defines the GraphQL query that fetches alerts and takes no variables. A client sends the text
 * from document() or the identifier from id(), then decodes the reply with the adapter from
 * adapter() into Data. In Data, each nested Result carries one alert's title, content, level and
 * optional publish window. serializeVariables writes nothing, and equality rests on the runtime
 * class alone.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.AlertsAdapter
import app.models.types.AlertLevel
import app.ui.Timestamp

class AlertsQuery : Query<AlertsQuery.Data> {
    override fun adapter(): Adapter<Data> = AlertsAdapter.obj()
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    {
    }

    companion object {
        const val OPERATION_ID: String = "31a0f90e855078f2bba4091e56b3eef12b6d80f9156110d94ca7b2d50cbd6549"

        val OPERATION_DOCUMENT: String
            get() = "query AlertsQuery { alerts { result { content isPublishStartAtDisplayed level publishStartAt publishEndAt title } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "AlertsQuery"

    data class Data(val alerts: Alerts) : Query.Data {
        data class Alerts(val result: List<Result>) {
            /**
             * Fields mirror the selection in the document one for one; publishStartAt and
             * publishEndAt are nullable, so either end of the publish window may be absent.
             */
            data class Result(
                val content: String,
                val isPublishStartAtDisplayed: Boolean,
                val level: AlertLevel,
                val publishStartAt: Timestamp?,
                val publishEndAt: Timestamp?,
                val title: String
            )
        }
    }

    // The query has no variables, so every instance is equal to every other one.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return other.javaClass == AlertsQuery::class.java
    }

    override fun hashCode(): Int {
        // One hash for the class keeps all equal instances hashing alike.
        return AlertsQuery::class.hashCode()
    }
}
