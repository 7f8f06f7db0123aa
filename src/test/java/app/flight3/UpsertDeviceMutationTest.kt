package app.flight3

import app.config.FeatureFlags
import app.models.types.PlatformType
import app.models.types.UpsertDeviceInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's device upsert, sent by an Apollo client at the configured api.url, reaches the backend's stand-in and reads its answer. */
class UpsertDeviceMutationTest {
    @Test
    fun upsertReachesTheBackendAndReadsItsAnswer() = runBlocking {
        val server = GraphQLServer().start()
        System.setProperty("api.url", server.url)
        try {
            val client = ApolloClient.Builder().serverUrl(FeatureFlags.current().apiUrl).build()
            val id = "5f0c6f53-1d6e-4c1b-9a57-0d7e1b0f4a21"
            val input = UpsertDeviceInput("CA", id = id, notificationToken = Optional.present("push-1"), platform = PlatformType.ANDROID)
            val data = client.mutation(UpsertDeviceMutation(input)).execute().dataOrThrow()
            assertTrue(data.upsertDevice.successful)
            assertEquals(id, data.upsertDevice.result?.id)
        } finally {
            server.stop(); System.clearProperty("api.url")
        }
    }
}
