// Stand-in for DotLoader (com.bhargavms.dotloader, not served): a row of loading dots.
package com.bhargavms.dotloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DotLoader extends ProgressBar {
    public DotLoader(Context context, AttributeSet attrs) { super(context, attrs); setIndeterminate(true); }
}
