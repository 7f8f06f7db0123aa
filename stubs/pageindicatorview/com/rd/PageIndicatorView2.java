// Stand-in for PageIndicatorView (com.rd, not served): the library's second indicator view, same behaviour.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;

public class PageIndicatorView2 extends PageIndicatorView {
    public PageIndicatorView2(Context context, AttributeSet attrs) { super(context, attrs); }
}
