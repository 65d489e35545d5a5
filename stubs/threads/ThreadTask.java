// A task completed from another thread, under the name the bundled code uses: the same settable result as camera.ResultSink.
package threads;

import camera.ResultSink;

import tasks.TaskSource;

public final class ThreadTask extends ResultSink implements TaskSource {
}
