// Stand-in for a bundled library's settable result; the Play tasks library's TaskCompletionSource does the work.
package camera;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultSink extends TaskCompletionSource<Object> {
}
