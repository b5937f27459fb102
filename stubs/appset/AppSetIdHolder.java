// Stand-in for an ad SDK's app set id holder (origin unknown): keeps the id it is handed.
package appset;

import com.google.android.gms.appset.AppSetIdInfo;

public class AppSetIdHolder {
    public String appSetId;
    public int scope;

    public static void handleAppSetId(AppSetIdHolder holder, AppSetIdInfo info) {
        holder.appSetId = info.getId();
        holder.scope = info.getScope();
    }
}
