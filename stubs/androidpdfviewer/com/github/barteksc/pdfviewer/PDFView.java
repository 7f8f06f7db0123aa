// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served): the PDF view. It draws no page; it keeps the
// current page that jumpTo sets.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import java.io.File;

public class PDFView extends RelativeLayout {
    private int currentPage;

    public PDFView(Context context, AttributeSet set) { super(context, set); }

    /**
     * Ignores the file and every listener, so no callback ever fires and load only jumps to the
     * default page; the library decodes the file and reports through these listeners.
     */
    public Configurator fromFile(File file) { return new Configurator(); }

    public int getCurrentPage() { return currentPage; }

    public void jumpTo(int page, boolean withAnimation) { currentPage = Math.max(page, 0); }

    public class Configurator {
        private int defaultPage;
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator onPageChange(OnPageChangeListener listener) { return this; }
        public Configurator onError(OnErrorListener listener) { return this; }
        public Configurator onPageError(OnPageErrorListener listener) { return this; }
        public Configurator autoSpacing(boolean autoSpacing) { return this; }
        public Configurator pageFitPolicy(FitPolicy policy) { return this; }
        public Configurator pageSnap(boolean pageSnap) { return this; }
        public Configurator pageFling(boolean pageFling) { return this; }
        public void load() { jumpTo(defaultPage, false); }
    }
}
