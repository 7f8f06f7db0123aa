package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.DateException
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

@Suppress("ktlint:standard:function-naming")
class TimeAdapter : Adapter<B7.C_2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): B7.C_2 {
        val dateString = reader.nextString()!!
        // A null match leads to the DateException below.
        val match = pc.k_2.a(timeFormat.x, dateString)
        val time = if (match == null) {
            null
        } else {
            var twelveHour = false
            var pm = false
            var hour = 0
            var millisecond = 0
            var second = 0
            var minute = 0
            // Pairs each pattern chunk with the text it matched
            for ((name, value) in timeFormat.w.zip(collections.J_2.C(match.a()))) {
                // Empty groups are skipped, so their fields keep the default of 0.
                if (value.isEmpty()) {
                    continue
                }
                when (name) {
                    "H", "HH", "k", "kk" -> hour = value.toInt()
                    "K", "KK", "h", "hh" -> {
                        hour = B7.e_2.j0(value.toInt(), 24)
                        // Records the 12-hour form, so a following "pm" adds 12 at the hour24
                        // step.
                        twelveHour = true
                    }
                    "a" -> pm = value == "pm"
                    "m", "mm" -> minute = value.toInt()
                    "s", "ss" -> second = value.toInt()
                    "S", "SS", "SSS", "SSSS", "SSSSS", "SSSSSS" -> {
                        // Fractions longer than three digits are cut down to milliseconds
                        val exponent = log10(value.toDouble()).toInt()
                        // Example: "123456" gives exponent 5, so 10^-3 × 123456 = 123 ms. "5" has
                        // exponent 0 and stays 5 ms.
                        millisecond = if (exponent + 1 > 3) {
                            (10.0.pow((exponent - 2) * -1) * value.toDouble()).toInt()
                        } else {
                            value.toInt()
                        }
                    }
                }
            }
            val hour24 = if (twelveHour && pm) hour + 12 else hour
            // Example: 13:05:09 gives 13×3600000 + 5×60000 + 9×1000 = 47109000 ms.
            B7.G_2(B7.F_2.b(hour24) + B7.F_2.d(minute) + B7.F_2.e(second) + B7.F_2.c(millisecond))
        }
        if (time == null) {
            throw DateException("Not a valid format: '$dateString' for '$timeFormat'")
        }
        return B7.C_2(time.a)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: B7.C_2) {
        val time = value.a
        var text = ""
        for (chunk in timeFormat.w) {
            val length = chunk.length
            val part: Any = when (chunk) {
                "H", "HH", "k", "kk" -> B7.e_2.b0(B7.C_2.a(time), length)
                "K", "KK" -> B7.e_2.b0(B7.e_2.j0(B7.C_2.a(time), 12), length)
                "h", "hh" -> {
                    val hour12 = B7.e_2.j0(B7.C_2.a(time), 12)
                    // Hours 0 and 12 are both written as 12.
                    B7.e_2.b0(if (hour12 != 0) hour12 else 12, length)
                }
                "a" -> if (B7.C_2.a(time) < 12) "am" else if (B7.C_2.a(time) < 24) "pm" else ""
                "m", "mm" -> B7.e_2.b0(abs(time.toInt() / 60000 % 60), length)
                "s", "ss" -> B7.e_2.b0(abs(time.toInt() / 1000 % 60), length)
                "S", "SS", "SSS", "SSSS", "SSSSS", "SSSSSS", "SSSSSSS", "SSSSSSSS" -> {
                    val millis = time.toInt() % 1000
                    val absMillis = abs(millis)
                    val digits = log10(abs(millis).toDouble()).toInt() + 1
                    if (digits > chunk.length) {
                        (absMillis / 10.0.pow(digits - chunk.length)).toInt()
                    } else {
                        B7.e_2.h0(0, chunk.length, B7.e_2.b0(absMillis, 3) + "00000")
                    }
                }
                // Quoted literals are written without their quotes
                else -> if (pc.x_2.N(chunk, '\'')) chunk.substring(1, chunk.length - 1) else chunk
            }
            text += part
        }
        writer.value(text)
    }

    companion object {
        /**
         * With this pattern, reading and writing use only the hour, minute and second branches
         * plus literal chunks.
         */
        private val timeFormat = B7.A_2("HH:mm:ss")
    }
}
