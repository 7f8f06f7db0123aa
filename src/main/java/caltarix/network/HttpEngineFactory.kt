/*
 * Builds a Ktor HTTP engine backed by OkHttp from a caller-supplied configuration block.
 */
package caltarix.network

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig as HttpEngineConfig
import io.ktor.client.engine.okhttp.OkHttpEngine as HttpEngine

object HttpEngineFactory : HttpClientEngineFactory<HttpEngineConfig> {
    override fun create(block: HttpEngineConfig.() -> Unit): HttpClientEngine {
        // The block changes a fresh default config before the engine is built from it.
        val config = HttpEngineConfig()
        block.invoke(config)
        return HttpEngine(config)
    }
}
