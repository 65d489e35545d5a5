// The object a versioned weak reference points to, under the name the bundled code uses.
package refs;

public class ReferenceKey {
}
