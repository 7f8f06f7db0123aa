package app.screen;

import W0.o_2;

public interface IntrinsicHeightMeasurer {
   /**
    * Returns an int intrinsic height for the given constraints and size.
    */
   int measureIntrinsic(o_2 density, long constraints, int size);
}
