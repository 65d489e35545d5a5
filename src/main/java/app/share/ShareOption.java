/*
 * Base for share-type entries: holds the label and icon resource ids that the adapter binds.
 */
package app.share;

public abstract class ShareOption {
    public final int iconRes;
    public final int labelRes;

    public ShareOption(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
