/*
 * A frame layout that inflates a count-badge layout into itself and shows a number in it. Every
 * constructor calls init, which inflates and then binds the badge text view. setNotificationCount
 * then writes the number and hides the text when there is nothing positive to show.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldedor.airtransat.R;

public class IconNotificationView extends FrameLayout {
    @BindView(R.id.tv_icon_notification_count) TextView notificationCount;

    public IconNotificationView(Context context) {
        super(context);
        init();
    }

    public IconNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IconNotificationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly. The bind must come
        // after, because the count text view only exists once inflation is done.
        inflate(getContext(), R.layout.view_icon_notification, this);
        ButterKnife.bind(this);
    }

    public void setNotificationCount(int count) {
        notificationCount.setText(String.valueOf(count));
        // For a count of 3 the text reads "3" and is visible. For 0 or -2, the text is still set
        // but the view is GONE, so the badge takes no space.
        notificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
