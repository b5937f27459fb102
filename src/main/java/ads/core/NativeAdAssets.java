/*
 * Holds the headline, text and three links of a native ad. Gson maps the fields to JSON keys
 * through their serialized names, and the getters expose them read-only.
 */
package ads.core;

import com.google.gson.annotations.SerializedName;

public final class NativeAdAssets {

    @SerializedName("headline")
    private String headline;

    @SerializedName("adText")
    private String adText;

    /**
     * The JSON keys end in URL in capitals while the fields end in Url, so the annotation, not the
     * field name, decides which key is read.
     */
    @SerializedName("destinationURL")
    private String destinationUrl;

    @SerializedName("imageURL")
    private String imageUrl;

    @SerializedName("iconURL")
    private String iconUrl;

    /**
     * Every field starts as an empty string, so keys missing from the JSON stay empty rather than
     * null when Gson uses this constructor.
     */
    public NativeAdAssets() {
        this("", "", "", "", "");
    }

    /**
     * Arguments are stored as given, with no null check.
     */
    public NativeAdAssets(
            String headline,
            String adText,
            String destinationUrl,
            String imageUrl,
            String iconUrl
    ) {
        this.headline = headline;
        this.adText = adText;
        this.destinationUrl = destinationUrl;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }

    public final String getAdText() {
        return adText;
    }

    public final String getDestinationUrl() {
        return destinationUrl;
    }

    public final String getHeadline() {
        return headline;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
