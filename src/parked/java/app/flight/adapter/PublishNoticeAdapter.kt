package app.flight.adapter

import api.adapters.InstantAdapter
import app.flight3.AlertsQuery
import app.models.types.AlertLevel
import app.models.types.StringTypes
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes one alert result as an object keyed by the names in RESPONSE_FIELDS.
 */
object PublishNoticeAdapter: a_2<AlertsQuery.Data.Alerts.Result> {

    /**
     * Each name's position is its branch number in the read loop; reordering this list without
     * renumbering the branches puts values into the wrong fields.
     */
    val RESPONSE_FIELDS = listOf("content", "isPublishStartAtDisplayed", "level", "publishStartAt", "publishEndAt", "title")

    override fun a(reader: e_2, customScalarAdapters: j): AlertsQuery.Data.Alerts.Result {
        var content: String? = null
        var isPublishStartAtDisplayed: Boolean? = null
        var level: AlertLevel? = null
        var publishStartAt: Timestamp2? = null
        var publishEndAt: Timestamp2? = null
        var title: String? = null

        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> content = customScalarAdapters.e<String>(StringTypes.type).a(reader, customScalarAdapters)
                1 -> isPublishStartAtDisplayed = c_2.f.a(reader, customScalarAdapters)
                2 -> {
                    val rawValue = reader.m()!!
                    // An unrecognised level becomes UNKNOWN__ instead of failing, so writing it
                    // back sends UNKNOWN__'s raw value, not the one received. The !! fails on a
                    // null level.
                    level = AlertLevel.entries.find { it.rawValue == rawValue } ?: AlertLevel.UNKNOWN__
                }
                3 -> publishStartAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                4 -> publishEndAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                5 -> title = customScalarAdapters.e<String>(StringTypes.type).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // content, isPublishStartAtDisplayed, level and title throw if they were never read; both
        // publish dates may stay null.
        return AlertsQuery.Data.Alerts.Result(
            content = content ?: throw g_2.z(reader, "content"),
            isPublishStartAtDisplayed = isPublishStartAtDisplayed ?: throw g_2.z(reader, "isPublishStartAtDisplayed"),
            level = level ?: throw g_2.z(reader, "level"),
            publishStartAt = publishStartAt,
            publishEndAt = publishEndAt,
            title = title ?: throw g_2.z(reader, "title")
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: AlertsQuery.Data.Alerts.Result) {
        writer.H0("content")
        customScalarAdapters.e<String>(StringTypes.type).b(writer, customScalarAdapters, value.content)
        writer.H0("isPublishStartAtDisplayed")
        c_2.f.b(writer, customScalarAdapters, value.isPublishStartAtDisplayed)
        writer.H0("level")
        writer.D(value.level.rawValue)
        writer.H0("publishStartAt")
        c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.publishStartAt)
        writer.H0("publishEndAt")
        c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.publishEndAt)
        writer.H0("title")
        customScalarAdapters.e<String>(StringTypes.type).b(writer, customScalarAdapters, value.title)
    }
}
