/*
 * Adapts a Kotlin three-argument function to the time-set callback of TimePickerDialog, forwarding
 * the picker, the hour and the minute unchanged.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zalnovik.free12.ui.settings.SettingsFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Raw Function3, so argument types are not checked at compile time; the function must accept a
     * TimePicker and two boxed Integer values.
     */
    public final Function3 callback;

    public TimeSetListener(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Function3 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback,"$tmp0");
        callback.invoke(view,hourOfDay,minute);
    }
}
