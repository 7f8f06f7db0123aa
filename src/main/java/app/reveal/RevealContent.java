/*
 * Callbacks that give a helper a view's base drawing and opacity.
 */
package app.reveal;

import android.graphics.Canvas;

public interface RevealContent {
   void superDraw(Canvas canvas);

   boolean superIsOpaque();
}
