/*
 * Builds a table indexed by FieldState ordinal that maps ordinals 0, 1 and 2 to the case numbers
 * 1, 2 and 3. Any further ordinals keep the value 0.
 */
package app.screen;

public abstract class StateSwitchMaps {
   public static final int[] $SwitchMap$app$screen$FieldState;

   static {
      int[] map = new int[FieldState.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$screen$FieldState = map;
   }
}
