// Stand-in for the QR rendering library's e-mail content: a MATMSG payload.
package D2;

public final class d_2 extends i_2 {
    public final String email;
    public final String subject;
    public final String body;

    public d_2(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String encode() {
        return "MATMSG:TO:" + escape(email) + ";SUB:" + escape(subject == null ? "" : subject) + ";BODY:" + escape(body == null ? "" : body) + ";;";
    }
}
