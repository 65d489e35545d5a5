// AndroidX credentials' sign-in-intent controller under the name the bundled code uses.
package result;

import controller.ResponseController;

public final class ResultController extends ResponseController {
    public ResultController(Object callback) {
        super(callback);
    }
}
