/*
 * Runnable that carries a c_2 controller and an AdMetaInfo and, on run, hands both to c_2.A when
 * type is 0.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c_2;

public final class AdControllerMetaTask implements Runnable {
  public final int type;

  public final c_2 controller;

  public final AdMetaInfo metaInfo;

  public AdControllerMetaTask(c_2 controller, AdMetaInfo metaInfo, int type) {
    this.type = type;
    this.controller = controller;
    this.metaInfo = metaInfo;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        c_2.A(controller, metaInfo);
        break;
      // Every other type value, negatives included, runs c_2.B with the same two arguments.
      default: 
        c_2.B(controller, metaInfo);
        break;
    }
  }
}
