/*
 * Runnable that delivers an InMobiAdRequestStatus to an e_2 controller through e_2.r when type is
 * 0, or through e_2.l for any other type.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class AdRequestStatusTask implements Runnable {
  public final int type;

  public final com.inmobi.ads.controllers.e_2 controller;

  /**
   * Passed through as given; run() does no null check of its own before the static call.
   */
  public final InMobiAdRequestStatus status;

  public AdRequestStatusTask(com.inmobi.ads.controllers.e_2 controller, InMobiAdRequestStatus status, int type) {
    this.type = type;
    this.controller = controller;
    this.status = status;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.e_2.r(controller, status);
        break;
      default: 
        com.inmobi.ads.controllers.e_2.l(controller, status);
        break;
    }
  }
}
