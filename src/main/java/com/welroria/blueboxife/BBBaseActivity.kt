/*
 * Base activity for the app's screens that shows the app and SDK version in a short toast when a
 * touch event with exactly three pointers arrives, then lets normal touch handling continue.
 */
package com.welroria.blueboxife

import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.welroria.blueboxife.util.BBOptions

open class BBBaseActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // A three-finger touch shows the app and SDK versions.
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if ((ev != null) && (ev.pointerCount != null)) {
            // Only these three raw action codes qualify; any other action, whatever its pointer
            // count, goes straight to the superclass.
            if ((ev.action == 517) || (ev.action == 0) || (ev.action == 5)) {
                if (ev.pointerCount == 3) {
                    System.out.println(ev.action)
                    val context = this.baseContext
                    val msg: String =
                        BBOptions.appVersion + "/" + BBOptions.sdkVersion
                    val duration = Toast.LENGTH_SHORT

                    val toast = Toast.makeText(context, msg, duration)
                    toast.show()
                }
            }
        }

        return super.onTouchEvent(ev)
    }
}
