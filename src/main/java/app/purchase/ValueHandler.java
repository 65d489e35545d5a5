package app.purchase;

import kotlin.jvm.functions.Function1;

/* A function that ForwardingObserver's other kinds hand values to. */
public interface ValueHandler extends Function1 {
}
