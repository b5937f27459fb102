/*
 * Runnable that holds an a_2 controller and an la_2 event and, when run, passes both to one static
 * method of a_2 chosen by type.
 */
package app.tasks;

import com.inmobi.media.la_2;

public final class AdControllerEventTask implements Runnable {
  public final int type;

  public final com.inmobi.ads.controllers.a_2 controller;

  public final la_2 event;

  public AdControllerEventTask(com.inmobi.ads.controllers.a_2 controller, la_2 event, int type) {
    this.type = type;
    this.controller = controller;
    this.event = event;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.a_2.c(controller, event);
        break;
      // Any type other than 0 lands here, so 1, 2 or -1 all call a_2.b.
      default: 
        com.inmobi.ads.controllers.a_2.b(controller, event);
        break;
    }
  }
}
