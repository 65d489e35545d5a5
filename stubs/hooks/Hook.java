// A startup hook, under the name the bundled code uses.
package hooks;

public interface Hook {
}
