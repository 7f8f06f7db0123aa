// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): a StateListDrawable whose states may each carry a colour filter.
package com.dralanor.coffeeshop.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class FilterableStateListDrawable extends StateListDrawable {
    public void addState(int[] stateSet, Drawable drawable, ColorFilter colorFilter) {
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setColorFilter(colorFilter);
        addState(stateSet, copy);
    }
}
