// A consumer of a bundled library's result.
package results;

import model.Result;

public interface ResultSink {
    void accept(Result result);
}
