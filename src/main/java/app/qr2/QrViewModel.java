/*
 * Screen state for a created QR code, plus the builder for its drawable. The UI state lives in a
 * MutableStateFlow of CreatedQrUiState, exposed read-only as uiStateFlow. The updates shown use
 * compare-and-set loops that copy one field, here in setShowWatermark and in
 * UpdateQrStateCoroutine. One-shot UI requests are Boolean LiveData flags that start false.
 * buildQrContent is static and keeps no state: it maps a QrResultData variant to QR content and
 * pairs it with fixed styling.
 */
package app.qr2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import qrcode.Background;
import qrcode.BuilderScope;
import qrcode.CodeShape;
import qrcode.ColorsScope;
import qrcode.EmailContent;
import qrcode.ErrorCorrection;
import qrcode.FrameShape;
import qrcode.GeoContent;
import qrcode.LogoOptions;
import qrcode.LogoShape;
import qrcode.PixelShape;
import qrcode.QrCodeDrawable;
import qrcode.QrColors;
import qrcode.QrContent;
import qrcode.QrOptions;
import qrcode.QrOptionsBuilder;
import qrcode.SolidColor;
import qrcode.TextContent;
import qrcode.UnspecifiedBackground;
import qrcode.UnspecifiedColor;
import qrcode.UrlContent;
import qrcode.VCardContent;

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

    public QrViewModel() {
        // The initial state has null text, a null image and both flags false, so collectors always
        // receive a value before any QR is built.
        this.stateFlow = StateFlowKt.MutableStateFlow(new CreatedQrUiState(null, null, false, false));
        // The read-only view shares the same underlying state, so it sees every compare-and-set
        // made on stateFlow.
        this.uiStateFlow = FlowKt.asStateFlow(this.stateFlow);
    }

    public static QrCodeDrawable buildQrContent(QrResultData qrResultData) {
        // The argument must be non-null. Any QrResultData subtype not handled below ends in
        // NoWhenBranchMatchedException.
        Intrinsics.checkNotNullParameter(qrResultData, "resultData");
        QrContent qrData;
        if (qrResultData instanceof UrlResult) {
            qrData = new UrlContent(((UrlResult) qrResultData).url);
        } else if (qrResultData instanceof TextResult) {
            qrData = new TextContent(((TextResult) qrResultData).text);
        } else if (qrResultData instanceof EmailResult) {
            EmailResult email = (EmailResult) qrResultData;
            qrData = new EmailContent(email.email, email.subject, email.body);
        } else if (qrResultData instanceof LocationResult) {
            LocationResult location = (LocationResult) qrResultData;
            // GeoContent receives latitude then longitude, the reverse of LocationResult's
            // constructor order.
            qrData = new GeoContent(location.latitude, location.longitude);
        } else {
            if (!(qrResultData instanceof VCardResult)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            VCardResult vCard = (VCardResult) qrResultData;
            qrData = new VCardContent(vCard.name, vCard.company, vCard.title, vCard.phone, vCard.email, vCard.address, vCard.website, vCard.note);
        }
        // Base options are set field by field. The padding is 0.2F, and the colors set here are
        // then overwritten by the configurer.
        QrOptionsBuilder builder = new QrOptionsBuilder();
        builder.pixelShape = new PixelShape();
        builder.frameShape = new FrameShape();
        builder.shape = LogoShape.DEFAULT;
        // Opaque black is the default dark colour before the configurer overrides it.
        SolidColor darkColor = new SolidColor(Color.BLACK);
        UnspecifiedColor defaultColor = UnspecifiedColor.INSTANCE;
        builder.colors = new QrColors(darkColor, defaultColor, defaultColor, defaultColor);
        builder.background = new Background();
        builder.logo = new LogoOptions(null, LogoShape.DEFAULT_SCALE, UnspecifiedBackground.INSTANCE);
        builder.errorCorrection = ErrorCorrection.Auto;
        builder.codeShape = new CodeShape();
        builder.padding = 0.2F;
        // This must run after builder.colors is first assigned, because the configurer copies from
        // that value.
        new QrColorsConfigurer().invoke(new ColorsScope(builder));
        // The logo options are rebuilt with a white background, keeping the drawable and scale
        // read from the builder held by this scope.
        BuilderScope logoScope = new BuilderScope(builder, 7);
        SolidColor white = new SolidColor(Color.WHITE);
        QrOptionsBuilder wrapped = (QrOptionsBuilder) logoScope.builder;
        LogoOptions logo = wrapped.logo;
        Drawable logoDrawable = logo.drawable;
        LogoShape scale = logo.scale;
        // Throws if the logo scale is null.
        Intrinsics.checkNotNullParameter(scale, "scale");
        wrapped.logo = new LogoOptions(logoDrawable, scale, white);
        // QrOptions is a snapshot of the builder's fields taken here, so every builder change must
        // come before this line.
        QrOptions options = new QrOptions(builder.padding, builder.pixelShape, builder.frameShape, builder.shape, builder.colors, builder.background, builder.logo, builder.errorCorrection, builder.codeShape);
        return new QrCodeDrawable(qrData, options, null);
    }

    public final void setShowWatermark(boolean showWatermark) {
        Object current;
        // If another writer replaced the state between the read and compareAndSet, the loop
        // rereads and retries, so that update is not overwritten. Mask 11 keeps text, image and
        // URL flag; the false passed for the URL flag is ignored.
        do {
            current = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(current, CreatedQrUiState.copy((CreatedQrUiState) current, null, null, showWatermark, false, 11)));
    }
}
