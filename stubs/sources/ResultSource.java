// A computation whose result or error completes a task, under the name the bundled code uses.
package sources;

public interface ResultSource {
    Object compute() throws Exception;
}
