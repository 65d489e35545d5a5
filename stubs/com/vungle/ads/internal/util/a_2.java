// CameraX's posted session error (the name collides with a Vungle one): tells the listener its surface needs a reset (error 0).
package com.vungle.ads.internal.util;

import cameracore.SessionErrorListener;
import cameracore.SessionSetup;

public final class a_2 implements Runnable {
    private final SessionErrorListener listener;
    private final SessionSetup session;

    public a_2(SessionErrorListener listener, SessionSetup session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void run() {
        listener.onError(session, 0);
    }
}
