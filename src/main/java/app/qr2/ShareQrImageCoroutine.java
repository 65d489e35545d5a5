/*
 * Coroutine body that shares a QR bitmap. It writes the bitmap as a PNG into the app cache, turns
 * the file into a content URI through FileProvider, and opens a share chooser. invoke creates a
 * fresh instance bound to the continuation and runs invokeSuspend at once; nothing in it suspends.
 * If writing the file fails, the failure is logged and no chooser is shown.
 */
package app.qr2;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import com.beautifulessentials.qrscan.R;

public final class ShareQrImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QrFragment holder;
    public final Bitmap bitmap;

    public ShareQrImageCoroutine(QrFragment holder, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a new instance holding the same fragment and bitmap, bound to the given
        // completion.
        return new ShareQrImageCoroutine(holder, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShareQrImageCoroutine coroutine = (ShareQrImageCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = holder.requireContext();
        Bitmap bitmap = this.bitmap;
        File file = new File(context.getCacheDir(), "images");
        // The return value of mkdirs is ignored: an existing directory is fine. If creation fails,
        // opening the stream below throws IOException, which the catch handles.
        file.mkdirs();
        // The file name is fixed, so each share overwrites the previous image.
        File file2 = new File(file, "qr.png");
        Uri uri;
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            // PNG is lossless, so the encoder ignores the quality value 85.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
            fileOutputStream.flush();
            // The authority string must match a FileProvider declared in the app manifest.
            uri = FileProvider.getUriForFile(context, "com.beautifulessentials.qrscan.fileprovider", file2);
        } catch (IOException e) {
            base.LogTree.error(new Object[0]);
            uri = null;
        }
        // A null uri means the write failed; only a warning is logged.
        if (uri == null) {
            base.LogTree.warn(new Object[0]);
        } else {
            // Sends the PNG as a stream extra through a chooser whose title comes from a string
            // resource.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.STREAM", uri);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.qr_share_chooser_title)));
        }
        return Unit.INSTANCE;
    }
}
