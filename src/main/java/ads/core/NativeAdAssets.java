package ads.core;

public final class NativeAdAssets {

    @y7.c_2("headline")
    private String headline;

    @y7.c_2("adText")
    private String adText;

    @y7.c_2("destinationURL")
    private String destinationUrl;

    @y7.c_2("imageURL")
    private String imageUrl;

    @y7.c_2("iconURL")
    private String iconUrl;

    /**
     * Every field starts as an empty string rather than null.
     */
    public NativeAdAssets() {
        this("", "", "", "", "");
    }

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

    /**
     * There are no setters; values are fixed by whichever constructor ran.
     */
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
