/*
 * Static helpers that share no state; only toLowerCase calls another helper, isUpperCase. They
 * build date formats from style codes, check strings and URIs, format placeholders leniently, mix
 * hash bits and map rotation codes.
 */
package app.util;

import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzcc;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppUtils {

    /**
     * Style codes follow DateFormat's FULL=0, LONG=1, MEDIUM=2 and SHORT=3, and the date and time
     * patterns are joined by a space. For example, (2, 3) gives "MMM d, yyyy h:mm a". Any other
     * code throws IllegalArgumentException, and the format always uses Locale.US.
     */
    public static DateFormat createDateFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        builder.append(datePattern);
        builder.append(" ");
        String timePattern;
        // FULL and LONG time styles share one pattern, which includes the time zone.
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        builder.append(timePattern);
        return new SimpleDateFormat(builder.toString(), Locale.US);
    }

    public static boolean isMediaUri(Uri uri) {
        if (uri == null || !"content".equals(uri.getScheme()) || !"media".equals(uri.getAuthority())) {
            return false;
        }
        return true;
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * A null template becomes "null". Each argument is first turned into a string and written back
     * into args, so a caller-supplied array is changed. If toString throws, a warning is logged
     * and the argument becomes "<class@hexhash threw ExceptionClass>".
     */
    public static String lenientFormat(String str, Object... args) {
        int placeholderIndex;
        String template = String.valueOf(str);
        int argIndex = 0;
        for (int index = 0; index < args.length; index++) {
            Object obj = args[index];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception exception) {
                    String objectDescription = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, new StringBuilder(String.valueOf(objectDescription).length() + 32).append("Exception during lenientFormat for ").append(objectDescription).toString(), exception);
                    String name = exception.getClass().getName();
                    obj = new StringBuilder((name.length() + 9) + objectDescription.length()).append("<").append(objectDescription).append(" threw ").append(name).append(">").toString();
                }
            }
            args[index] = obj;
        }
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int start = 0;
        while (true) {
            // Stops at whichever runs out first, arguments or %s markers. For example, ("a %s b
            // %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1 [2]".
            if (argIndex >= args.length || (placeholderIndex = template.indexOf("%s", start)) == -1) {
                break;
            }
            builder.append(template, start, placeholderIndex);
            builder.append(args[argIndex]);
            start = placeholderIndex + 2;
            argIndex++;
        }
        builder.append(template, start, template.length());
        // Arguments without a matching placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int remaining = argIndex + 1; remaining < args.length; remaining++) {
                builder.append(", ");
                builder.append(args[remaining]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Scrambles the bits of a hash code
    public static int smear(int hashCode) {
        // The 4294967295L masks keep only the low 32 bits, so this equals int arithmetic with
        // wraparound: multiply, rotate left by 15 bits, then multiply again.
        return (int) ((461845907 * Integer.rotateLeft((int) ((((long) hashCode) * -862048943) & 4294967295L), 15)) & 4294967295L);
    }

    /**
     * Only ASCII A to Z change; other letters stay as they are. With no upper-case letter the same
     * instance is returned without copying; otherwise the chars are copied once, at the first
     * upper-case letter, and converted from there on.
     */
    public static String toLowerCase(String str) {
        int length = str.length();
        for (int index = 0; index < length; index++) {
            if (isUpperCase(str.charAt(index))) {
                char[] chars = str.toCharArray();
                while (index < length) {
                    char c = chars[index];
                    if (isUpperCase(c)) {
                        // Flipping bit 0x20 turns an ASCII upper-case letter into lower case
                        chars[index] = (char) (c ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    public static zzcc toRotation(int rotation) {
        // Codes 1, 2 and 3 map to 270, 180 and 90; every other value, including 0 and negatives,
        // gives ROTATION_0.
        if (rotation == 1) {
            return zzcc.ROTATION_270;
        }
        if (rotation == 2) {
            return zzcc.ROTATION_180;
        }
        if (rotation != 3) {
            return zzcc.ROTATION_0;
        }
        return zzcc.ROTATION_90;
    }

    // Both dimensions must be known and no larger than 512x384
    public static boolean isValidDimensions(int width, int height) {
        // Both bounds are inclusive, so a size of 512 by 384 passes.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }
}
