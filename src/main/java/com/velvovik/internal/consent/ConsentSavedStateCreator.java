/*
 * Lets the platform rebuild a ConsentSavedState from a Parcel. Both createFromParcel forms use the
 * same constructor, and the plain form passes a null loader.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates a ConsentSavedState from its parcel, with the class loader when one is given.
 */
public final class ConsentSavedStateCreator implements Parcelable.ClassLoaderCreator<ConsentSavedState> {
    @Override
    public ConsentSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ConsentSavedState(in, loader);
    }

    @Override
    public ConsentSavedState createFromParcel(Parcel in) {
        return new ConsentSavedState(in, null);
    }

    @Override
    public ConsentSavedState[] newArray(int size) {
        // Returns an array of nulls of the given size, as Parcelable.Creator requires.
        return new ConsentSavedState[size];
    }
}
