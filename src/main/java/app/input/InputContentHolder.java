/*
 * Holds committed keyboard content behind one interface with two implementations chosen by API
 * level. Callers read the URIs, description and platform info through contentInfo. On API 25 and
 * up, the calls go to the platform InputContentInfo. Below that, a plain holder keeps the values
 * and has no permission step.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {

    public final ContentInfoImpl contentInfo;

    public interface ContentInfoImpl {
        Object getInfo();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();
    }

    /**
     * Chooses the implementation by API level, so callers never touch InputContentInfo on older
     * devices.
     */
    public InputContentHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.contentInfo = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.contentInfo = new InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps platform content info that already exists, as on the receiving path of a commit.
     */
    public InputContentHolder(InputContentInfoApi25 inputContentInfoApi25) {
        this.contentInfo = inputContentInfoApi25;
    }

    public static final class InputContentInfoBase implements ContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object getInfo() {
            return null;
        }
    }

    public static final class InputContentInfoApi25 implements ContentInfoImpl {
        public final InputContentInfo info;

        /**
         * Accepts an Object and casts it; anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentInfoApi25(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInfo() {
            return this.info;
        }
    }
}
