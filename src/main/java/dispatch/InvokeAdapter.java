package dispatch;

import listeners.ClickListener;

public class InvokeAdapter implements ClickListener {

  @Override
  public Object invoke(Object proxy) {
    // The proxy must be a DeferredCalls.Call, or the cast throws ClassCastException.
    return ((DeferredCalls.Call) proxy).block.invoke();
  }
}
