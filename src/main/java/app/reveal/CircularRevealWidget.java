/*
 * Contract for views that expose reveal geometry, a scrim color and an overlay drawable, with
 * cache build and teardown hooks, on top of the base drawing callbacks.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget extends RevealContent {
   void buildCircularRevealCache();

   void destroyCircularRevealCache();

   int getCircularRevealScrimColor();

   RevealInfo getRevealInfo();

   void setCircularRevealOverlayDrawable(Drawable drawable);

   void setCircularRevealScrimColor(int color);

   void setRevealInfo(RevealInfo revealInfo);
}
