/*
 * Handles the DownloadManager broadcast for the one download id given at construction. Other ids
 * are ignored. For a successful download it turns the local URI into a file, wraps it in a
 * FileProvider content URI and starts a viewer with the stored MIME type. It then reloads the
 * WebView passed to setRefreshAfterOpen, if there is one.
 */
package com.jaldedor.airtransat.download;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.jaldedor.airtransat.utils.IntentsKt;

import java.io.File;

public class DownloadBroadcastReceiver extends BroadcastReceiver {

    private final long downloadId;
    private final String mimeType;
    private static final String TAG = "DownloadBR";
    /**
     * Null until setRefreshAfterOpen is called; while null, no reload happens.
     */
    private WebView webView;

    public DownloadBroadcastReceiver(long downloadId, String mimetType) {
        this.downloadId = downloadId;
        mimeType = mimetType;
    }

    public void setRefreshAfterOpen(WebView webview) {
        webView = webview;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getLongExtra returns 0 when the extra is absent, so such a broadcast is only handled if
        // downloadId is 0.
        long erroneousDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

        if (erroneousDownloadId != downloadId) {
            Log.v(TAG, "Ignoring download, not the same id");
            return;
        }

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(erroneousDownloadId);

        if (null == downloadManager) {
            return;
        }

        Cursor cursor = downloadManager.query(query);

        // The cursor is closed on each return path below.
        if (!cursor.moveToFirst()) {
            Log.e(TAG, "Empty row");
            cursor.close();
            return;
        }

        int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        if (DownloadManager.STATUS_SUCCESSFUL != cursor.getInt(statusIndex)) {
            Log.w(TAG, "Download Failed");
            cursor.close();
            return;
        }


        int fileUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
        String downloadedPackageUriString = cursor.getString(fileUriIndex);
        cursor.close();
        String fileName;

        if (downloadedPackageUriString.substring(0, 7).matches("file://")) {
            fileName = Uri.parse(downloadedPackageUriString).getPath();
        } else {
            fileName = downloadedPackageUriString;
        }

        File file = new File(fileName);
        Uri photoURI = FileProvider.getUriForFile(context, "com.jaldedor.airtransat.fileprovider", file);
        try {
            context.startActivity(IntentsKt.viewUriIntent(photoURI, mimeType));
            // Reached only if startActivity did not throw, so nothing is reloaded when no viewer
            // exists.
            if (webView != null) {
                webView.reload();
            }
        } catch (ActivityNotFoundException e) {
            // No installed app can open this file; nothing to do
        }
    }
}
