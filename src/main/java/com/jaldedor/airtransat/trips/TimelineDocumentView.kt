/*
 * Shows one timeline document through data binding. The layout is inflated straight into this
 * FrameLayout, and setViewModel attaches a TimelineDocumentViewModel and its tap action. Detaching
 * from the window unbinds and drops the click listener.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dralanor.scratch.viewmodel.android.extensions.setIsHidden
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel
import com.jaldedor.airtransat.databinding.ViewTimelineDocumentBinding

class TimelineDocumentView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var binding: ViewTimelineDocumentBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_timeline_document,
            this,
            true
        )
    }

    fun setViewModel(viewModel: TimelineDocumentViewModel) {
        binding.viewModel = viewModel
        setIsHidden(viewModel.isHidden)
        isEnabled = viewModel.isEnabled
        // Enablement is checked at click time, and a null tap does nothing.
        setOnClickListener {
            if (isEnabled) {
                viewModel.tap?.perform()
            }
        }
    }

    override fun onDetachedFromWindow() {
        binding.unbind()
        // After detaching, clicks do nothing until setViewModel is called again.
        setOnClickListener(null)
        super.onDetachedFromWindow()
    }
}
