/*
 * One Runnable class that carries a single target object and an integer code and, when run,
 * performs the action tied to that code, mostly one static or instance call on the target. Each of
 * the 22 constructors accepts one target type and hard-codes a distinct code from 0 to 21. Because
 * of this, the code and the runtime class of target always agree, and the casts in run() hold.
 */
package app.tasks;

import com.inmobi.media.b0_2;
import com.inmobi.media.d7_2;
import com.inmobi.media.ed_2;
import com.inmobi.media.k0_2;
import com.inmobi.media.k0_2$c;
import com.inmobi.media.l8_2;
import com.inmobi.media.la_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.r5_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.yb_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.kc_2;
import com.ironsource.l9_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.p_2;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.n9_2;
import com.ironsource.o9_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import kotlin.Unit;

import xa.f_2$a;

public final class MultiTypeDispatchTask implements Runnable {
  // Selects the action run() performs; fixed by the constructor used.
  public final int type;

  /**
   * Typed as Object so one class can carry every target kind; only the constructors assign it,
   * each alongside its matching code.
   */
  public final Object target;

  @Override
  public final void run() {
    // Cases are selected by code, not by instanceof, so the switch relies on the pairing made at
    // construction.
    switch (type) {
      case 0: 
        com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.e_2) target);
        break;
      case 1: 
        b0_2.c((ae.a_2) target);
        break;
      case 2: 
        d7_2.e((d7_2) target);
        break;
      case 3: 
        ed_2.a((ed_2) target);
        break;
      case 4: 
        k0_2$c.a((k0_2) target);
        break;
      case 5: 
        l8_2.A((l8_2) target);
        break;
      case 6: 
        la_2.b((la_2) target);
        break;
      case 7: 
        r1_2.a((r1_2) target);
        break;
      case 8: 
        r5_2.c((r5_2) target);
        break;
      case 9: 
        x0_2.c((java.lang.String) target);
        break;
      case 10: 
        yb_2.a((java.util.HashMap) target);
        break;
      case 11: 
        InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
        break;
      case 12: 
        {
          kc_2 target = (kc_2) this.target;
          // Kotlin's checkNotNullParameter throws if the stored kc_2 is null, naming this$0 in the
          // message, before field f is set to true.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
          target.f = true;
          break;
        }
      case 13: 
        {
          LevelPlayNativeAd target = (LevelPlayNativeAd) this.target;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
          // compareAndSet on g lets only a run that finds g false do the lookup and Placement
          // setup; later runs skip to loading with the stored d and b.
          if (target.g.compareAndSet(false, true)) {
            l9_2 manager = p_2.o().i();
            target.d = manager;
            // If p_2.o().i() returns null, nothing is registered and d stays null, which sends
            // this run into the init-failed branch below.
            if (manager != null) {
              manager.a(target);
              // The placement is looked up with field a and wrapped in a new Placement stored in
              // b.
              n9_2 placement = p_2.o().o(target.a);
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placement, "getInstance().getNativeAdPlacement(mPlacementName)");
              target.b = new Placement(placement);
            }
          }
          // Read from the field rather than the local above, so a manager found by an earlier run
          // is still used when g was already true.
          l9_2 manager = target.d;
          Unit unit2;
          if (manager != null) {
            manager.a(target.b);
            unit2 = Unit.INSTANCE;
          }
          else {
            unit2 = null;
          }
          // unit2 is null only when no manager is present; then the load listener, if set, gets an
          // init-failed error, and with no listener nothing is reported.
          if (unit2 == null) {
            NativeAdLoadListener loadListener = target.c;
            if (loadListener != null) {
              loadListener.onAdLoadFailed(target, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"));
        }
          }
          break;
        }
      case 14: 
        {
          o9_2 target = (o9_2) this.target;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
          // Null-checks the o9_2 like the other Kotlin-style branches, then calls its q() on the
          // thread running this task.
          target.q();
          break;
        }
      case 15: 
        BiddingBaseManager.a((BiddingBaseManager) target);
        break;
      case 16: 
        ShowOperationState.c((ShowOperationState) target);
        break;
      case 17: 
        ((IUnityAdsInitializationListener) target).onInitializationComplete();
        break;
      case 18: 
        com.vungle.ads.a_2.c((bb.e_2) target);
        break;
      case 19: 
        f_2$a.e((xa.f_2) target);
        break;
      case 20: 
        io.bidmachine.b_2.a((io.bidmachine.b_2) target);
        break;
      // Reached only with code 21, which is set solely by the io.bidmachine.analytics.tracker.a_2
      // constructor, so the cast here holds.
      default: 
        ((io.bidmachine.analytics.tracker.a_2) target).c();
        break;
    }
  }

  /**
   * Codes follow no constructor order; adding a target type needs an unused code and a new case in
   * run().
   */
  public MultiTypeDispatchTask(ae.a_2 target) {
    this.type = 1;
    this.target = target;
  }

  public MultiTypeDispatchTask(bb.e_2 target) {
    this.type = 18;
    this.target = target;
  }

  public MultiTypeDispatchTask(final com.inmobi.ads.controllers.e_2 controller) {
    this.type = 0;
    this.target = controller;
  }

  public MultiTypeDispatchTask(d7_2 target) {
    this.type = 2;
    this.target = target;
  }

  public MultiTypeDispatchTask(ed_2 target) {
    this.type = 3;
    this.target = target;
  }

  public MultiTypeDispatchTask(k0_2 target) {
    this.type = 4;
    this.target = target;
  }

  public MultiTypeDispatchTask(l8_2 target) {
    this.type = 5;
    this.target = target;
  }

  public MultiTypeDispatchTask(la_2 target) {
    this.type = 6;
    this.target = target;
  }

  public MultiTypeDispatchTask(r1_2 target) {
    this.type = 7;
    this.target = target;
  }

  public MultiTypeDispatchTask(r5_2 target) {
    this.type = 8;
    this.target = target;
  }

  public MultiTypeDispatchTask(InMobiUnifiedIdInterface target) {
    this.type = 11;
    this.target = target;
  }

  public MultiTypeDispatchTask(kc_2 target) {
    this.type = 12;
    this.target = target;
  }

  public MultiTypeDispatchTask(LevelPlayNativeAd target) {
    this.type = 13;
    this.target = target;
  }

  public MultiTypeDispatchTask(o9_2 target) {
    this.type = 14;
    this.target = target;
  }

  public MultiTypeDispatchTask(IUnityAdsInitializationListener target) {
    this.type = 17;
    this.target = target;
  }

  public MultiTypeDispatchTask(BiddingBaseManager target) {
    this.type = 15;
    this.target = target;
  }

  public MultiTypeDispatchTask(ShowOperationState target) {
    this.type = 16;
    this.target = target;
  }

  public MultiTypeDispatchTask(io.bidmachine.analytics.tracker.a_2 target) {
    this.type = 21;
    this.target = target;
  }

  public MultiTypeDispatchTask(io.bidmachine.b_2 target) {
    this.type = 20;
    this.target = target;
  }

  /**
   * Chosen by the argument's static type, so a String held as Object matches no constructor and
   * fails to compile.
   */
  public MultiTypeDispatchTask(java.lang.String target) {
    this.type = 9;
    this.target = target;
  }

  /**
   * Takes HashMap specifically; any other Map implementation matches no constructor.
   */
  public MultiTypeDispatchTask(java.util.HashMap target) {
    this.type = 10;
    this.target = target;
  }

  public MultiTypeDispatchTask(xa.f_2 target) {
    this.type = 19;
    this.target = target;
  }
}
