// kotlinx.coroutines' launch under the name the app calls; the last argument is Kotlin's default-argument mask.
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TaskLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // The defaults mask is ignored.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
