package com.welroria.blueboxife

import android.content.Context
import com.welroria.blueboxife.util.BBConnectionManager
import com.welroria.blueboxife.util.BBWebViewClient

// BBWebActivity reads these SDK members Java-style: the connection manager's isNavigable() as a property and the web
// client's context property through a setter call.
val BBConnectionManager.isNavigable: Boolean get() = isNavigable()

fun BBWebViewClient.setContext(context: Context) {
    this.context = context
}
