/*
 * Coroutine body that stores a newly rendered QR drawable in QrViewModel's shared state flow.
 * invoke creates a new instance bound to the continuation and runs invokeSuspend immediately. The
 * body never suspends: it is one compare-and-set loop that replaces only the image.
 */
package app.qr2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import qrcode.QrCodeDrawable;

public final class UpdateQrStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QrViewModel viewModel;
    public final QrCodeDrawable qrImage;

    public UpdateQrStateCoroutine(QrViewModel qrViewModel, QrCodeDrawable qrImage, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = qrViewModel;
        this.qrImage = qrImage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets its own instance with the same view model and drawable.
        return new UpdateQrStateCoroutine(this.viewModel, this.qrImage, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        UpdateQrStateCoroutine coroutine = (UpdateQrStateCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        Object current;
        // The loop retries until no other writer has changed the state in between. Mask 13 (1+4+8)
        // keeps text, watermark and URL flag and takes only qrImage; the false arguments are
        // ignored.
        do {
            current = this.viewModel.stateFlow.getValue();
        } while (!this.viewModel.stateFlow.compareAndSet(current, CreatedQrUiState.copy((CreatedQrUiState) current, null, this.qrImage, false, false, 13)));
        return Unit.INSTANCE;
    }
}
