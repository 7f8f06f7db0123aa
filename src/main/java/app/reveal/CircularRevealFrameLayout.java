/*
 * A FrameLayout that passes its drawing, its opacity and its reveal state to a
 * CircularRevealHelper. The helper draws the normal content, then the scrim and the overlay. It
 * calls back through superDraw and superIsOpaque to reach FrameLayout's own behavior, which avoids
 * recursing into the overrides below. Every setter stores its value in the helper and invalidates
 * the view, so the next frame shows the change.
 */
package app.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {
   /**
    * Holds all of the reveal, scrim and overlay state. This class keeps none of its own.
    */
   public final CircularRevealHelper revealHelper;

   public CircularRevealFrameLayout(Context context) {
      this(context, (AttributeSet)null);
   }

   public CircularRevealFrameLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.revealHelper = new CircularRevealHelper(this);
   }

   @Override
   public final boolean superIsOpaque() {
      // Gives the helper FrameLayout's own opacity without going through the isOpaque override.
      return super.isOpaque();
   }

   @Override
   public final void superDraw(Canvas canvas) {
      // Gives the helper a direct path to FrameLayout's drawing, so helper.draw does not loop back
      // into draw.
      super.draw(canvas);
   }

   @Override
   public final void buildCircularRevealCache() {
      // No cache is kept.
   }

   @Override
   public final void destroyCircularRevealCache() {
      // No cache is kept.
   }

   @Override
   public final void draw(Canvas canvas) {
      // The helper is still null while the super constructor runs.
      CircularRevealHelper helper = this.revealHelper;
      if (helper != null) {
         helper.draw(canvas);
      } else {
         super.draw(canvas);
      }

   }

   public Drawable getCircularRevealOverlayDrawable() {
      return this.revealHelper.overlayDrawable;
   }

   @Override
   public int getCircularRevealScrimColor() {
      return this.revealHelper.scrimPaint.getColor();
   }

   @Override
   public RevealInfo getRevealInfo() {
      CircularRevealHelper helper = this.revealHelper;
      RevealInfo current = helper.revealInfo;
      RevealInfo copy;
      // Returns a copy, so a caller that edits the result does not change the stored state. An
      // absent reveal returns null.
      if (current == null) {
         copy = null;
      } else {
         copy = new RevealInfo(current);
         // A full-coverage radius is resolved against the current view size.
         if (copy.radius == Float.MAX_VALUE) {
            View view = helper.view;
            // Example: in a 100x50 view with the center at (0,0), the furthest corner is (100,50),
            // so the radius becomes about 111.8.
            copy.radius = MathUtils.distanceToFurthestCorner(copy.centerX, copy.centerY, 0f, 0f, view.getWidth(), view.getHeight());
         }
      }
      return copy;
   }

   @Override
   public final boolean isOpaque() {
      CircularRevealHelper helper = this.revealHelper;
      if (helper != null) {
         if (!helper.owner.superIsOpaque()) {
            return false;
         } else {
            // The view counts as opaque only when FrameLayout is opaque and the reveal is either
            // absent or full-coverage. A partial radius reports the view as not opaque.
            return helper.revealInfo == null || helper.revealInfo.radius == Float.MAX_VALUE;
         }
      } else {
         return super.isOpaque();
      }
   }

   @Override
   public void setCircularRevealOverlayDrawable(Drawable drawable) {
      CircularRevealHelper helper = this.revealHelper;
      helper.overlayDrawable = drawable;
      helper.view.invalidate();
   }

   @Override
   public void setCircularRevealScrimColor(int color) {
      CircularRevealHelper helper = this.revealHelper;
      helper.scrimPaint.setColor(color);
      helper.view.invalidate();
   }

   @Override
   public void setRevealInfo(RevealInfo revealInfo) {
      this.revealHelper.updateRevealInfo(revealInfo);
   }
}
