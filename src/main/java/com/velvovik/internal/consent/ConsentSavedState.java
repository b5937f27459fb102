/*
 * Carries a bottom sheet behavior's settings through Android's saved-state mechanism: its state,
 * peek height, fit-to-contents, hideable and skip-collapsed flags.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ConsentSavedState extends AbsSavedState {

    public final int tabIndex;
    public int index;
    public boolean enabled;
    public boolean visible;
    public boolean locked;

    /**
     * Fields must be read in exactly the order writeToParcel writes them after the superclass
     * state; each boolean travels as an int where 1 means true.
     */
    public ConsentSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        tabIndex = parcel.readInt();
        index = parcel.readInt();
        enabled = parcel.readInt() == 1;
        visible = parcel.readInt() == 1;
        locked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(tabIndex);
        out.writeInt(index);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(visible ? 1 : 0);
        out.writeInt(locked ? 1 : 0);
    }

    /**
     * Snapshots the live behavior's current values for saving.
     */
    public ConsentSavedState(Parcelable superState, BottomSheetBehavior<?> view) {
        super(superState);

        tabIndex = view.getState();
        index = view.getPeekHeight();
        enabled = view.isFitToContents();
        visible = view.isHideable();
        locked = view.getSkipCollapsed();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ConsentSavedState> CREATOR = new ConsentSavedStateCreator();
}
