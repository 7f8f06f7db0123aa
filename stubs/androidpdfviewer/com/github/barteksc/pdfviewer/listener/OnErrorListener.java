// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served): a listener of PDFView's configurator.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener { void onError(Throwable t); }
