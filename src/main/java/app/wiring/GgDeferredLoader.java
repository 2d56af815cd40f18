/*
 * Each invoke() creates the same-package ServiceFactory around ActionFunction(1) and returns what
 * create() gives.
 */
package app.wiring;

import kotlin.jvm.functions.Function0;

import app.functions.ActionFunction;

public final class GgDeferredLoader implements Function0 {
  @Override
  public final Object invoke() {
    return new ServiceFactory(new ActionFunction(1)).create();
  }
}
