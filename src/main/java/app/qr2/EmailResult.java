/*
 * Email payload as a QrResultData variant, which QrViewModel.buildQrContent turns into
 * EmailContent. It gives value equality over address, subject and body, and a tagged EMAIL(...)
 * string form.
 */
package app.qr2;

import kotlin.jvm.internal.Intrinsics;

public final class EmailResult extends QrResultData {
    public final String email;
    public final String subject;
    public final String body;

    public EmailResult(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailResult)) {
            return false;
        }
        EmailResult emailResult = (EmailResult) obj;
        // Intrinsics.areEqual is null-safe, so two results whose subject and body are both null
        // compare equal when their addresses match.
        return Intrinsics.areEqual(this.email, emailResult.email) && Intrinsics.areEqual(this.subject, emailResult.subject) && Intrinsics.areEqual(this.body, emailResult.body);
    }

    @Override
    public final int hashCode() {
        // email is dereferenced without a check, so hashCode throws NullPointerException when it
        // is null. A null subject or body only contributes 0.
        int iHashCode = this.email.hashCode() * 31;
        String subject = this.subject;
        int iHashCode2 = (iHashCode + (subject == null ? 0 : subject.hashCode())) * 31;
        String body = this.body;
        return iHashCode2 + (body != null ? body.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EMAIL(email=").append(this.email)
                .append(", subject=").append(this.subject).append(", body=").append(this.body).append(")").toString();
    }
}
