// Stand-in for the QR rendering library's code drawable: ZXing's encoder makes the module matrix, drawn here in the options' colours.
package qrcode;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Draws the ZXing module matrix as square cells in solid colours, with finder rings and centres
 * taken from the frame and ball colours; the shape and logo options play no part, unlike the
 * library's drawable, which draws them, and a colour that is not solid falls back to the dark one.
 */
public final class QrCodeDrawable extends Drawable {
    public final QrContent data;
    public final QrOptions options;
    public final ByteMatrix matrix;
    private final Paint paint = new Paint();

    public QrCodeDrawable(QrContent data, QrOptions options, Charset charset) {
        this.data = data;
        this.options = options;
        try {
            matrix = Encoder.encode(data.encode(), options.errorCorrection.level,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, (charset == null ? StandardCharsets.UTF_8 : charset).name())).getMatrix();
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        QrColors colors = options.colors;
        if (colors.light instanceof SolidColor) {
            paint.setColor(((SolidColor) colors.light).color);
            canvas.drawRect(bounds, paint);
        }
        int modules = matrix.getWidth();
        float size = Math.min(bounds.width(), bounds.height());
        // The padding is the share of the side left free around the modules.
        float cell = size * (1 - options.padding) / modules;
        float left = bounds.left + (bounds.width() - cell * modules) / 2;
        float top = bounds.top + (bounds.height() - cell * modules) / 2;
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                if (matrix.get(x, y) == 1) {
                    paint.setColor(colorAt(x, y, modules));
                    // Whole-pixel edges, so neighbouring modules meet without a seam.
                    canvas.drawRect(Math.round(left + x * cell), Math.round(top + y * cell), Math.round(left + (x + 1) * cell), Math.round(top + (y + 1) * cell), paint);
                }
            }
        }
    }

    // Finder patterns take the frame colour on their ring and the ball colour inside; the rest is dark.
    private int colorAt(int x, int y, int modules) {
        QrColors colors = options.colors;
        int fx = x < 7 ? x : x - (modules - 7);
        int fy = y < 7 ? y : y - (modules - 7);
        QrColor color = colors.dark;
        if (fx >= 0 && fx < 7 && fy >= 0 && fy < 7 && !(x >= 7 && y >= 7)) {
            color = fx >= 2 && fx <= 4 && fy >= 2 && fy <= 4 ? colors.ball : colors.frame;
        }
        return ((SolidColor) (color instanceof SolidColor ? color : colors.dark)).color;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
