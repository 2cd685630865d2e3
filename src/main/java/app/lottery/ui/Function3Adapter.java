/*
 * Wraps a Kotlin three-argument function as an RxJava Function3, forwarding the three arguments in
 * order and returning its result unchanged.
 */
package app.lottery.ui;

import kotlin.jvm.functions.Function3;

public final class Function3Adapter implements io.reactivex.functions.Function3 {
  public final Function3 function;

  public Function3Adapter(Function3 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object first, Object second, Object third) {
    Function3 function = this.function;
    return function.invoke(first, second, third);
  }
}
