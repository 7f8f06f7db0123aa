/*
 * Fills two radio groups in a tabbed settings panel with subtitle and audio track names, and
 * forwards the user's picks to the hosting context through SubsDubsInterface. The constructor
 * wires up the tabs and listeners, so the two setup methods can then be called in any order. Each
 * setup method rebuilds its group and then reports whether anything is left to choose.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TabHost
import com.welroria.blueboxife.R
import org.json.JSONException

class BBSubDubSelector(var context: Context, var settingsPanel: View) {


    lateinit var subsRadios:RadioGroup
    lateinit var audioRadios: RadioGroup
    /**
     * The context must implement SubsDubsInterface, or construction fails with a
     * ClassCastException.
     */
    var mListener: SubsDubsInterface = context as SubsDubsInterface

     var hasSubs:Boolean = false
     var hasAudios:Boolean = false

    init {
        subsRadios = settingsPanel.findViewById<RadioGroup>(R.id.subsRadioGroup)!!
        audioRadios = settingsPanel.findViewById<RadioGroup>(R.id.audioRadioGroup)!!

        // default to true;
        hasSubs = true
        hasAudios = true

        val tb = settingsPanel.findViewById<TabHost>(R.id.subsDubsTabHost)!!
        tb.setup()
        var subTab = tb.newTabSpec(context.getString(R.string.bb_subtitles))
        subTab.setContent(R.id.subsDubsTabSub)
        subTab.setIndicator(context.getString(R.string.bb_subtitles))
        tb.addTab(subTab)
        var dubTab = tb.newTabSpec(context.getString(R.string.bb_audio))
        dubTab.setIndicator(context.getString(R.string.bb_audio))
        dubTab.setContent(R.id.subsDubsTabDub)
        tb.addTab(dubTab)

        // The listener receives the checked button's label, not its tag.
        subsRadios.setOnCheckedChangeListener{ rGroup:RadioGroup, i:Int ->
            val rb = this.settingsPanel.findViewById<RadioButton>(i)!!
            mListener.onSubtitleLanguageChanged(rb.text as String)
        }
        audioRadios.setOnCheckedChangeListener { rGroup: RadioGroup, i: Int ->
            val rb = this.settingsPanel.findViewById<RadioButton>(i)!!
            mListener.onAudioLanguageChanged(rb.text as String)
        }

    }

    @Throws(JSONException::class)
    fun setupSubSelection(subsArray: ArrayList<String>) {
        hasSubs = true
        subsRadios.removeAllViews()

        var rb = RadioButton(context)
        rb.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)

        rb.text = context.getString(R.string.bb_subs_off)
        rb.textSize = 16f
        // The off choice is tagged -1 and checked by default, while real tracks are tagged by list
        // index from 0.
        rb.tag = -1

        subsRadios.addView(rb)
        rb.isChecked = true

        for (i in 0..subsArray.size - 1) {
            rb = RadioButton(context)
            rb.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)

            rb.text = subsArray[i]
            rb.textSize = 16f
            rb.tag = i
            subsRadios.addView(rb)
        }

        // Any subtitle entry gives a choice besides off, so only an empty list clears the flag.
        if (subsArray.size <= 0) {
            hasSubs = false
        }

        checkHideSettings()

    }

    @Throws(JSONException::class)
    fun setupAudioSelection(audioArray: ArrayList<String>) {
        hasAudios = true
        audioRadios.removeAllViews()

        var rb: RadioButton
        for (i in 0..audioArray.size - 1) {
            rb = RadioButton(context)
            rb.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)

            rb.text = audioArray[i]
            rb.textSize = 16f
            audioRadios.addView(rb)
            rb.tag = i
            if(i==0) {
                rb.isChecked = true
            }
        }

        // A single audio track leaves nothing to switch to, so a size of 0 or 1 clears the flag.
        if (audioArray.size <= 1) {
            hasAudios = false
        }

        checkHideSettings()
    }

    fun checkHideSettings() {
        if (!hasSubs && !hasAudios) {
            mListener.reportNoSelections()
        } else {
            mListener.reportSelections()
        }
    }
}
