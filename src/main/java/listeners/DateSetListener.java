/*
 * Adapts a Kotlin four-argument function to DatePickerDialog's date-set callback, passing the
 * chosen date straight to it.
 */
package listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Public and final, so it is set only by the constructor but is readable from outside.
     */
    public final Function4 callback;

    public DateSetListener(Function4 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Function4 callback = this.callback;
        // Throws NullPointerException if no callback was supplied, before anything is forwarded.
        Intrinsics.checkNotNullParameter(callback,"$tmp0");
        // Passes the picker, the year, the zero-based month and the day through unchanged.
        callback.invoke(view,year,month,dayOfMonth);
    }
}
