// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): a button that shows it is busy and takes no taps meanwhile.
package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class LoadingButton extends AppCompatButton {
    private boolean loading;
    private CharSequence idleText;

    public LoadingButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        if (loading) { idleText = getText(); setText("…"); } else setText(idleText);
        setClickable(!loading);
    }

    public boolean isLoading() { return loading; }
}
