package app.qr2;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrViewModel extends ViewModel {
    public String lastInput;
    public QrResultData data;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiStateFlow;
    public final MutableLiveData openUrlState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData copyTextState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData detailsState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData backState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData removeWatermarkState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData saveRequestState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData shareState = new MutableLiveData(Boolean.FALSE);

    /**
     * The flow starts with an all-null, all-false state until content is built.
     */
    public QrViewModel() {
        this.stateFlow = StateFlowKt.MutableStateFlow(new CreatedQrUiState(null, null, false, false));
        this.uiStateFlow = FlowKt.asStateFlow(this.stateFlow);
    }

    /**
     * Maps each result type to its QR payload; any other subtype throws.
     */
    public static G2.b_2 buildQrContent(QrResultData qrResultData) {
        Intrinsics.checkNotNullParameter(qrResultData, "resultData");
        D2.i_2 qrData;
        if (qrResultData instanceof UrlResult) {
            qrData = new D2.g_2(((UrlResult) qrResultData).url);
        } else if (qrResultData instanceof TextResult) {
            qrData = new D2.f_2(((TextResult) qrResultData).text);
        } else if (qrResultData instanceof EmailResult) {
            EmailResult email = (EmailResult) qrResultData;
            qrData = new D2.d_2(email.email, email.subject, email.body);
        } else if (qrResultData instanceof LocationResult) {
            LocationResult location = (LocationResult) qrResultData;
            qrData = new D2.e_2(location.latitude, location.longitude);
        } else {
            if (!(qrResultData instanceof VCardResult)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            VCardResult vCard = (VCardResult) qrResultData;
            qrData = new D2.h_2(vCard.name, vCard.company, vCard.title, vCard.phone, vCard.email, vCard.address, vCard.website, vCard.note);
        }
        G2.c_2 builder = new G2.c_2();
        builder.b = new F2.d_2();
        builder.c = new I2.o_2();
        builder.d = F2.a_2.b;
        // This value is opaque black (alpha 0xFF), the default dark colour before the configurer
        // overrides it.
        int black = t1.i_2.a(4278190080L);
        I2.e_2 darkColor = new I2.e_2(black);
        I2.g_2 defaultColor = I2.g_2.a;
        builder.e = new I2.i_2(darkColor, defaultColor, defaultColor, defaultColor);
        builder.f = new I2.l_2();
        builder.g = new I2.a_2(null, F2.a_2.a, I2.f_2.a);
        builder.h = D2.j.Auto;
        builder.i = new D2.k();
        builder.a = 0.2F;
        // Runs after defaults are set, since each slot it writes replaces a default.
        new QrColorsConfigurer().invoke(new H2.a_2(builder));
        Q4.c_2 wrapper = new Q4.c_2(builder, 7);
        I2.e_2 white = new I2.e_2(-1);
        G2.c_2 wrapped = (G2.c_2) wrapper.b;
        I2.a_2 logo = wrapped.g;
        Drawable logoDrawable = logo.a;
        F2.a_2 scale = logo.b;
        Intrinsics.checkNotNullParameter(scale, "scale");
        // The logo keeps its drawable and scale but gets a white background.
        wrapped.g = new I2.a_2(logoDrawable, scale, white);
        float f7 = builder.a;
        F2.a_2 shape = builder.d;
        I2.i_2 colors = builder.e;
        I2.a_2 logoOptions = builder.g;
        D2.k errorCorrection = builder.i;
        F2.d_2 pixels = builder.b;
        I2.o_2 frame = builder.c;
        I2.l_2 ball = builder.f;
        D2.j level = builder.h;
        G2.d_2 options = new G2.d_2(f7, pixels, frame, shape, colors, ball, logoOptions, level, errorCorrection);
        // The options are snapshotted after all edits, so later changes to the builder do not
        // reach this result.
        return new G2.b_2(qrData, options, null);
    }

    public final void setShowWatermark(boolean showWatermark) {
        Object current;
        do {
            current = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(current, CreatedQrUiState.copy((CreatedQrUiState) current, null, null, showWatermark, false, 11)));
    }
}
