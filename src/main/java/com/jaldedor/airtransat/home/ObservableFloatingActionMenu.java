/*
 * Extends a floating action menu so one registered listener hears each open or close call, with
 * true for open and false for close. Both overrides cancel any running icon toggle animation,
 * delegate to the base menu, and only then notify. The listener therefore runs after the base
 * class has handled the call.
 */
package com.jaldedor.airtransat.home;

import android.content.Context;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionMenu;

public class ObservableFloatingActionMenu extends FloatingActionMenu {

    public ObservableFloatingActionMenu(Context context) {
        super(context);
    }

    public ObservableFloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableFloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    interface MenuStateListener {
        void onMenuStateChanged(boolean opened);
    }

    /**
     * Holds at most one listener: setting a new one replaces the old, and null stops
     * notifications.
     */
    private MenuStateListener menuStateListener;

    void setMenuStateListener(MenuStateListener listener) {
        menuStateListener = listener;
    }

    @Override
    public void open(boolean animate) {
        // Cancels an icon toggle animation still running from an earlier call before the base
        // class starts a new one; the set is null-checked first.
        if (getIconToggleAnimatorSet() != null) {
            getIconToggleAnimatorSet().cancel();
        }

        super.open(animate);

        // Notifies on every call, even a repeated open, because no previous state is compared
        // here.
        if (menuStateListener != null) {
            menuStateListener.onMenuStateChanged(true);
        }
    }

    @Override
    public void close(boolean animate) {
        if (getIconToggleAnimatorSet() != null) {
            getIconToggleAnimatorSet().cancel();
        }

        super.close(animate);

        if (menuStateListener != null) {
            menuStateListener.onMenuStateChanged(false);
        }
    }

}
