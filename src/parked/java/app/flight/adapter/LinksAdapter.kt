package app.flight.adapter

import app.flight3.LinksQuery

/**
 * Both directions delegate to readLinks and writeLinks, which callers can also use directly.
 */
object LinksAdapter : r3.a_2<LinksQuery.Data> {
    val RESPONSE_FIELDS = listOf(
            "links"
    )

    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ) = readLinks(reader, customScalarAdapters)

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: LinksQuery.Data
    ) = writeLinks(writer, customScalarAdapters, value)

    /**
     * links is required: if the loop ends without reading it, the fallback call receives "links".
     */
    fun readLinks(reader: v3.e_2, customScalarAdapters: r3.j) : LinksQuery.Data {
        var links: LinksQuery.Data.Links? = null
        while(true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> links = r3.c_2.b(ResultAdapter7).a(reader, customScalarAdapters)

                else -> break
            }
        }
        return LinksQuery.Data(
            links = links ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "links")
        )
    }

    fun writeLinks(writer: v3.f_2, customScalarAdapters: r3.j, value: LinksQuery.Data) {
        writer.H0("links")
        r3.c_2.b(ResultAdapter7).b(writer, customScalarAdapters, value.links)
    }
}
