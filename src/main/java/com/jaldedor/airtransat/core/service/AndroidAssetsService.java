/*
 * Reads a packaged Android asset as text through the context's AssetManager, and returns null when
 * opening or reading fails.
 */
package com.jaldedor.airtransat.core.service;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AndroidAssetsService implements AssetsService {

    private final Context context;

    public AndroidAssetsService(Context context) {
        this.context = context;
    }

    @Override
    public String loadAsString(String asset) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            // InputStreamReader is built without a charset, so the bytes are decoded with the
            // platform default charset.
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(asset)));
            String tempLine;
            while ((tempLine = reader.readLine()) != null) {
                // readLine drops line terminators and no separator is added back, so an asset
                // holding "a" and "b" on two lines comes back as "ab".
                sb.append(tempLine);
            }
        } catch (IOException e) {
            // On a read error the method returns null, rather than partial or empty text.
            Log.e("AndroidAssetsService", "error loading asset");
            return null;
        } finally {
            // reader stays null when open fails, so close is only tried on a reader that was
            // created; a failure to close is just logged and the text read so far is still
            // returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("AndroidAssetsService", "error closing asset");
                }
            }
        }

        return sb.toString();
    }


}
