/*
 * Handles taps on the add-photo controls of the pictures fragment, with the branch fixed by the
 * action code given at construction. Action 0 logs an analytics event and checks that a camera
 * exists and that camera permission is granted. It then launches the system camera, which writes
 * into a new pending photo file exposed through a FileProvider, using request code 8 for the
 * permission and 11111 for the capture. Any other action opens either the system photo picker or
 * the older import activity, depending on the SDK level.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;

import com.talsaria.solbero.R;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.ui.home.photos.ImportPhotosWithIntentActivity;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;

import java.io.File;

public final class PhotoAddClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 takes a picture, and any other value imports from the
     * library.
     */
    public final int action;
    public final PicturesFragment fragment;

    public PhotoAddClickListener(PicturesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((AnalyticsTracker) this.fragment.analyticsTracker.getValue()).logCustomEvent("take_picture", "PictureActivity", "user_event");
                Context context = this.fragment.getActivity();
                boolean camAvailable = false;
                if (context != null) {
                    PackageManager camPackageManager = context.getPackageManager();
                    if (camPackageManager != null) {
                        // Any one of these counts: the camera.any feature, the front-camera
                        // feature, or a nonzero legacy camera count. A null context or package
                        // manager leaves the flag false.
                        camAvailable = camPackageManager.hasSystemFeature("android.hardware.camera.any") || camPackageManager.hasSystemFeature("android.hardware.camera.front") || Camera.getNumberOfCameras() > 0;
                    }
                }
                FragmentActivity camActivity = this.fragment.getActivity();
                if (camActivity != null) {
                    if (camAvailable) {
                        FragmentActivity activity2 = this.fragment.getActivity();
                        if (activity2 != null) {
                            // A result of 0 is treated as granted; anything else goes to the
                            // permission request.
                            if (e3.j_2.checkSelfPermission(activity2, "android.permission.CAMERA") == 0) {
                                File outputFile = ((PhotoSyncManager) this.fragment.photosRepo.getValue()).createNewPendingPhotoFile(camActivity);
                                // If no pending file can be created, the click ends quietly
                                // without launching the camera or showing a toast.
                                if (outputFile != null) {
                                    Intent intentPicture = new Intent("android.media.action.IMAGE_CAPTURE");
                                    try {
                                        // The authority is the package name plus ".provider", so
                                        // it has to match the FileProvider authority the app
                                        // declares.
                                        Uri uri = FileProvider.getUriForFile(camActivity, camActivity.getApplicationContext().getPackageName() + ".provider", outputFile);
                                        intentPicture.putExtra("output", uri);
                                        // Flags 2 and 1 grant the camera app write and read access
                                        // to the content URI, so it can store the photo there.
                                        intentPicture.addFlags(2);
                                        intentPicture.addFlags(1);
                                        // The fragment gets the capture result under request code
                                        // 11111.
                                        this.fragment.startActivityForResult(intentPicture, 11111);
                                    } catch (ActivityNotFoundException ex) {
                                        // Thrown when no installed app handles IMAGE_CAPTURE.
                                        Toast.makeText(camActivity, "Error sharing image", 1).show();
                                    }
                                }
                                // This return is reached whenever permission was granted, so the
                                // permission toast below only appears after a request or when
                                // activity2 is null.
                                return;
                            } else {
                                // Requests CAMERA with request code 8, then falls through to the
                                // no-permission toast below.
                                d3.j_2.a(activity2, new String[]{"android.permission.CAMERA"}, 8);
                            }
                        }
                        Toast.makeText(camActivity, this.fragment.getString(R.string.string_no_camera_permission), 1).show();
                    } else {
                        Toast.makeText(camActivity, this.fragment.getString(R.string.string_no_camera), 1).show();
                    }
                }
                return;
            default:
                int sdk = Build.VERSION.SDK_INT;
                // Use the system photo picker where it is available, otherwise the legacy import screen
                if (sdk >= 33 || (sdk >= 30 && androidx.window.layout.a_2.b() >= 2)) {
                    e.d_2 imageOnly = e.d_2.a;
                    androidx.activity.result.j_2 request = new androidx.activity.result.j_2();
                    request.a = imageOnly;
                    // The request carries the image-only type and is launched through the
                    // fragment's pickMediaLauncher.
                    this.fragment.pickMediaLauncher.a(request);
                    return;
                }
                // Fallback for older devices: it opens the import screen as a separate activity
                // instead of using the picker.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), ImportPhotosWithIntentActivity.class));
                return;
        }
    }
}
