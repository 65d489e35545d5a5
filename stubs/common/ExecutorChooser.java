// Stands in for ML Kit's ExecutorSelector; the scanner here detects on the caller's executor.
package common;

public final class ExecutorChooser {
}
