/*
 * Decodes a Base64 string bound through the base64Image attribute into a bitmap and shows it in
 * the ImageView.
 */
package com.jaldedor.airtransat.binding

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

import androidx.databinding.BindingAdapter

object Base64ImageBindingAdapter {
    @BindingAdapter("base64Image")
    @JvmStatic
    fun bind(imageView: ImageView, image: String) {
        val bitmapBytes = Base64.decode(image, Base64.DEFAULT)
        // Bytes that are not a decodable image give a null bitmap, which clears the view.
        val scannedBitmap = BitmapFactory.decodeByteArray(
            bitmapBytes,
            0,
            bitmapBytes.size
        )
        imageView.setImageBitmap(scannedBitmap)
    }
}
