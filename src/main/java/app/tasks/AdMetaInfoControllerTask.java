/*
 * Runnable that, when run, calls b_2.b with a b_2 controller and an AdMetaInfo if type is 0, and
 * b_2.a with the same pair otherwise.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaInfoControllerTask implements Runnable {
  /**
   * Set once by the constructor; only 0 is tested, and every other value takes the default branch.
   */
  public final int type;

  public final com.inmobi.ads.controllers.b_2 controller;

  public final AdMetaInfo metaInfo;

  public AdMetaInfoControllerTask(com.inmobi.ads.controllers.b_2 controller, AdMetaInfo metaInfo, int type) {
    this.type = type;
    this.controller = controller;
    this.metaInfo = metaInfo;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.b_2.b(controller, metaInfo);
        break;
      default: 
        com.inmobi.ads.controllers.b_2.a(controller, metaInfo);
        break;
    }
  }
}
