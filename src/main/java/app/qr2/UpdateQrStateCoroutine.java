package app.qr2;

import S5.w_2;

import r6.v_2;

/**
 * Replaces the image in the shared state with the given QR content.
 */
public final class UpdateQrStateCoroutine extends Y5.i_2 implements f6.p_2 {
    public final QrViewModel viewModel;
    public final G2.b_2 uiState;

    public UpdateQrStateCoroutine(QrViewModel qrViewModel, G2.b_2 b_2Var, W5.d_2 completion) {
        super(2, completion);
        this.viewModel = qrViewModel;
        this.uiState = b_2Var;
    }

    @Override
    public final W5.d_2 h(W5.d_2 completion, Object value) {
        return new UpdateQrStateCoroutine(this.viewModel, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v_2 scope = (v_2) obj;
        UpdateQrStateCoroutine coroutine = (UpdateQrStateCoroutine) h((W5.d_2) obj2, scope);
        w_2 unit = w_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        a7.b_2.y(obj);
        QrViewModel qrViewModel = this.viewModel;
        u6.o_2 o_2Var;
        Object objD;
        do {
            o_2Var = qrViewModel.stateFlow;
        } while (!o_2Var.b(objD = o_2Var.d(), CreatedQrUiState.copy((CreatedQrUiState) objD, null, this.uiState, false, false, 13)));
        return w_2.a;
    }
}
