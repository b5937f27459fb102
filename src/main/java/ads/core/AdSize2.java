/*
 * Describes an ad size in density-independent units, with three standard presets, conversion to
 * pixels through the display density, and selection of the largest preset that fits. Equality and
 * hashing use only width and height.
 */
package ads.core;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize2 {

    public static final AdSize2 BANNER = new AdSize2(320, 50, 0);
    public static final AdSize2 LEADERBOARD = new AdSize2(728, 90, 0);
    public static final AdSize2 RECTANGLE = new AdSize2(300, 250, 0);

    public final int width;
    public final int height;
    public final int type;

    public AdSize2(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }

    // Largest standard size that fits within this size, or null if none fits.
    public final AdSize2 findBestFit() {
        // Presets are tried from largest area to smallest, so a 728x250 slot returns RECTANGLE
        // before LEADERBOARD, and a 320x49 slot matches nothing and yields null.
        for (AdSize2 size : new AdSize2[]{RECTANGLE, LEADERBOARD, BANNER}) {
            if (width >= size.width && height >= size.height) {
                return size;
            }
        }
        return null;
    }

    public final boolean isAdaptive() {
        // Type 2 marks an adaptive size; every preset uses type 0.
        return type == 2;
    }

    public final int getWidthPx(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 50 at density 2.625 is
        // 131.25, giving 131.
        return (int) (width * displayMetrics.density + 0.5f);
    }

    public final int getHeightPx(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (height * displayMetrics.density + 0.5f);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.width);
        sb.append(", ");
        return sb.append(this.height).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AdSize2) {
            AdSize2 other = (AdSize2) obj;
            // Type is ignored, so sizes that differ only in type are equal, which matches
            // hashCode.
            return other.width == width && other.height == height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return height + width * 31;
    }
}
