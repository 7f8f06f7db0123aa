package app.screen;

import W0.o_2;
import W0.r_2;

public interface WidthMeasurer {
   /**
    * Returns an int width for the given constraints and size.
    */
   int measure(o_2 density, long constraints, int size, r_2 layoutDirection);
}
