/*
 * Runnable that runs one action on an a_2 controller, a_2.e when type is 0 and otherwise the
 * static a on the nested a_2$f, both given only the controller.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2$f;

public final class AdControllerTask implements Runnable {
  public final int type;

  public final com.inmobi.ads.controllers.a_2 controller;

  public AdControllerTask(com.inmobi.ads.controllers.a_2 controller, int type) {
    this.type = type;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.a_2.e(controller);
        break;
      default: 
        a_2$f.a(controller);
        break;
    }
  }
}
