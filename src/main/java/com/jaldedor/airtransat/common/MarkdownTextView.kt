/*
 * A TextView that keeps the raw text last passed to setText and re-renders it whenever the
 * typeface, drawable or placeholder changes. Each property setter stores its value and then calls
 * setText(originalText). setText applies the typeface, and when both a drawable and a placeholder
 * are set, it replaces the placeholder with an ImageSpan of that drawable.
 */
package com.jaldedor.airtransat.common

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.extensions.replacePlaceholderWithSpan

class MarkdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var markdownTypeface: Typeface? = null
        set(value) {
            field = value
            // Re-applies the new typeface to the raw text.
            setText(originalText) // force refresh
        }
    private var originalText: CharSequence? = null

    var markdownDrawable: Drawable? = null
        set(value) {
            field = value
            // ImageSpan draws the drawable inside its bounds, so they are set to the intrinsic
            // size; without this the image would have no size.
            field?.setBounds(0, 0, field!!.intrinsicWidth, field!!.intrinsicHeight)
            setText(originalText) // force refresh
        }
    var markdownDrawablePlaceholder: String? = null
        set(value) {
            field = value
            setText(originalText) // force refresh
        }

    init {
        // The super constructor's setText runs before this class's property initializers, which
        // reset originalText to null, so the current text is read again here.
        originalText = text
        context.obtainStyledAttributes(attrs, R.styleable.MarkdownTextView).apply {
            markdownTypeface = Typeface.create(getString(3), Typeface.NORMAL)
            markdownDrawable = getDrawable(1)
        }.recycle()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The raw text is kept before substitution, so later refreshes work on the placeholder
        // text instead of text that already contains spans.
        originalText = text

        val font = markdownTypeface
        val customDrawable = markdownDrawable
        val customDrawablePlaceholder = markdownDrawablePlaceholder

        var customizedText = text
        if (text != null) {
            if (font != null) {
                // The typeface is only ever replaced, never cleared; setting it to null later
                // leaves the previous font in place.
                typeface = font
            }

            if (customDrawable != null && customDrawablePlaceholder != null) {
                customizedText = text.replacePlaceholderWithSpan(ImageSpan(customDrawable), customDrawablePlaceholder)
            }
        }

        super.setText(customizedText, type)
    }
}
