/*
 * Animator property named circularReveal that reads and writes a target's RevealInfo through
 * CircularRevealWidget. Any other target fails the cast with ClassCastException.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.util.Property;

public final class CircularRevealInfoProperty extends Property {
   public static final CircularRevealInfoProperty PROPERTY = new CircularRevealInfoProperty(RevealInfo.class, "circularReveal");

   public CircularRevealInfoProperty(Class type, String name) {
      super(type, name);
   }

   @Override
   public final Object get(Object target) {
      return ((CircularRevealWidget)target).getRevealInfo();
   }

   @Override
   public final void set(Object target, Object value) {
      ((CircularRevealWidget)target).setRevealInfo((RevealInfo)value);
   }
}
