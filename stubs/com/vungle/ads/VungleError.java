// Stand-in for the Vungle SDK (not served): an error with its code and message.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return getMessage();
    }
}
