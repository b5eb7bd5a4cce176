/*
 * Holds the executor, callback, asset name, destination file and a SQLite header chosen for the
 * running SDK level. openAssetStream opens an asset through its file descriptor. If the asset is
 * compressed, it reports this to the callback instead of throwing. postCallback wraps a result
 * code and value in a DispatchRunnable and runs it on the executor, which delivers it to the
 * callback.
 */
package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import threading.BackgroundExecutor;

public final class AssetStreamOpener {
    public final Executor executor;
    public final CopyCallback callback;
    public final String fileName;
    public final File destination;
    public final byte[] sqliteHeader;
    public byte[] data;
    public Chunk[] chunks;
    public boolean initialized = false;

    public AssetStreamOpener(AssetManager assets, BackgroundExecutor executor, CopyCallback callback, String fileName, File destination) {
        this.executor = executor;
        this.callback = callback;
        this.fileName = fileName;
        this.destination = destination;
        int sdk = Build.VERSION.SDK_INT;
        // The header depends on the SDK level; there is none outside 24..34.
        byte[] header = null;
        // For example, SDK 29 takes the forSdk28 array and SDK 33 takes forSdk31; levels that
        // share a case share one array.
        if (sdk >= 24 && sdk <= 34) {
            switch (sdk) {
                case 24:
                case 25:
                    header = SqliteHeaders.forSdk24;
                    break;
                case 26:
                    header = SqliteHeaders.forSdk26;
                    break;
                case 27:
                    header = SqliteHeaders.forSdk27;
                    break;
                case 28:
                case 29:
                case 30:
                    header = SqliteHeaders.forSdk28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    header = SqliteHeaders.forSdk31;
                    break;
            }
        }
        this.sqliteHeader = header;
    }

    public final FileInputStream openAssetStream(AssetManager assets, String filename) throws IOException {
        FileInputStream input = null;
        // Only FileNotFoundException is caught; any other IOException from openFd or
        // createInputStream reaches the caller.
        try {
            input = assets.openFd(filename).createInputStream();
        } catch (FileNotFoundException e) {
            // Assets stored compressed cannot be opened through a file descriptor.
            String msg = e.getMessage();
            // Every FileNotFoundException yields a null stream, but only one whose message
            // mentions "compressed" also notifies the callback, so callers must check for null.
            if (msg != null && msg.contains("compressed")) {
                callback.onCompressedAsset();
            }
        }
        return input;
    }

    public final void postCallback(int drawable, Serializable result) {
        // Kind 0 makes the runnable call this opener's callback.onResult with drawable as the
        // code, on whatever thread the executor uses.
        DispatchRunnable task = new DispatchRunnable(this, drawable, result, 0);
        executor.execute(task);
    }

}
