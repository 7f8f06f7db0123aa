/*
 * Builds the Apollo GraphQL query that fetches entry requirements and travel notices for a trip,
 * and holds the typed tree its response is parsed into. serializeVariables writes the device id,
 * the trip input and the optional notices input as JSON variables, and TripRequirementsAdapter
 * turns the response into Data. Data holds either a result or an error. A result has a departure
 * leg and an optional return leg, and each leg holds grouped requirement items and notices.
 * Read-only getters map these fields onto the app's Preference, Catalog, Summary, Link and Tab
 * interfaces, so the UI reads them without knowing the query types.
 */
package app.flight3

import app.flight.adapter.TripRequirementsAdapter
import app.input.FlightSearchRequestAdapter
import app.input.MultiTypeInputAdapter
import app.model.Catalog
import app.model.Link
import app.model.Preference
import app.model.Summary
import app.model.Tab
import app.model.TypedLink
import app.models.types.ContentType
import app.models.types.ErrorCode
import app.models.types.LinkType2
import app.models.types.NoticesInput
import app.models.types.RequirementGroup
import app.models.types.RequirementType
import app.models.types.TravelOpenness
import app.models.types.TripRequirementsInput
import app.models.types.UuidTypes
import app.ui.Conversions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * noticesInput defaults to Optional.Absent, so the variable is left out of the request entirely,
 * while Optional.Present(null) sends an explicit JSON null for it.
 */
