package app.ui.consent

import android.webkit.WebView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

import items.IdentifiedItem
import veltaren.ListContentProvider
import app.passport.FlightLocationContent
import app.passport.WhereDestinationContent

import app.notices.Identifiable

import kotlin.time.Duration.Companion.seconds

// Small single-argument lambdas, selected by funcNumber
class ConfigLambda(
    private val funcNumber: Int
): (Any?) -> Any? {
    /**
     * The casts in 137 and 138 are unchecked. An extension lambda is a one-argument function at
     * runtime, so the config object arrives as p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (funcNumber) {
        0 -> Unit
        1 -> {
        }
        2 -> {
            // The obfuscated semantics call (H0.z_2.e) waits in src/parked (ConfigLambdaParked.kt).
            Unit
        }
        3 -> {
        }
        4 -> {
            // The obfuscated semantics call (H0.z_2.e) waits in src/parked (ConfigLambdaParked.kt).
            Unit
        }
        5 -> {
        }
        6 -> Unit
        7 -> Unit
        8 -> {
        }
        9 -> {
            // 10 and 11 configure the Logging and HttpTimeout plugins installed here.
            p1 as HttpClientConfig<*>
            // The obfuscated plugin install (Ha.d_2.g, za.a_2.d) waits in src/parked (ConfigLambdaParked.kt).
            p1.install(Logging, ConfigLambda(10) as Logging.Config.() -> Unit)
            p1.install(HttpTimeout, ConfigLambda(11) as HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
            Unit
        }
        10 -> {
            p1 as Logging.Config
            p1.level = LogLevel.INFO
            Unit
        }
        11 -> {
            p1 as HttpTimeout.HttpTimeoutCapabilityConfiguration
            // 60 seconds is 60000 ms, applied alike to the socket, connect and request timeouts.
            p1.socketTimeoutMillis = 60.seconds.inWholeMilliseconds
            p1.connectTimeoutMillis = 60.seconds.inWholeMilliseconds
            p1.requestTimeoutMillis = 60.seconds.inWholeMilliseconds
            Unit
        }
        12 -> {
            // The obfuscated semantics call (H0.z_2.e) waits in src/parked (ConfigLambdaParked.kt).
            Unit
        }
        13 -> (p1 as IdentifiedItem).identifier
        14 -> (p1 as ListContentProvider).identifier
        15 -> {
            // The obfuscated semantics call (H0.z_2.e) waits in src/parked (ConfigLambdaParked.kt).
            Unit
        }
        16 -> {
            // The obfuscated semantics call (H0.z_2.e) waits in src/parked (ConfigLambdaParked.kt).
            Unit
        }
        17 -> {
            // The obfuscated semantics call (H0.z_2.e) waits in src/parked (ConfigLambdaParked.kt).
            Unit
        }
        18 -> "-"
        19 -> (p1 as FlightLocationContent).identifier
        20 -> {
            (p1 as Identifiable).identifier
        }

        21 -> {

            p1 as WhereDestinationContent
            p1.identifier
        }

        22 -> Unit

        23 -> {
            // The cast only checks that p1 is an Int. The result is always -48, whatever the
            // input.
            p1 as Int
            -48
        }

        24 -> p1 as Int
        25 -> Unit
        26 -> {
            p1 as WebView
            p1.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            Unit
        }

        // Same as 26, but also lets the page open new windows.
        27 -> {
            p1 as WebView
            p1.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
            }
            Unit
        }

        28 -> Unit
        else -> Unit
    }

}
