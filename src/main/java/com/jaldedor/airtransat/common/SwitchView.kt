/*
 * A settings row built from item_switch_view with a title, a description and an icon, all read
 * from XML attributes, plus a SwitchCompat. The icon can be tinted. Tapping anywhere on the row
 * flips the switch silently and then reports the new state once to onCheckedChangeListener.
 * Toggling the switch itself reports through the switch's own change listener. setChecked lets
 * callers change the state with or without a report, by detaching that internal listener for the
 * duration of the change.
 */
package com.jaldedor.airtransat.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.jaldedor.airtransat.R

class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Optional; when null, every change goes unreported.
     */
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        inflate(context, R.layout.item_switch_view, this)
        configureCustomProperties(context, attrs)
    }

    private fun configureCustomProperties(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView)
        findViewById<TextView>(R.id.tvTitle)!!.text = typedArray.getString(3)
        findViewById<TextView>(R.id.tvDescription)!!.text = typedArray.getString(0)
        // Falls back to ic_settings_notifications when no icon attribute is given.
        findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(typedArray.getResourceId(1, R.drawable.ic_settings_notifications))
        if (typedArray.hasValue(2)) {
            // The wrapped drawable can be a different object from the one the ImageView holds, so
            // it is tinted and then set back on the view.
            DrawableCompat.wrap(findViewById<ImageView>(R.id.ivIcon)!!.drawable).apply {
                DrawableCompat.setTint(this, typedArray.getColor(2, Color.BLACK))
                findViewById<ImageView>(R.id.ivIcon)!!.setImageDrawable(this)
            }
        }

        findViewById<ConstraintLayout>(R.id.root)!!.setOnClickListener {
            val switchCompat = findViewById<SwitchCompat>(R.id.switchCompat)!!
            // Flips the switch without its listener firing, so the next line reports the change
            // exactly once rather than twice.
            setChecked(!switchCompat.isChecked, false)
            onCheckedChangeListener?.onCheckedChanged(switchCompat.isChecked)
        }
        setupSwitchCompatCheckedChangeListener()

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    private fun setupSwitchCompatCheckedChangeListener() {
        findViewById<SwitchCompat>(R.id.switchCompat)!!.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> onCheckedChangeListener?.onCheckedChanged(isChecked) }
    }

    fun setChecked(isChecked: Boolean, shouldNotifyListener: Boolean) {
        if (shouldNotifyListener) {
            // The switch's change listener fires here only if the value actually changes.
            findViewById<SwitchCompat>(R.id.switchCompat)!!.isChecked = isChecked
        } else {
            // Detaches the forwarding listener, sets the state, then re-attaches the listener, so
            // the caller's listener is not told about this change.
            findViewById<SwitchCompat>(R.id.switchCompat)!!.setOnCheckedChangeListener(null)
            findViewById<SwitchCompat>(R.id.switchCompat)!!.isChecked = isChecked
            setupSwitchCompatCheckedChangeListener()
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Both the switch and the clickable root are enabled or disabled together, so neither
        // tapping the row nor tapping the switch toggles a disabled view.
        findViewById<SwitchCompat>(R.id.switchCompat)!!.isEnabled = isEnabled
        findViewById<ConstraintLayout>(R.id.root)!!.isEnabled = isEnabled
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }
}
