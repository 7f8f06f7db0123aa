/*
 * Shows a PDF named magazine.pdf from the app's internal files directory, with horizontal
 * page-snapping swipes and previous and next buttons. The activity closes at once when that file
 * is missing.
 */
package com.welroria.blueboxife.util

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.welroria.blueboxife.R
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

class BBPdfViewerActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bbpdf_viewer)

        val file = File(filesDir, "magazine.pdf")

        if(file.exists()) {
            val bbPdfView = findViewById<PDFView>(R.id.bbPdfView)!!

            // Opens on the first page; load errors and per-page errors are only printed, and the
            // activity stays open.
            bbPdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .onPageChange { page, pageCount -> }
                .onError { t -> t.printStackTrace() }
                .onPageError { page, t -> t.printStackTrace() }
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .pageSnap(true) //make snap to page as default
                .pageFling(true)
                .load()

            findViewById<Button>(R.id.btnPrev)!!.setOnClickListener {
                // Moves one page from the current one with animation, so page 3 goes to 2; the
                // next button does the opposite.
                bbPdfView.jumpTo(bbPdfView.currentPage - 1, true)
            }

            findViewById<Button>(R.id.btnNext)!!.setOnClickListener {
                bbPdfView.jumpTo(bbPdfView.currentPage + 1, true)
            }
        } else
            finish()

    }
}
