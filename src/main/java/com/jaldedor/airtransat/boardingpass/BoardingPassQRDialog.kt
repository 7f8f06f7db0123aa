/*
 * Full-screen dialog that shows a boarding pass QR code from the string passed in its arguments
 * under QR_CODE_BASE_64_EXTRA; the string goes straight into the layout binding, and tapping the
 * background dismisses the dialog.
 */
package com.jaldedor.airtransat.boardingpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.databinding.DialogBoardingPassQrBinding

class BoardingPassQRDialog : DialogFragment() {
    lateinit var binding: DialogBoardingPassQrBinding

    companion object {
        const val QR_CODE_BASE_64_EXTRA = "QR_CODE_BASE_64"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for it to apply.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_boarding_pass_qr, container, false)
        binding.image = arguments?.getString(QR_CODE_BASE_64_EXTRA)
        
        binding.background.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist, so the window can be stretched to fill the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
