// Stands in for ML Kit's frame bookkeeping: counts the frames handed to a scanner.
package vision;

import image.InputImage;

public final class FrameTracker {
    public long frameCount;

    public void track(InputImage image) {
        frameCount++;
    }
}
