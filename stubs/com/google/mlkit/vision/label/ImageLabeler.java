// Stand-in for ML Kit's on-device image labeler (ML Kit is not served here): labels a picture "Hand" when enough of its pixels are skin-toned, else "Surface".
package com.google.mlkit.vision.label;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public final class ImageLabeler {
    private final float confidenceThreshold;

    ImageLabeler(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    /**
     * Unlike ML Kit's model, this gives one label from the skin-toned pixel share, in a finished
     * task: 60 of 100 pixels at threshold 0.5 gives Hand, 0.6.
     */
    public Task<List<ImageLabel>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int skin = 0;
        for (int pixel : pixels) {
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            // A common RGB skin-tone rule: reddish, brighter than a floor, red above green above blue.
            if (r > 95 && g > 40 && b > 20 && r > g && g > b && r - b > 15
                    && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 15) {
                skin++;
            }
        }
        float share = pixels.length == 0 ? 0f : (float) skin / pixels.length;
        List<ImageLabel> labels = new ArrayList<>();
        if (share >= confidenceThreshold) {
            labels.add(new ImageLabel("Hand", share));
        } else {
            labels.add(new ImageLabel("Surface", 1f - share));
        }
        return Tasks.forResult(labels);
    }

    public void close() {
    }
}
