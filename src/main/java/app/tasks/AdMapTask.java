/*
 * Runnable that forwards an e_2 controller and a raw Map to e_2.s when type is 0 and to e_2.t for
 * any other type.
 */
package app.tasks;

import java.util.Map;

public final class AdMapTask implements Runnable {
  public final int type;

  public final com.inmobi.ads.controllers.e_2 controller;

  /**
   * Raw Map kept as the caller's reference and passed on unchanged.
   */
  public final Map params;

  public AdMapTask(com.inmobi.ads.controllers.e_2 controller, Map params, int type) {
    this.type = type;
    this.controller = controller;
    this.params = params;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.e_2.s(controller, params);
        break;
      default: 
        com.inmobi.ads.controllers.e_2.t(controller, params);
        break;
    }
  }
}
