/*
 * Runs the block held by a deferred call when invoked with it.
 */
package dispatch;

import kotlin.jvm.functions.Function1;

public class InvokeAdapter implements Function1 {

  @Override
  public Object invoke(Object proxy) {
    return ((DeferredCalls.Call) proxy).block.invoke();
  }
}
