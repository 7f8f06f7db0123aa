// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): an image button that toggles a checked state on tap.
package com.dralanor.coffeeshop.view.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

public class CheckableImageButton extends AppCompatImageButton implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableImageButton buttonView, boolean isChecked);
    }

    private static final int[] CHECKED = {android.R.attr.state_checked};
    private boolean checked;
    private OnCheckedChangeListener listener;

    public CheckableImageButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) { this.listener = listener; }

    @Override public boolean isChecked() { return checked; }

    @Override public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        refreshDrawableState();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override public void toggle() { setChecked(!checked); }

    @Override public boolean performClick() { toggle(); return super.performClick(); }

    @Override public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, CHECKED) : state;
    }
}
