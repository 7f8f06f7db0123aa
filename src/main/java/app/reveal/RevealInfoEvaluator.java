/*
 * Linear interpolation between two RevealInfo values for property animations, blending the center
 * and radius by the animated fraction.
 */
package app.reveal;

import android.animation.TypeEvaluator;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public class RevealInfoEvaluator implements TypeEvaluator {
   public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
   public final RevealInfo result;

   public RevealInfoEvaluator() {
      this.result = new RevealInfo(0f, 0f, 0f);
   }

   // Reuses a single result instance for every evaluation.
   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      RevealInfo start = (RevealInfo)startValue;
      RevealInfo end = (RevealInfo)endValue;
      float endX = end.centerX;
      float inverse = 1.0F - fraction;
      float startX = start.centerX;
      float endY = end.centerY;
      float startY = start.centerY;
      float endRadius = end.radius;
      float startRadius = start.radius;
      RevealInfo info = this.result;
      // Example: a start x of 0, an end x of 100 and a fraction of 0.25 give 100*0.25 + 0*0.75 =
      // 25. The returned object is overwritten on the next call, so a caller must copy it to keep
      // the value.
      info.centerX = endX * fraction + startX * inverse;
      info.centerY = endY * fraction + startY * inverse;
      info.radius = fraction * endRadius + inverse * startRadius;
      return info;
   }
}
