package app.trip2

/**
 * Passes the same stored Int with each receiver to H0.z_2.h.
 */
class SemanticsIdSetter(private val value: Int) : (H0.n_2) -> Unit {
    override fun invoke(receiver: H0.n_2) {
        H0.z_2.h(receiver, value)
    }
}
