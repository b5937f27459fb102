/*
 * Wraps Picasso so native ad code can fill an image view from a uri, optionally running an action
 * once the image is set.
 */
package com.velvovik.internal;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/** Loads a native ad's image from its uri into an image view (Picasso). */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Uri uri, ImageView view) {
        Picasso.get().load(uri).into(view);
    }

    /** The action runs once the image is in the view. */
    public static void load(Uri uri, ImageView view, Runnable onReady) {
        Picasso.get().load(uri).into(view, new Callback() {
            @Override
            public void onSuccess() {
                onReady.run();
            }

            // A failed load is dropped: onReady does not run and no error is passed on.
            @Override
            public void onError(Exception e) {
            }
        });
    }
}
