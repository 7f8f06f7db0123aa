// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): a TextWatcher whose callbacks do nothing until overridden.
package com.dralanor.coffeeshop.util.textwatcher

import android.text.Editable
import android.text.TextWatcher

open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
