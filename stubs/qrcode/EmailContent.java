// Stand-in for the QR rendering library's e-mail content: a MATMSG payload.
package qrcode;

public final class EmailContent extends QrContent {
    public final String email;
    public final String subject;
    public final String body;

    public EmailContent(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String encode() {
        return "MATMSG:TO:" + escape(email) + ";SUB:" + escape(subject == null ? "" : subject) + ";BODY:" + escape(body == null ? "" : body) + ";;";
    }
}
