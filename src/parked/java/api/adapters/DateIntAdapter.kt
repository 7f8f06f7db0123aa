package api.adapters

/** Adapter for a date scalar, read and written with [format]. */
class DateIntAdapter : r3.a_2<B7.b_2> {
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): B7.b_2 {
        // caseIndex 0 selects the branch that wraps the parsed result in B7.b_2.
        val parseDate = AdapterFunction(1, format, B7.e_2::class.java, "parseDate", "parseDate(Lcom/soywiz/klock/DateFormat;Ljava/lang/String;)I", 1, 0)
        // A null scalar makes m()!! throw.
        return parseDate.invoke(reader.m()!!) as B7.b_2
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: B7.b_2) {
        writer.D(B7.e_2.V(format, B7.b_2.b(value.a)))
    }

    companion object {
        private val format: B7.z_2 = B7.c_2.c
    }
}
