/*
 * invoke() builds a reward feature with a fresh FeatureInitLambda(0) only when variant is 0; any
 * other variant just returns Unit.INSTANCE.
 */
package app.wiring;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredBuilderFunction implements Function0 {
  public final int variant;

  public DeferredBuilderFunction(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return new RewardFeatureDefinition(new FeatureInitLambda(0)).create();
      default:
        return Unit.INSTANCE;
    }
  }
}
