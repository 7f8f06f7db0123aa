// Stand-in for the app's GraphQL backend, which can't be had: an HTTP GraphQL endpoint on localhost that keeps
// devices, trips, followed flights, notifications and alerts (and, from the seed, the travel requirements), and answers each operation's selection from that state.
package graphqlserver

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

class GraphQLServer(port: Int = 0, seed: File? = System.getProperty("graphql.seed")?.let(::File)) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}/graphql"

    // Bookings of the airline (from the seed file); trips are bookings that a device added.
    private val bookings = mutableListOf<MutableMap<String, Any?>>()
    private val flights = mutableListOf<MutableMap<String, Any?>>()
    private val alerts = mutableListOf<MutableMap<String, Any?>>()
    private val notifications = mutableListOf<MutableMap<String, Any?>>()
    private val devices = mutableMapOf<String, MutableMap<String, Any?>>()
    private val deviceTrips = mutableMapOf<String, MutableList<MutableMap<String, Any?>>>()
    private val followed = mutableMapOf<String, MutableMap<String, Any?>>()
    // The seed file's other lists (contacts, links, newsletter countries, requirement locations, airports, recommandations).
    private val lists = mutableMapOf<String, List<MutableMap<String, Any?>>>()
    private var language: String? = null // the request's Accept-language, e.g. "fr-ca": a device's locale
    val failing = mutableSetOf<String>() // the fields (e.g. "trip") that answer an error instead of their data, while named here

    init {
        @Suppress("UNCHECKED_CAST")
        seed?.let { (plain(Json.parseToJsonElement(it.readText())) as Map<String, List<MutableMap<String, Any?>>>) }?.let {
            bookings += it["bookings"].orEmpty(); flights += it["flights"].orEmpty()
            alerts += it["alerts"].orEmpty(); notifications += it["notifications"].orEmpty()
            lists += it - setOf("bookings", "flights", "alerts", "notifications")
        }
        http.createContext("/graphql") { ex ->
            val body = runCatching {
                // Only query and variables are read, never operationName, and the parser keeps the
                // first operation in the document unless a later shorthand { ... } one replaces
                // it, whereas a GraphQL server runs the operation that operationName names.
                val req = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
                @Suppress("UNCHECKED_CAST")
                execute(req["query"]!!.jsonPrimitive.content, (plain(req["variables"] ?: JsonNull) as Map<String, Any?>?).orEmpty(), ex.requestHeaders.getFirst("Accept-language"))
            }.getOrElse { mapOf("data" to null, "errors" to listOf(mapOf("message" to (it.message ?: it.toString())))) }
            val bytes = json(body).toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        // The documents it hands out (the seed's "files": a path and its text), e.g. a travel requirement's form or the remote translations.
        http.createContext("/files/") { ex ->
            val bytes = (lists["files"].orEmpty().firstOrNull { it["path"] == ex.requestURI.path }?.get("content") as String?)?.toByteArray()
            ex.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1); ex.responseBody.use { out -> bytes?.let(out::write) }
        }
    }

    /** The airline's booking [id], that a test changes as the airline would (the device trips holding it answer the change). */
    fun booking(id: String): MutableMap<String, Any?> = bookings.first { it["id"] == id }

    fun start() = apply { http.start() }
    fun stop() = http.stop(0)

    @Synchronized
    fun execute(document: String, variables: Map<String, Any?>, language: String? = null): Map<String, Any?> {
        this.language = language
        val doc = Parser(document)
        val data = LinkedHashMap<String, Any?>()
        for (f in doc.operation.filterIsInstance<Field>()) {
            // A failing field throws, like any exception in resolving, so the handler answers data
            // null with a single error for the whole request, whereas in GraphQL a field error
            // nulls only that field (up to its nearest nullable parent) and the other fields keep
            // their data.
            if (f.name in failing) error("${f.name} is failing")
            data[f.alias] = doc.render(resolve(f.name, f.args.mapValues { (_, v) -> value(v, variables) }), f.sel)
        }
        return mapOf("data" to data)
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolve(field: String, a: Map<String, Any?>): Any? {
        val deviceId = a["deviceId"] as String?
        fun done(ok: Boolean, result: Any?, code: String? = null) =
            mapOf("successful" to ok, "result" to result, "error" to code?.let { mapOf("__typename" to "Error", "code" to it) })
        return when (field) {
            "addDeviceTrip" -> {
                val t = a["trip"] as Map<String, Any?>
                val booking = bookings.firstOrNull { b ->
                    (b["bookingNumber"] as String).equals(t["bookingNumber"] as String, true) &&
                        (b["localStartsAt"] as String?)?.startsWith(t["departureDate"].toString()) != false &&
                        (b["travelers"] as List<Map<String, Any?>>?).orEmpty().any { (it["lastName"] as String).equals(t["lastName"] as String, true) }
                }
                val trips = deviceTrips.getOrPut(deviceId!!) { mutableListOf() }
                when {
                    booking == null -> done(false, null, "BOOKING_NOT_FOUND")
                    trips.any { it["id"] == booking["id"] } -> done(false, null, "TRIP_ALREADY_ADDED")
                    else -> done(true, booking.also { trips += it })
                }
            }
            "deviceTrips" -> mapOf("result" to deviceTrips[deviceId].orEmpty().map(::withFlightStatus))
            // The device's trip under way, else its next one (local times, compared as ISO text with the local now).
            "currentTrip" -> mapOf("result" to deviceTrips[deviceId].orEmpty().sortedBy { it["localStartsAt"] as String }
                .firstOrNull { (it["localEndsAt"] as String) >= java.time.LocalDateTime.now().toString() }?.let(::withFlightStatus))
            "trip" -> {
                // A trip that a device added, by its id; the booking must be the one the trip input names (its number and a traveler's last name).
                val input = a["input"] as Map<String, Any?>
                mapOf("result" to deviceTrips.values.flatten().firstOrNull { t ->
                    t["id"] == a["tripId"] && (t["bookingNumber"] as String).equals(input["bookingNumber"] as String, true) &&
                        (t["travelers"] as List<Map<String, Any?>>?).orEmpty().any { (it["lastName"] as String).equals(input["lastName"] as String, true) }
                }?.let(::withFlightStatus))
            }
            // A shared trip's preview: the booking of that id, as a shared link names it.
            "sharedTrip" -> mapOf("result" to bookings.firstOrNull { it["id"] == a["tripId"] }?.let(::withFlightStatus))
            "deleteDeviceTrip" -> {
                val trip = deviceTrips[deviceId]?.firstOrNull { it["id"] == a["tripId"] }
                done(trip != null && deviceTrips[deviceId]!!.remove(trip), trip?.let { mapOf("id" to it["id"]) })
            }
            "device" -> mapOf("result" to devices[deviceId])
            "upsertDevice" -> {
                val input = a["device"] as Map<String, Any?>
                val id = (input["id"] ?: input["deviceId"] ?: UUID.randomUUID().toString()) as String
                val device = devices.getOrPut(id) { mutableMapOf("__typename" to "Device", "id" to id, "subscribedToNewsletter" to false) }
                device += input.filterValues { it != null }
                language?.let { device["locale"] = it.substringBefore("-").uppercase() }
                done(true, mapOf("id" to id))
            }
            "subscribeToNewsletter" -> {
                val device = devices[deviceId]
                device?.set("subscribedToNewsletter", true)
                device?.set("newsletterEmail", (a["input"] as Map<String, Any?>?)?.get("email")) // the e-mail subscribed, if any
                device?.set("newsletterPhone", (a["input"] as Map<String, Any?>?)?.get("phoneNumber")) // the SMS number subscribed, if any
                done(device != null, device?.let { mapOf("id" to deviceId) }, if (device == null) "DEVICE_NOT_FOUND" else null)
            }
            "followFlight" -> {
                val id = UUID.randomUUID().toString()
                val input = a["flight"] as Map<String, Any?>
                val flight = flights.firstOrNull { f -> input.all { (k, v) -> f[k] == null || v == null || f[k].toString().startsWith(v.toString()) } }
                followed[id] = (flight.orEmpty() + input + mapOf("__typename" to "FollowedFlight", "id" to id, "flightStatusFlight" to flight,
                    "departureCityName" to flight?.get("departureCity"), "arrivalCityName" to flight?.get("arrivalCity"))).toMutableMap()
                done(true, mapOf("id" to id))
            }
            "unfollowFlight" -> done(followed.remove(a["followedFlightId"]) != null, mapOf("id" to a["followedFlightId"]))
            "followedFlights" -> mapOf("result" to followed.values.filter { it["deviceId"] == deviceId })
            "notifications", "notificationsV2" -> mapOf("result" to notifications.filter { it["deviceId"] == null || it["deviceId"] == deviceId })
            "deleteNotifications" -> {
                val ids = a["notificationIds"] as List<*>
                done(notifications.removeAll { it["id"] in ids }, ids)
            }
            "clickNotification" -> {
                val n = notifications.firstOrNull { it["id"] == a["notificationId"] }
                n?.set("clickedAt", Instant.now().toString())
                done(n != null, null)
            }
            "alerts" -> mapOf("result" to alerts.filter { al ->
                val now = Instant.now().toString()
                (al["publishStartAt"] as String?).orEmpty() <= now && (al["publishEndAt"] as String? ?: "~") >= now
            })
            "contacts", "links", "newsletterCountries", "tripRequirementsLocations" -> mapOf("result" to lists[field].orEmpty())
            "tripRequirements" -> {
                // A leg's rules are the seed's requirements of the country it lands in for the passport's country; the
                // return leg (only with a return date) lands in the origin's country. A flight without a country
                // code takes its airport's country from the requirement locations.
                val input = a["input"] as Map<String, Any?>
                val flights = input["flights"] as List<Map<String, Any?>>
                fun country(type: String) = flights.firstOrNull { it["type"] == type }?.let { f ->
                    f["countryCode"] ?: lists["tripRequirementsLocations"].orEmpty().firstOrNull { it["airportCode"] == f["airportCode"] }?.get("countryCode")
                }
                fun leg(to: Any?) = lists["tripRequirements"].orEmpty().firstOrNull { it["passportCountryCode"] == input["countryCode"] && it["countryCode"] == to }
                val departure = leg(country("DESTINATION"))
                if (departure == null) mapOf("result" to null, "error" to mapOf("code" to "NOT_FOUND", "message" to "No requirements for ${input["countryCode"]} to ${country("DESTINATION")}"))
                else mapOf("result" to mapOf("departure" to departure, "return" to input["returnDate"]?.let { leg(country("ORIGIN")) }), "error" to null)
            }
            "recommandations" -> mapOf("result" to lists[field].orEmpty().filter { it["cityId"] == a["cityId"] && (it["month"] ?: a["month"]) == a["month"] })
            "flightStatusSearchConfiguration" -> mapOf("result" to mapOf("__typename" to "FlightStatusSearchConfiguration",
                "airportRoutes" to flights.groupBy { it["departureAirportCode"] }.map { (from, fs) -> mapOf("departureAirportCode" to from, "arrivalAirportCodes" to fs.map { it["arrivalAirportCode"] }.distinct()) },
                "airports" to lists["airports"].orEmpty(), "dates" to flights.mapNotNull { (it["scheduledDepartureAt"] as String?)?.take(10) }.distinct().sorted()))
            "delayedFlights" -> mapOf("successful" to true, "result" to flights.filter { f ->
                // The number as the form takes it (after its "TS" label), or the whole designator.
                f["flightDesignator"] in listOf(a["flightNumber"], "TS${a["flightNumber"]}") && (f["scheduledDepartureAt"] as String?).orEmpty().startsWith(a["departureDate"].toString()) &&
                    (f["departureStatus"] == "DELAYED" || (f["estimatedDepartureAt"] as String? ?: "") > (f["scheduledDepartureAt"] as String))
            }.map { f ->
                f + mapOf("flightNumber" to (f["flightDesignator"] as String).drop(2), "departureCityName" to f["departureCity"], "arrivalCityName" to f["arrivalCity"],
                    "departureAt" to (f["actualDepartureAt"] ?: f["estimatedDepartureAt"]), "arrivalAt" to (f["actualArrivalAt"] ?: f["estimatedArrivalAt"] ?: f["scheduledArrivalAt"]))
            })
            "flightStatusFlight", "searchFlightStatusFlightsByAirports", "searchFlightStatusFlightsByFlightDesignator" -> {
                val input = (a["flight"] ?: a) as Map<String, Any?>
                val date = (input["departureDate"] ?: "").toString()
                val found = flights.filter { f ->
                    (f["scheduledDepartureAt"] as String?).orEmpty().startsWith(date) && input.filterKeys { it != "departureDate" }
                        .all { (k, v) -> v == null || f[if (k == "flightNumber") "flightDesignator" else k].let { it == v || k == "flightDesignator" && it == "TS$v" } }
                }
                mapOf("result" to if (field == "flightStatusFlight") found.firstOrNull() else found)
            }
            else -> throw IllegalArgumentException("Cannot query field \"$field\"")
        }
    }

    /** A trip whose flight timeline events name their flights (designator, scheduled departure) gets each flight's current status from the flights kept here. */
    @Suppress("UNCHECKED_CAST")
    private fun withFlightStatus(trip: Map<String, Any?>): Map<String, Any?> = trip + ("timelineEvents" to (trip["timelineEvents"] as List<Map<String, Any?>>?)?.map { e ->
        val v = e["values"] as Map<String, Any?>?
        if (v?.get("__typename") != "TimelineFlight") e
        else e + ("values" to v + ("flights" to (v["flights"] as List<Map<String, Any?>>).map { ref ->
            flights.firstOrNull { it["flightDesignator"] == ref["flightDesignator"] && it["scheduledDepartureAt"] == ref["scheduledDepartureAt"] } ?: ref
        }))
    })

    /**
     * A variable the request leaves out reads as null: the operation's variable definitions are
     * skipped unparsed, so their default values never apply, whereas a GraphQL server uses a
     * variable's default when the request omits it.
     */
    private fun value(v: Any?, vars: Map<String, Any?>): Any? = when (v) {
        is Var -> vars[v.name]
        is List<*> -> v.map { value(it, vars) }
        is Map<*, *> -> v.entries.associate { it.key as String to value(it.value, vars) }
        else -> v
    }
}

