// Stand-in for the Bigo Ads SDK (not served): a load or show error.
package sg.bigo.ads.api;

public final class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
