/*
 * Fills a lookup table once, when the class initializes, that turns a
 * GeneratedMessageLite.MethodToInvoke constant's ordinal into a case number from 1 to 7. For
 * example, the GET_PARSER slot holds 5. Readers index the public array with ordinal() and switch
 * on the result.
 */
package app.dispatch;

import com.google.protobuf.GeneratedMessageLite;

public class MethodSwitchMapEight {
    // Maps each MethodToInvoke ordinal to its switch case index.
    public static final int[] methodToInvokeOrdinals;

    static {
        // Sizing by values() keeps every ordinal in range, and unassigned slots stay 0, a number
        // no case uses.
        methodToInvokeOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            // Each assignment has its own try block, so a constant absent at run time throws
            // NoSuchFieldError and leaves only its own slot at 0.
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
