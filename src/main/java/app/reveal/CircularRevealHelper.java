/*
 * Holds the reveal state for one view and draws it. It draws the owner's content first, then a
 * full-view scrim rectangle when the scrim alpha is nonzero, then the overlay drawable centered on
 * the reveal center. The owner must also be a View. updateRevealInfo stores the new geometry and
 * marks a corner-reaching radius as Float.MAX_VALUE.
 */
package app.reveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;

public class CircularRevealHelper {
   public final RevealContent owner;
   public Drawable overlayDrawable;
   public RevealInfo revealInfo;
   public final Paint scrimPaint;
   public final View view;

   public CircularRevealHelper(RevealContent owner) {
      this.owner = owner;
      this.view = (View)owner;
      // Clears the will-not-draw flag so the framework calls this view's draw override instead of
      // skipping it.
      this.view.setWillNotDraw(false);
      new Path();
      new Paint(7);
      this.scrimPaint = new Paint(1);
      // Color 0 has zero alpha, so no scrim is drawn until a color is set.
      this.scrimPaint.setColor(0);
   }

   public final void draw(Canvas canvas) {
      RevealInfo revealInfo = this.revealInfo;
      boolean fullyShown = revealInfo == null || revealInfo.radius == Float.MAX_VALUE;
      Paint paint = this.scrimPaint;
      RevealContent revealContent = this.owner;
      View view = this.view;
      if (fullyShown) {
         revealContent.superDraw(canvas);
         if (Color.alpha(paint.getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight(), paint);
         }
      } else {
         revealContent.superDraw(canvas);
         if (Color.alpha(paint.getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight(), paint);
         }
      }
      // The overlay drawable is centered on the reveal center.
      if (this.overlayDrawable != null && this.revealInfo != null) {
         Rect rect = this.overlayDrawable.getBounds();
         // Example: with the center at (100,80) and 40x20 bounds, the canvas shifts by (80,70).
         // This puts the drawable's middle on the center.
         float fWidth = this.revealInfo.centerX - rect.width() / 2.0F;
         float fHeight = this.revealInfo.centerY - rect.height() / 2.0F;
         canvas.translate(fWidth, fHeight);
         this.overlayDrawable.draw(canvas);
         // Undoes the shift so that later drawing on this canvas is not offset.
         canvas.translate(-fWidth, -fHeight);
      }
   }

   public final void updateRevealInfo(RevealInfo info) {
      boolean coversView = false;
      if (info == null) {
         this.revealInfo = null;
      } else {
         RevealInfo revealInfo = this.revealInfo;
         if (revealInfo == null) {
            // On the first call a copy is stored. Later calls update that copy in place, so the
            // caller's object is never changed.
            this.revealInfo = new RevealInfo(info);
         } else {
            revealInfo.centerX = info.centerX;
            revealInfo.centerY = info.centerY;
            revealInfo.radius = info.radius;
         }
         // A radius reaching the furthest corner is stored as Float.MAX_VALUE.
         if (info.radius + 0.0001F >= MathUtils.distanceToFurthestCorner(info.centerX, info.centerY, 0f, 0f, this.view.getWidth(), this.view.getHeight())) {
            coversView = true;
         }
         if (coversView) {
            this.revealInfo.radius = Float.MAX_VALUE;
         }
      }
      // Runs on every call, including null, so the next draw reflects the new state.
      this.view.invalidate();
   }
}
