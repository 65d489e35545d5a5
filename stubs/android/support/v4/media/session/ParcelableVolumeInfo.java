// Stands in for androidx.media's volume info (volume type, stream, control type, max and current volume).
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int volumeType;
    public int currentVolume;
    public int audioStream;
    public int controlType;
    public int maxVolume;
}
