// Stand-in for the Vungle SDK's init listener.
package com.vungle.ads;

public interface A_2 {
    void onError(k0_2 error);

    void onSuccess();
}
