package app.flight.adapter

import app.flight3.FlightFragment
import com.lansano.otpublishers.headless.UI.Helper.g_2
import f2.HashCombiner
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

/**
 * Every field is read into a local first, and the Activity is built only in the else branch, once
 * the index falls outside 0..7.
 */
object ActivityAdapter : a_2<FlightFragment.Data.Node.TripDetails.Flight.Timeline.Activity> {
    /**
     * The case numbers in a() match positions in this list: "imageUrls" is at index 3 and is read
     * in case 3. Inserting or reordering a name shifts every later case.
     */
    val fieldNames =
        listOf("name", "description", "imageUrl", "imageUrls", "meetingPoint", "supplierName", "travelers", "url")

    override fun a(
        reader: e_2,
        customScalarAdapters: j
    ): FlightFragment.Data.Node.TripDetails.Flight.Timeline.Activity {
        // All locals start null. name, imageUrls and travelers fall back to g_2.z if still null at
        // the end; the other five may stay null in the result.
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageUrls: List<String>? = null
        var meetingPoint: String? = null
        var supplierName: String? = null
        var travelers: List<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler>? = null
        var url: String? = null
        while (true) {
            when (reader.x0(fieldNames)) {
                0 -> name = c_2.a.a(reader, customScalarAdapters)
                1 -> description = c_2.i.a(reader, customScalarAdapters)
                2 -> imageUrl = c_2.i.a(reader, customScalarAdapters)
                // imageUrls wraps c_2.a in t_2, while travelers is read through
                // HashCombiner.readList. b() writes both of them through t_2.
                3 -> imageUrls =
                    t_2(c_2.a).a(reader, customScalarAdapters)

                4 -> meetingPoint = c_2.i.a(reader, customScalarAdapters)
                5 -> supplierName = c_2.i.a(reader, customScalarAdapters)
                6 -> travelers = HashCombiner.readList(c_2.b(TravelerAdapter), reader, customScalarAdapters)
                7 -> url = c_2.i.a(reader, customScalarAdapters)
                else -> return FlightFragment.Data.Node.TripDetails.Flight.Timeline.Activity(
                    name = name ?: g_2.z(reader, "name"),
                    description = description,
                    imageUrl = imageUrl,
                    imageUrls = imageUrls ?: g_2.z(reader, "imageUrls"),
                    meetingPoint = meetingPoint,
                    supplierName = supplierName,
                    travelers = travelers ?: g_2.z(reader, "travelers"),
                    url = url
                )
            }
        }
    }

    /**
     * Writes all eight fields in fieldNames order. Nullable fields still get their name written,
     * and the null value is passed to c_2.i.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: FlightFragment.Data.Node.TripDetails.Flight.Timeline.Activity
    ) {
        writer.H0("name")
        c_2.a.b(writer, customScalarAdapters, value.name)
        writer.H0("description")
        c_2.i.b(writer, customScalarAdapters, value.description)
        writer.H0("imageUrl")
        c_2.i.b(writer, customScalarAdapters, value.imageUrl)
        writer.H0("imageUrls")
        t_2(c_2.a).d(writer, customScalarAdapters, value.imageUrls)
        writer.H0("meetingPoint")
        c_2.i.b(writer, customScalarAdapters, value.meetingPoint)
        writer.H0("supplierName")
        c_2.i.b(writer, customScalarAdapters, value.supplierName)
        writer.H0("travelers")
        t_2(c_2.b(TravelerAdapter)).d(writer, customScalarAdapters, value.travelers)
        writer.H0("url")
        c_2.i.b(writer, customScalarAdapters, value.url)
    }
}
