// The value a transformer hands to its function, under the name the bundled code uses.
package transform;

public class InputValue {
}
