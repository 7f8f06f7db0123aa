// Stand-in for fuel-android 1.x's JSON extension (com.github.kittinunf.fuel.android.extension, not served; the served
// fuel-android is 2.3.1): responseJson hands on to fuel-json's responseJson, whose FuelJson carries the body as `content`
// as 1.x's Json did; authenticate is 1.x's basic authentication, fuel 2's authentication().basic.
package com.github.kittinunf.fuel.android.extension

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.responseJson as fuelJsonResponseJson

fun Request.responseJson(handler: (Request, Response, Result<FuelJson, FuelError>) -> Unit): CancellableRequest =
    fuelJsonResponseJson(handler)

fun Request.authenticate(username: String, password: String): Request = authentication().basic(username, password)
