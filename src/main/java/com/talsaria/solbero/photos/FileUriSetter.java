/*
 * Callback that ignores the ue.d_2 it receives and builds a file Uri for the stored file. It saves
 * the string form of that Uri on the photo through updatePhotoFileUri, and then resumes the
 * waiting coroutine with the Uri. The update call is always made before the coroutine is resumed.
 */
package com.talsaria.solbero.photos;

import android.net.Uri;

import java.io.File;

public final class FileUriSetter extends mh.l_2 implements lh.k_2 {
    final dh.e_2 $continuation;
    final File $file;
    final FirebasePhoto $firebasePhoto;
    final PhotoSyncManager this$0;

    @Override
    public Object invoke(Object obj) {
        invoke((ue.d_2) obj);
        return zg.p_2.a;
    }

    public final void invoke(ue.d_2 snapshot) {
        Uri fromFile = Uri.fromFile(this.$file);
        String uriString = fromFile.toString();
        uc.a0_2.y(uriString, "uri.toString()");
        this.this$0.updatePhotoFileUri(this.$firebasePhoto, uriString);
        dh.e_2 continuation = this.$continuation;
        // The Uri itself is passed to resumeWith as the successful result of the suspended call.
        continuation.resumeWith(fromFile);
    }

    public FileUriSetter(File file, PhotoSyncManager photoSyncManager, FirebasePhoto firebasePhoto, dh.e_2 continuation) {
        super(1);
        this.$file = file;
        this.this$0 = photoSyncManager;
        this.$firebasePhoto = firebasePhoto;
        this.$continuation = continuation;
    }
}
