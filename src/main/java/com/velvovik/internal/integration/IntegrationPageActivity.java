/*
 * A plain Activity subclass with one static field and no behaviour of its own.
 */
package com.velvovik.internal.integration;

import android.app.Activity;

/**
 * The ad service's integration page; its content view is padded by the window insets (see
 * app.dispatch.CallbackAdapter, id 7).
 */
public class IntegrationPageActivity extends Activity {
    public static int h;
}
