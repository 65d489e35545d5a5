// A transformer that hands its input to a function, under the name the bundled code uses.
package transform;

public interface Transformer {
    Object invokeCallback(InputValue input);
}
