// Stand-in for the app maker's scratch framework (com.dralanor.scratch): view helpers.
package com.dralanor.scratch.viewmodel.android.extensions

import android.view.View

fun View.setIsHidden(hidden: Boolean?) {
    visibility = if (hidden == true) View.GONE else View.VISIBLE
}
