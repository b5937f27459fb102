// Stand-in for ML Kit's ImageLabeling entry point (ML Kit is not served here).
package com.google.mlkit.vision.label;

import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

public final class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler(options.getConfidenceThreshold());
    }
}
