/*
 * Builds a cache key string for a request's data, with type choosing how. Type 0 treats data as a
 * Uri, and any other type treats it as FileData and uses its uri path.
 */
package cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmap.BitmapConfigs;

import common.KotlinIntrinsics;

import files.FileData;

import request.KeyContext;

public final class CacheKeyFactory implements CacheKeyFactoryBase {

    public final int type;

    public CacheKeyFactory(int i) {
        this.type = i;
    }

    @Override
    public final String createKey(Object data, KeyContext keyContext) {
        String key;
        switch (this.type) {
            case 0:
                Uri uri = (Uri) data;
                // URIs that are not resource URIs are keyed on their full string; resource URIs
                // also get the night-mode bits appended.
                if (!KotlinIntrinsics.areEqual(uri.getScheme(), "android.resource")) {
                    key = uri.toString();
                    break;
                } else {
                    String string = String.valueOf(uri);
                    Configuration configuration = keyContext.context.getResources().getConfiguration();
                    Bitmap.Config[] configArr = BitmapConfigs.configs;
                    // uiMode & 48 keeps the night-mode bits (Configuration.UI_MODE_NIGHT_MASK), so
                    // in night mode a resource URI gets the suffix -32, and day and night
                    // resources get separate keys.
                    key = string + '-' + (configuration.uiMode & 48);
                    break;
                }
            default:
                FileData fileData = (FileData) data;
                KotlinIntrinsics.checkParameter(fileData, "data");
                key = fileData.uri.getPath();
                KotlinIntrinsics.checkExpressionValue(key, "data.path");
                break;
        }
        return key;
    }

}