private class Var(val name: String)
private sealed interface Sel
private class Field(val alias: String, val name: String, val args: Map<String, Any?>, val sel: List<Sel>?) : Sel
private class Spread(val name: String) : Sel
private class Inline(val type: String?, val sel: List<Sel>) : Sel

/** A GraphQL document: its first operation's selection and its fragments. */
private class Parser(src: String) {
    private val tokens = Regex("""\.\.\.|"(?:\\.|[^"\\])*"|-?\d+(?:\.\d+)?(?:[eE][+-]?\d+)?|[A-Za-z_]\w*|[{}()\[\]:$!=@]""")
        .findAll(src.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
    private var i = 0
    private val fragments = mutableMapOf<String, List<Sel>>()
    lateinit var operation: List<Sel>

    init {
        while (i < tokens.size) {
            when (next()) {
                "{" -> { i--; operation = selections() }
                "fragment" -> { val name = next(); next(); next(); directives(); fragments[name] = selections() }
                else -> {
                    // The operation's type is discarded along with its name, so a mutation field
                    // such as addDeviceTrip runs inside a query document too, whereas a GraphQL
                    // server only accepts fields of the root type that matches the operation's
                    // kind.
                    if (tokens[i] != "(" && tokens[i] != "{" && tokens[i] != "@") i++
                    if (tokens[i] == "(") skipBalanced()
                    directives(); val s = selections(); if (!::operation.isInitialized) operation = s
                }
            }
        }
    }

    private fun next() = tokens[i++]
    private fun skipBalanced() { var depth = 0; do { when (next()) { "(" -> depth++; ")" -> depth-- } } while (depth > 0) }
    private fun directives() { while (i < tokens.size && tokens[i] == "@") { i += 2; if (i < tokens.size && tokens[i] == "(") skipBalanced() } }

    private fun selections(): List<Sel> {
        check(next() == "{")
        val out = mutableListOf<Sel>()
        while (tokens[i] != "}") {
            if (tokens[i] == "...") {
                i++
                if (tokens[i] == "on") { i++; val t = next(); directives(); out += Inline(t, selections()) }
                else if (tokens[i] == "{" || tokens[i] == "@") { directives(); out += Inline(null, selections()) }
                else { out += Spread(next()); directives() }
                continue
            }
            var alias = next(); var name = alias
            if (tokens[i] == ":") { i++; name = next() }
            val args = LinkedHashMap<String, Any?>()
            if (tokens[i] == "(") { i++; while (tokens[i] != ")") { val k = next(); i++; args[k] = value() }; i++ }
            directives()
            out += Field(alias, name, args, if (tokens[i] == "{") selections() else null)
        }
        i++
        return out
    }

    private fun value(): Any? = when (val t = next()) {
        "$" -> Var(next())
        "[" -> buildList { while (tokens[i] != "]") add(value()); i++ }
        "{" -> buildMap { while (tokens[i] != "}") { val k = next(); i++; put(k, value()) }; i++ }
        "true", "false" -> t == "true"
        "null" -> null
        else -> if (t.startsWith("\"")) Json.parseToJsonElement(t).jsonPrimitive.content else t.toLongOrNull() ?: t.toDoubleOrNull() ?: t
    }

    /** The part of [v] that [sel] selects; a field the state lacks reads as null. */
    fun render(v: Any?, sel: List<Sel>?): Any? = when {
        sel == null || v == null -> v
        v is List<*> -> v.map { render(it, sel) }
        v is Map<*, *> -> LinkedHashMap<String, Any?>().also { collect(v, sel, it) }
        else -> v
    }

    private fun collect(obj: Map<*, *>, sel: List<Sel>, out: MutableMap<String, Any?>) {
        // __typename is read from the stored map like any other key, so it is null where the map
        // holds none, whereas a GraphQL server always answers it with the object's type; a named
        // fragment's type condition is dropped at parsing, so its selections apply to every
        // object, and an inline fragment's condition must equal __typename exactly, whereas a
        // GraphQL server applies either kind only to objects whose type satisfies the condition,
        // including through an interface or union.
        for (s in sel) when (s) {
            is Field -> out[s.alias] = merge(out[s.alias], render(obj[s.name], s.sel))
            is Spread -> collect(obj, fragments.getValue(s.name), out)
            is Inline -> if (s.type == null || s.type == obj["__typename"]) collect(obj, s.sel, out)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun merge(old: Any?, new: Any?): Any? = when {
        old is MutableMap<*, *> && new is Map<*, *> -> (old as MutableMap<String, Any?>).apply { new.forEach { (k, v) -> put(k as String, merge(get(k), v)) } }
        old is List<*> && new is List<*> && old.size == new.size -> old.zip(new) { a, b -> merge(a, b) }
        else -> new
    }
}

private fun plain(e: JsonElement): Any? = when (e) {
    is JsonNull -> null
    is JsonObject -> e.mapValuesTo(LinkedHashMap()) { plain(it.value) }
    is JsonArray -> e.mapTo(mutableListOf()) { plain(it) }
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.double
}

private fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(v.entries.associate { it.key as String to json(it.value) })
    is List<*> -> JsonArray(v.map(::json))
    is Boolean -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    else -> JsonPrimitive(v.toString())
}

/** Starts the stand-in: `GraphQLServerKt [port] [seed.json]`; the app's `api.url` is then the printed address. */
fun main(args: Array<String>) {
    val server = GraphQLServer(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.let(::File) ?: System.getProperty("graphql.seed")?.let(::File)).start()
    println(server.url)
}
