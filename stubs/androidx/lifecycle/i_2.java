// Stands in for lifecycle-livedata-ktx's coroutine LiveData: m holds the block runner while it runs.
package androidx.lifecycle;

public final class i_2 {
    public Object m;
}
