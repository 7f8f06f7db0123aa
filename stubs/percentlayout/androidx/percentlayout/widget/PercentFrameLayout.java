// Stand-in for androidx.percentlayout (not served): a FrameLayout whose children may be sized in percent (sizes come from the layout here).
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
