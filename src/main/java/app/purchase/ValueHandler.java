package app.purchase;

import functions.UnaryFunction;

/* A function that ForwardingObserver's other kinds hand values to. */
public interface ValueHandler extends UnaryFunction {
}
