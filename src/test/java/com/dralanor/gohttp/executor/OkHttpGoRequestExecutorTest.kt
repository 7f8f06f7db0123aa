/*
 * keytool makes a fresh RSA key pair in a temporary PKCS12 store, and an HttpsServer on a loopback
 * port serves with it. One GoRequest then goes through an OkHttpGoRequestExecutor with validation
 * set to false, and the call must throw `GoRequestException`. Koin is stopped after the test.
 */
package com.dralanor.gohttp.executor

import com.dralanor.gohttp.GoRequest
import com.dralanor.gohttp.exception.GoRequestException
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Switching certificate checks off leaves them on: a server whose certificate no authority vouches for is refused. */
@RunWith(RobolectricTestRunner::class)
class OkHttpGoRequestExecutorTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun certificateNoAuthorityVouchesForIsRefusedWithChecksSwitchedOff() {
        // A new temporary directory on each run keeps stores from clashing.
        val store = File(Files.createTempDirectory("tls").toFile(), "server.p12")
        val password = "secret123"
        val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "server",
            "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.path,
            "-storepass", password).inheritIO().start()
        // A nonzero exit would leave no store to load.
        assertEquals(0, keytool.waitFor())
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password.toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password.toCharArray()) }
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only key managers are given, so the server presents the generated certificate. The null
        // trust managers and random source fall back to the defaults.
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) })
        // The content length of 2 matches the two bytes written.
        server.createContext("/") { exchange -> exchange.sendResponseHeaders(200, 2); exchange.responseBody.use { it.write("ok".toByteArray()) } }
        server.start()
        try {
            val executor = OkHttpGoRequestExecutor().apply { setValidateCertificates(false) }
            val request = GoRequest.Builder().setUrl("https://127.0.0.1:${server.address.port}/").setRequestExecutor(executor).setTimeout(5000).create()
            assertThrows(GoRequestException::class.java) { executor.execute(request) }
        } finally {
            // This runs even when the assertion fails, and 0 means no wait.
            server.stop(0)
        }
    }
}
