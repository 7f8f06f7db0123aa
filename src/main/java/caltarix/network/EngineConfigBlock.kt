package caltarix.network

import okhttp3.OkHttpClient

/**
 * Configuration applied to a client builder.
 */
internal val engineConfigBlock: OkHttpClient.Builder.() -> Unit = {
    followRedirects(false)
    followSslRedirects(false)
    retryOnConnectionFailure(true)
}
