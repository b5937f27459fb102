/*
 * Click handler for notification list items. Action 0 passes the item's time string to the
 * adapter's item-click callback, and any other action passes it to the item-remove callback. Both
 * paths first increment the global AdCounter.count.
 */
package app.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.AdCounter;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the item click; every other value, not just 1, selects removal.
     */
    public final int action;
    public final NotificationAdapter owner;
    public final String time;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NotificationAdapter owner = this.owner;
                String time = this.time;
                Intrinsics.checkNotNullParameter(owner,"this$0");
                // The counter is bumped before the callback runs, so the click is counted even if
                // the null check or the callback throws.
                AdCounter.count++;
                // The callback is read from the adapter at click time, so a callback replaced
                // after this listener was built still takes effect.
                Function1<String, Unit> caller = owner.getOnItemClick();
                Intrinsics.checkNotNullExpressionValue(time,"time");
                caller.invoke(time);
                return;
            }
            default: {
                NotificationAdapter owner = this.owner;
                String time = this.time;
                Intrinsics.checkNotNullParameter(owner,"this$0");
                AdCounter.count++;
                Function1<String, Unit> listener = owner.getOnItemRemove();
                Intrinsics.checkNotNullExpressionValue(time,"time");
                listener.invoke(time);
                return;
            }
        }
    }

    /**
     * The action code comes last here, unlike the field order.
     */
    public ItemClickListener(NotificationAdapter owner, String time, int i) {
        this.action = i;
        this.owner = owner;
        this.time = time;
    }
}
