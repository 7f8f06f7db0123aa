// Stand-in for PageIndicatorView (com.rd, not served): how the selected dot moves.
package com.rd.animation.type;

public enum AnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
