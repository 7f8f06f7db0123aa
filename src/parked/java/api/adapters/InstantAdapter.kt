package api.adapters

class InstantAdapter : r3.a_2<B7.j> {
    /**
     * firstNotNullOf throws NoSuchElementException when no format parses the text.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): B7.j {
        val dateString = reader.m()!!
        // The first format that parses the text wins
        return formats.firstNotNullOf { format ->
            format.a(dateString, false)?.let { B7.g_2.g(it.b()) }
        }
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: B7.j) {
        // Writing always uses primaryFormat, whichever format parsed the value.
        writer.D(B7.e_2.V(primaryFormat, value.b()))
    }

    companion object {
        private val primaryFormat: B7.z_2 = B7.c_2.a("yyyy-MM-dd'T'HH:mm:ssZ")
        private val formats =
            listOf(
                primaryFormat,
                B7.c_2.a("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
            )
    }
}
