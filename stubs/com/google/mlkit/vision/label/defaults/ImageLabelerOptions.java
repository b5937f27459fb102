// Stand-in for ML Kit's default labeler options (ML Kit is not served here).
package com.google.mlkit.vision.label.defaults;

public final class ImageLabelerOptions {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.5f);

    final float confidenceThreshold;

    private ImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }
}
