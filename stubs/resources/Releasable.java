// A resource the bundled code releases once.
package resources;

public interface Releasable {
    void release();
}
