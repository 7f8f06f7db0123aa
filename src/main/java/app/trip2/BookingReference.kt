/*
 * Two sealed booking kinds differ only in type code, which key() appends to the encoded id.
 */
package app.trip2

sealed class BookingReference(bookingNumber: String, val encodedId: String) {
    abstract fun typeCode(): Int
    /**
     * An encodedId of "ab" gives "ab#2" for PrimaryBooking.
     */
    fun key(): String = "$encodedId#${typeCode()}"

    class PrimaryBooking(bookingNumber: String, encodedId: String) : BookingReference(bookingNumber, encodedId) {
        override fun typeCode() = 2
    }

    class SecondaryBooking(bookingNumber: String, encodedId: String) : BookingReference(bookingNumber, encodedId) {
        override fun typeCode() = 1
    }
}
