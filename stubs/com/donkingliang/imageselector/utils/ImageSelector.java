// Stand-in for ImageSelector (com.donkingliang.imageselector), which the registry doesn't serve:
// the builder the app calls; picking is done by ImageSelectorActivity with the system picker.
package com.donkingliang.imageselector.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    /** Result extra: ArrayList<String> of the picked images' file paths. */
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setCropRatio(float ratio) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        /** Opens the picker; the fragment gets the paths in onActivityResult(requestCode). */
        public void start(Fragment fragment, int requestCode) {
            Intent intent = new Intent(fragment.requireContext(), ImageSelectorActivity.class)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
