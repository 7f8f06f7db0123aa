/*
 * Starts an empty server and sets the api.url system property to it. FeatureFlags.current() then
 * hands that URL to an Apollo client sending a French Canadian Accept-language header. The test
 * upserts a device, reads it back by id and compares the whole result.
 */
package app.flight3

import app.config.FeatureFlags
import app.models.types.Locale
import app.models.types.PlatformType
import app.models.types.UpsertDeviceInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's device operations, sent the way its client is configured (api.url, language header), store a device and read it back. */
class DeviceOperationsTest {
    @Test
    fun upsertedDeviceReadsBack() = runBlocking {
        val server = GraphQLServer().start()
        // Set before FeatureFlags.current() is read, and cleared in finally so later tests see no
        // leftover URL.
        System.setProperty("api.url", server.url)
        try {
            val client = ApolloClient.Builder().serverUrl(FeatureFlags.current().apiUrl)
                .httpHeaders(listOf(HttpHeader("Accept-language", "fr-ca"))).build()
            val id = "5f0c6f53-1d6e-4c1b-9a57-0d7e1b0f4a21"
            val input = UpsertDeviceInput("CA", id = id, notificationToken = Optional.present("push-1"), platform = PlatformType.ANDROID)
            val upsert = client.mutation(UpsertDeviceMutation(input)).execute().dataOrThrow().upsertDevice
            assertTrue(upsert.successful)
            assertEquals(id, upsert.result?.id)
            val device = client.query(DeviceQuery(id)).execute().dataOrThrow().device.result!!
            // The expected locale is FR, although the upsert input sets none; the header is the
            // only French value sent. The leading false is likewise not in the input.
            assertEquals(DeviceQuery.Data.Device.Result(false, Locale.FR, "CA", id, "push-1", PlatformType.ANDROID), device)
        } finally {
            server.stop(); System.clearProperty("api.url")
        }
    }
}
