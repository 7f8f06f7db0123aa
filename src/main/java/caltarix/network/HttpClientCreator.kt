/*
 * Builds a new OkHttp client with default settings on each call.
 */
package caltarix.network

import okhttp3.OkHttpClient

internal val httpClientCreator: () -> OkHttpClient = { OkHttpClient.Builder().build() }
