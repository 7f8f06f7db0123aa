/*
 * Touch listener for a dialog's window that lets touches inside the content area pass through
 * unconsumed and sends touches outside it to Dialog.onTouchEvent as a copied, rewritten event that
 * reads as an outside touch.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Only the frame's left and top are kept, as an offset added to the content view's
     * parent-relative position.
     */
    public OutsideTouchListener(Dialog dialog, Rect visibleFrame) {
        this.dialog = dialog;
        this.left = visibleFrame.left;
        this.top = visibleFrame.top;
        ViewConfiguration configuration = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = configuration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        int contentLeft = contentView.getLeft();
        int contentTop = contentView.getTop();
        int contentRight = contentView.getWidth();
        int contentHeight = contentView.getHeight();

        int dialogLeft = left + contentLeft;
        int dialogTop = top + contentTop;
        int dialogRight = dialogLeft + contentRight;
        int dialogBottom = dialogTop + contentHeight;

        RectF dialogRect = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom);
        // Example: frame top 63, content top 0 and height 500 give a span of 63 to 563, so a touch
        // at y 700 is outside.
        if (dialogRect.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent copiedEvent = MotionEvent.obtain(event);
        int action = event.getAction();
        // ACTION_UP is relabelled ACTION_OUTSIDE.
        if (action == 1) {
            copiedEvent.setAction(4);
        }

        // Below API 28 the copy instead becomes ACTION_DOWN placed just past the window touch
        // slop, at minus slop minus one on both axes.
        if (Build.VERSION.SDK_INT < 28) {
            copiedEvent.setAction(0);
            int offset = -touchSlop;
            copiedEvent.setLocation((float) (offset - 1), (float) (offset - 1));
        }

        view.performClick();
        return dialog.onTouchEvent(copiedEvent);
    }
}
