// Stands in for lifecycle-livedata-ktx's coroutine LiveData as the app's lambda sees it: the block runner, held while its block runs.
package androidx.lifecycle;

public final class CoroutineLiveDataState {
    public Object blockRunner;
}
