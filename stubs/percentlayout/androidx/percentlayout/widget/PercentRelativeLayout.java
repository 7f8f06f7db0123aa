// Stand-in for androidx.percentlayout (not served): a RelativeLayout whose children may be sized in percent (sizes come from the layout here).
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
