/*
 * Each invoke() wraps an app.ads.ServiceFactory(1) in a new PriceBlock and returns what create()
 * gives.
 */
package app.wiring;

import kotlin.jvm.functions.Function0;

import app.ads.ServiceFactory;

public final class IhDeferredLoader implements Function0 {
  @Override
  public final Object invoke() {
    return new PriceBlock(new ServiceFactory(1)).create();
  }
}
