/*
 * Runnable that hands an a_2 controller and a WeakReference to a static method of the nested
 * a_2$k, b for type 0 and a for every other type.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakRefControllerTask implements Runnable {
  public final int type;

  public final com.inmobi.ads.controllers.a_2 controller;

  /**
   * Stored as the raw WeakReference; run() passes the reference itself on without dereferencing
   * it.
   */
  public final WeakReference ref;

  public WeakRefControllerTask(com.inmobi.ads.controllers.a_2 controller, WeakReference ref, int type) {
    this.type = type;
    this.controller = controller;
    this.ref = ref;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: 
        a_2$k.b(controller, ref);
        break;
      default: 
        a_2$k.a(controller, ref);
        break;
    }
  }
}
