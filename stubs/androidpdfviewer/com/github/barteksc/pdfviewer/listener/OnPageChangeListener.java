// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served): a listener of PDFView's configurator.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener { void onPageChanged(int page, int pageCount); }
