/*
 * Runnable that passes a d controller and an AdMetaInfo to a static method of d picked by type at
 * run time.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class AdDispatchTask implements Runnable {
  public final int type;

  public final com.inmobi.ads.controllers.d controller;

  public final AdMetaInfo metaInfo;

  public AdDispatchTask(com.inmobi.ads.controllers.d controller, AdMetaInfo metaInfo, int type) {
    this.type = type;
    this.controller = controller;
    this.metaInfo = metaInfo;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.d.C(controller, metaInfo);
        break;
      // Type 0 maps to d.C above and any other value maps to d.A, so there are only two outcomes.
      default: 
        com.inmobi.ads.controllers.d.A(controller, metaInfo);
        break;
    }
  }
}
