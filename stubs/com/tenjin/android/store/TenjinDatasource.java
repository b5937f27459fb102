// Stand-in for the Tenjin SDK: its event store and the callback that hears loaded events.
package com.tenjin.android.store;

import java.util.List;

public class TenjinDatasource {
    public interface TenjinCallback {
        void onEventsLoaded(List list);
    }
}
