// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which the package
// registry doesn't serve. It builds no picker or cropper of its own: createIntent hands the
// callback a plain gallery intent (ACTION_GET_CONTENT, image/*) or camera intent
// (MediaStore.ACTION_IMAGE_CAPTURE), which the caller starts for its result.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;
        private boolean cameraOnly;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder galleryOnly() {
            cameraOnly = false;
            return this;
        }

        public Builder cameraOnly() {
            cameraOnly = true;
            return this;
        }

        /**
         * The stand-in does not crop; the picked image is used as it is.
         */
        public Builder cropSquare() {
            return this;
        }

        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent = cameraOnly
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            onResult.invoke(intent);
        }
    }
}
