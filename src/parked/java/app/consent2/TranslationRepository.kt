package app.consent2

import Ab.J_2
import Kd.h_2
import Na.l_2
import Qa.F_2
import Qa.v_2
import Qa.y_2
import kotlin.reflect.typeOf

class TranslationRepository(
    val cachePath: String?,
    val cacheFolder: String?,
    private val internalCacheWrapper: TranslationFileWriter,
    private val coroutineScope: app.support.B_2 = com.lansano.otpublishers.headless.UI.extensions.f_2.a(zc.c_2.b)
) {
    suspend fun fetchTranslation(
        client: za.c_2,
        urlString: String,
        baseFileName: String,
        languageCode: String
    ): Result<Map<String, String>> {
        // Any exception becomes a failed Result, so one bad file does not stop the others in a
        // batch.
        return try {
            val requestBuilder = Ma.e_2()
            F_2.b(requestBuilder.a, urlString)
            requestBuilder.b = v_2.c

            val response = l_2(requestBuilder, client).b(Na.j(2, null)) as Na.c_2
            // A non-success HTTP status fails without parsing the body or writing the cache.
            if (!y_2.a(response.f())) {
                return Result.failure(
                    IllegalStateException("Failed to fetch translations. HTTP status code: ${response.f().a}")
                )
            }

            val body = response.o0()
            val stringType = typeOf<String>()
            val bodyJson = body.a(P4.f_2.Z(String::class, J_2.d(stringType), stringType)) as String
            val json = Qc.b_2.d
            // The body must be a flat JSON object of string values; anything else throws and is
            // caught below.
            val rawMap = json.a(h_2.h0(json.b, typeOf<Map<String, String>>()), bodyJson) as Map<String, String>

            // Cache write errors are swallowed by the writer, so a successful fetch still
            // succeeds.
            internalCacheWrapper.saveTranslations(baseFileName, rawMap, languageCode)

            Result.success(rawMap)
        } catch (e: Exception) {
            println(e)
            Result.failure(e)
        }
    }
}
