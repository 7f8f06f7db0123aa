package app.flight.adapter

import app.flight3.FlightFragment.Data.Flight.Destination.Contact.DestinationRepresentative
import app.flight3.FlightFragment.Data.Flight.Destination.Contact.DestinationRepresentative.LocalTimeRange
import collections.CollectionUtils
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes DestinationRepresentative. firstName, lastName and schedules are required;
 * imageUrl and phoneNumber may be absent and then stay null.
 */
object ProfileAdapter : r3.a_2<DestinationRepresentative> {
    private const val FIRST_NAME = "firstName"
    private const val LAST_NAME = "lastName"
    private const val IMAGE_URL = "imageUrl"
    private const val PHONE_NUMBER = "phoneNumber"
    private const val SCHEDULES = "schedules"

    val fieldNames = CollectionUtils.of(
            FIRST_NAME,
            LAST_NAME,
            IMAGE_URL,
            PHONE_NUMBER,
            SCHEDULES
    )

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): DestinationRepresentative {
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        var phoneNumber: String? = null
        var schedules: List<LocalTimeRange>? = null
        while (true) {
            when (reader.x0(fieldNames)) {
                0 -> firstName = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> lastName = r3.c_2.a.a(reader, customScalarAdapters)
                2 -> imageUrl = r3.c_2.i.a(reader, customScalarAdapters)
                3 -> phoneNumber = r3.c_2.i.a(reader, customScalarAdapters)
                // schedules is a list whose elements are each read with LocalTimeRangeAdapter
                // wrapped in r3.c_2.b. It is checked as required below, and a repeated key
                // overwrites the earlier list.
                4 -> schedules = r3.t_2(r3.c_2.b(LocalTimeRangeAdapter)).a(reader, customScalarAdapters)
                else -> {
                    if (firstName == null) {
                        g_2.z(reader,FIRST_NAME)
                    }
                    if (lastName == null) {
                        g_2.z(reader,LAST_NAME)
                    }
                    // An empty list is non-null and passes this check. Only a null schedules
                    // reaches the !! below, which then throws a NullPointerException.
                    if (schedules == null) {
                        g_2.z(reader,SCHEDULES)
                    }
                    return DestinationRepresentative(
                            firstName = firstName!!,
                            lastName = lastName!!,
                            imageUrl = imageUrl,
                            phoneNumber = phoneNumber,
                            schedules = schedules!!
                    )
                }
            }
        }
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: DestinationRepresentative) {
        writer.H0(FIRST_NAME)
        r3.c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0(LAST_NAME)
        r3.c_2.a.b(writer, customScalarAdapters, value.lastName)
        writer.H0(IMAGE_URL)
        r3.c_2.i.b(writer, customScalarAdapters, value.imageUrl)
        writer.H0(PHONE_NUMBER)
        r3.c_2.i.b(writer, customScalarAdapters, value.phoneNumber)
        writer.H0(SCHEDULES)
        r3.t_2(r3.c_2.b(LocalTimeRangeAdapter)).d(writer, customScalarAdapters, value.schedules)
    }
}