data class TripRequirementsQuery(
    val deviceId: String,
    val input: TripRequirementsInput,
    val noticesInput: Optional<NoticesInput?> = Optional.Absent,
) : Query<TripRequirementsQuery.Data> {

    override fun name(): String = OPERATION_NAME

    /**
     * Returns the fixed hash constant, which Apollo sends as the operation id when persisted
     * queries are used, so it has to stay matched with OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        // deviceId is declared as a UUID scalar, so it goes through the adapter registered for
        // UuidTypes.uuidType rather than being written as a plain string.
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
        writer.name("input")
        // The whole TripRequirementsInput is written as one JSON object under the required input
        // variable.
        FlightSearchRequestAdapter.obj().toJson(writer, customScalarAdapters, input)
        // noticesInput is only written when a value was given
        if (noticesInput is Optional.Present) {
            writer.name("noticesInput")
            @Suppress("UNCHECKED_CAST")
            val noticesAdapter = MultiTypeInputAdapter.FLIGHT_LIST_ADAPTER as Adapter<NoticesInput>
            // present() unwraps the Optional, nullable() turns a null value into JSON null, and
            // obj() writes the object, so the whole Optional can be passed to toJson; for example,
            // Present(null) yields "noticesInput": null.
            noticesAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, noticesInput)
        }
    }

    /**
     * The root field is an untyped "data" field on Query with no selections, and it is rebuilt on
     * each call.
     */
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Data> {
        // Response parsing is delegated entirely to TripRequirementsAdapter, so field order and
        // nullability here must agree with what it reads.
        return TripRequirementsAdapter.obj()
    }

    companion object {
        const val OPERATION_ID = "5622da7dd86e53af12e88d0446e7bdc592bfad16df7d08c09e4bb5eba9f098de"

        /**
         * $noticesInput is passed to travelNotices on both legs, so one notices input filters the
         * departure and the return alike; the dollar signs are escaped so Kotlin does not treat
         * them as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TripRequirements(\$deviceId: UUID!, \$input: TripRequirementsInput!, \$noticesInput: NoticesInput) { tripRequirements(deviceId: \$deviceId, input: \$input) { result { departure { __typename ...FlightRequirements travelNotices(input: \$noticesInput) { __typename ...noticeFields } } return { __typename ...FlightRequirements travelNotices(input: \$noticesInput) { __typename ...noticeFields } } } error { code message } } }  fragment FlightRequirements on FlightRequirements { requirements { group headline name requirements { actions { title type url } description iconUrl location sources { title url } title type } } headline travelOpenness }  fragment noticeFields on Notice { title subtitle content type updatedAt }"

        const val OPERATION_NAME = "TripRequirements"
    }

    data class Data(
        val tripRequirements: TripRequirements,
    ) : Query.Data {

        /**
         * result and error are both nullable, and nothing here checks that exactly one of them is
         * set, so callers should test both.
         */
        data class TripRequirements(
            val result: Result?,
            val error: Error?,
        ) {

            /**
             * departure is always present, while return is null when the response gives no return
             * leg.
             */
            data class Result(
                val departure: Departure,
                val `return`: Return?,
            ) {

                /**
                 * Implements Preference by forwarding: policy reads travelOpenness, bullets reads
                 * headline and steps reads requirements, so changing a field name here also
                 * changes what those interface members return.
                 */
                data class Departure(
                    val __typename: String,
                    val requirements: List<Requirement>,
                    val headline: String,
                    val travelOpenness: TravelOpenness,
                    val travelNotices: List<TravelNotice>,
                ): Preference {
                    override val policy: TravelOpenness
                        get() = travelOpenness

                    override val bullets: String
                        get() = headline

                    /**
                     * The type is inferred from requirements, which is List<Requirement> of the
                     * group class declared just below.
                     */
                    override val steps get() = requirements

                    companion object

                    /**
                     * Each group is a Catalog that exposes headline as bullets, the nested items
                     * as steps and group as status; within this class the name Requirement
                     * resolves to the nested item class, so requirements holds items rather than
                     * more groups.
                     */
                    data class Requirement(
                        val group: RequirementGroup,
                        val headline: String?,
                        override val name: String,
                        val requirements: List<Requirement>,
                    ): Catalog {
                        override val bullets: String?
                            get() = headline

                        override val steps: List<Requirement>
                            get() = requirements
                        override val status: RequirementGroup
                            get() = group

                        /**
                         * Each item is a Summary whose bullets are its sources and whose steps are
                         * its actions; iconUrl, location and type are reachable only through the
                         * data class fields.
                         */
                        data class Requirement(
                            val actions: List<Action>,
                            override val description: String,
                            val iconUrl: String,
                            val location: String,
                            val sources: List<Source>,
                            override val title: String,
                            val type: RequirementType,
                        ): Summary {
                            override val bullets: List<Source>
                                get() = sources

                            override val steps: List<Action>
                                get() = actions

                            /**
                             * An action link carries a LinkType2 on top of title and url, which is
                             * why it implements TypedLink while a source implements only Link.
                             */
                            data class Action(
                                override val title: String,
                                override val type: LinkType2,
                                override val url: String,
                            ): TypedLink

                            data class Source(
                                override val title: String,
                                override val url: String,
                            ): Link
                        }
                    }

                    /**
                     * Maps a notice onto Tab: id reads the nullable subtitle, slug reads content
                     * and timestamp reads updatedAt, so a notice with no subtitle gives a null id.
                     */
                    data class TravelNotice(
                        val __typename: String,
                        override val title: String,
                        val subtitle: String?,
                        val content: String,
                        override val type: ContentType,
                        val updatedAt: Conversions?,
                    ): Tab {
                        override val id: String?
                            get() = subtitle

                        override val timestamp: Conversions?
                            get() = updatedAt

                        override val slug: String
                            get() = content

                        companion object
                    }
                }

                /**
                 * Mirrors Departure field for field, with its own nested types for the return leg,
                 * so any change to one leg's fields or getters has to be repeated in the other.
                 */
                data class Return(
                    val __typename: String,
                    val requirements: List<Requirement>,
                    val headline: String,
                    val travelOpenness: TravelOpenness,
                    val travelNotices: List<TravelNotice>,
                ): Preference {
                    override val policy: TravelOpenness
                        get() = travelOpenness

                    override val bullets: String
                        get() = headline

                    override val steps get() = requirements

                    companion object

                    /**
                     * Same shape as the departure group, and here too the name Requirement inside
                     * the class refers to the nested item class.
                     */
                    data class Requirement(
                        val group: RequirementGroup,
                        val headline: String?,
                        override val name: String,
                        val requirements: List<Requirement>,
                    ): Catalog {
                        override val bullets: String?
                            get() = headline

                        override val steps: List<Requirement>
                            get() = requirements
                        override val status: RequirementGroup
                            get() = group

                        /**
                         * Return-leg item, whose bullets and steps are again its sources and
                         * actions.
                         */
                        data class Requirement(
                            val actions: List<Action>,
                            override val description: String,
                            val iconUrl: String,
                            val location: String,
                            val sources: List<Source>,
                            override val title: String,
                            val type: RequirementType,
                        ): Summary {
                            override val bullets: List<Source>
                                get() = sources

                            override val steps: List<Action>
                                get() = actions

                            data class Action(
                                override val title: String,
                                override val type: LinkType2,
                                override val url: String,
                            ): TypedLink

                            data class Source(
                                override val title: String,
                                override val url: String,
                            ): Link
                        }
                    }

                    /**
                     * Return-leg notice with the same Tab mapping, where id reads subtitle and
                     * slug reads content.
                     */
                    data class TravelNotice(
                        val __typename: String,
                        override val title: String,
                        val subtitle: String?,
                        val content: String,
                        override val type: ContentType,
                        val updatedAt: Conversions?,
                    ): Tab {
                        override val id: String?
                            get() = subtitle

                        override val timestamp: Conversions?
                            get() = updatedAt

                        override val slug: String
                            get() = content

                        companion object
                    }
                }
            }

            /**
             * Carries the code and message selected under error in OPERATION_DOCUMENT; code is
             * parsed as an ErrorCode, not left as raw text.
             */
            data class Error(
                val code: ErrorCode,
                val message: String,
            )
        }
    }
}
