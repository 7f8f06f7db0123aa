/*
 * An edit text that shows a clear icon at its end while it holds text, and empties itself when a
 * touch is lifted over that icon. onTextChanged re-checks the icon on every change, so the
 * setText("") in the touch handler also hides the icon. An optional Listener is told after each
 * clear.
 */
package com.jaldedor.airtransat.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.dralanor.coffeeshop.extensions.resDrawable
import com.jaldedor.airtransat.R

class ClearableTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var listener: Listener? = null

    interface Listener {
        fun onClear()
    }

    init {
        // Sets the icon to match any text present when the view is built.
        updateClearDrawableState()

        setOnTouchListener(object : OnTouchListener {
            // Index into compoundDrawables, which are ordered left, top, right, bottom.
            val DRAWABLE_RIGHT = 2

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (!isEmpty()) {
                    // Only the lift of a finger can clear; down and move events return false, so
                    // normal editing handles them.
                    if (event.action == MotionEvent.ACTION_UP) {
                        // The clear zone is the icon's width at the right edge. With width 1000
                        // and a 72px icon, any x of 928 or more clears.
                        val deltaX = width - compoundDrawables[DRAWABLE_RIGHT].bounds.width()

                        if (event.x >= deltaX) {
                            setText("")

                            if (listener != null) {
                                listener!!.onClear()
                            }

                            return true
                        }
                    }
                }

                // Returning false lets the EditText process the touch as usual, for focus and
                // cursor placement.
                return false
            }
        })
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun isEmpty(): Boolean = text == null || text!!.length == 0

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearDrawableState()
    }

    private fun updateClearDrawableState() {
        // The icon goes in the right slot that the touch handler reads, and its intrinsic bounds
        // give the width used there for the clear zone.
        val drawableEnd = if (isEmpty()) null else resDrawable(R.drawable.ic_clear_black_24dp)
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
    }
}
