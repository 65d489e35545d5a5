// Stand-in for the Vungle SDK's error type: a code and a message.
package com.vungle.ads;

public class k0_2 extends Exception {
    public final int code;

    public k0_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
