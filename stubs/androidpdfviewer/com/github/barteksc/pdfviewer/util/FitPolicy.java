// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served): how a page fits the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy { WIDTH, HEIGHT, BOTH }
