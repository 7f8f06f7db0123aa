/*
 * Animator property named circularRevealScrimColor that reads and writes a CircularRevealWidget's
 * scrim color as a boxed Integer.
 */
package app.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
   public static final ScrimColorProperty PROPERTY = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

   public ScrimColorProperty(Class type, String name) {
      super(type, name);
   }

   @Override
   public final Object get(Object target) {
      // The int is autoboxed to match the Integer type the property declares.
      return ((CircularRevealWidget)target).getCircularRevealScrimColor();
   }

   @Override
   public final void set(Object target, Object value) {
      ((CircularRevealWidget)target).setCircularRevealScrimColor((Integer)value);
   }
}
