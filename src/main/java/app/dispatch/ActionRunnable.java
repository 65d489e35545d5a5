/*
 * Bundles an opcode with two operands so that one Runnable class can carry any of 30 actions
 * (cases 0 to 28 plus a default) to an executor or handler, which later calls run. The opcode
 * alone decides how target and payload are cast and which call receives them, so whoever builds
 * the object must pair each opcode with operands of the types that case casts to. The actions
 * include passing the operands to static methods, delivering results and errors to callbacks,
 * completing Tasks, setting up camera surfaces, tearing down preview state, showing a fragment and
 * adjusting a layout margin.
 */
package app.dispatch;

import render.FrameProcessor;
import render.OutputSurface;
import render.SurfaceRenderer;
import render.TextureCleanup;

import text.TextHandler;

import preview.PreviewSurfaceState;

import actions.ActionTask;

import activity.ActivityHandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bridge.BridgeAdapter;

import callback.CredentialCallback;

import camera.SurfaceEvent;
import camera.SurfaceTarget;

import com.beautifulessentials.qrscan.QrMainActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.J1_2;
import com.inmobi.media.L7;
import com.inmobi.media.O7;
import com.inmobi.media.W7;
import com.inmobi.media.j7;
import com.inmobi.media.k3_2;
import com.inmobi.media.k7;
import com.inmobi.media.qb;
import com.inmobi.media.t5_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.x8;
import com.inmobi.media.y5_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import controller.ResponseController;

import credential.ResponsePayload;

import errors.CaughtError;
import errors.DirectError;

import execution.TaskExecutor;

import androidx.core.util.Consumer;

import android.view.ViewGroup.MarginLayoutParams;

import kotlin.jvm.internal.Ref.ObjectRef;

import reporting.MapHandler;

import resources.Releasable;

import result.ResultController;

import screens.DefaultScreenFragment;

import sources.ResultSource;

import store.ValueBox;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Runs one of several fixed actions, selected by opcode, on the two stored operands.
public final class ActionRunnable implements Runnable {
  /**
   * Fixed at construction. Values 0 to 28 select a case, and every other value, including
   * negatives, reaches the default branch.
   */
  public final int opcode;

  /**
   * Typed Object because each opcode casts it differently. A value that does not match the cast
   * for the chosen opcode fails with ClassCastException only when run executes, not at
   * construction.
   */
  public final Object target;

  /**
   * Cast per opcode like target. For cases 12 and 15 it is a Kotlin ObjectRef whose element is
   * unwrapped, and for case 27 a WeakReference.
   */
  public final Object payload;

  public ActionRunnable(int opcode, Object target, Object payload) {
    this.opcode = opcode;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Shortcut for opcode 4: the context goes into payload and the instance into target, matching
   * the casts case 4 applies before calling w0_2.a.
   */
  public ActionRunnable(
      Context context,
      w0_2 instance)
  {
    this.opcode = 4;
    this.payload = context;
    this.target = instance;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          // Here target must be an Integer and payload a Context.
          k3_2.a((Integer) target, (Context) payload);
          break;
        }
        case 1: {
          k7.a(target, (k7) payload);
          break;
        }
        case 2: {
          com.inmobi.media.o0_2.a((j7) target, (w0_2) payload);
          break;
        }
        case 3: {
          t5_2.a((t5_2) target, (W7) payload);
          break;
        }
        case 4: {
          w0_2.a((Context) payload, (w0_2) target);
          break;
        }
        case 5: {
          w0_2.a((w0_2) target, (qb) payload);
          break;
        }
        case 6: {
          w0_2.a((w0_2) target, (JSONObject) payload);
          break;
        }
        case 7: {
          x8.a((L7) target, (O7) payload);
          break;
        }
        case 8: {
          y5_2.a((y5_2) target, (J1_2) payload);
          break;
        }
        case 9: {
          ((CredentialCallback) target).onError(payload);
          break;
        }
        case 10: {
          InMobiSdk.c((SdkInitializationListener) target, (String) payload);
          break;
        }
        // Cases 11 to 17 read the callback from the controller when run executes and cast it to
        // CredentialCallback; 11 and 14 deliver a result and the others an error.
        case 11: {
          ((CredentialCallback) ((ResponseController) target).getCallback()).onResult((ResponsePayload) payload);
          break;
        }
        // Cases 12 and 15 pass ObjectRef.element, the value the reference holds when run executes
        // rather than when this object was built.
        case 12: {
          ((CredentialCallback) ((ResponseController) target).getCallback()).onError(((ObjectRef) payload).element);
          break;
        }
        case 13: {
          ((CredentialCallback) ((ResponseController) target).getCallback()).onError((CaughtError) payload);
          break;
        }
        case 14: {
          ((CredentialCallback) ((ResultController) target).getCallback()).onResult((ResponsePayload) payload);
          break;
        }
        case 15: {
          ((CredentialCallback) ((ResultController) target).getCallback()).onError(((ObjectRef) payload).element);
          break;
        }
        case 16: {
          ((CredentialCallback) ((ResultController) target).getCallback()).onError((CaughtError) payload);
          break;
        }
        case 17: {
          ((CredentialCallback) ((ResultController) target).getCallback()).onError((DirectError) payload);
          break;
        }
        case 18: {
          // Registers the output surface with the processor and its renderer.
          FrameProcessor processor = (FrameProcessor) target;
          OutputSurface output = (OutputSurface) payload;
          // The close callback is an ActionTask with opcode 1 over the same processor and output,
          // and it is paired with the processor's executor.
          TaskExecutor executor = processor.executor;
          ActionTask closeTask = new ActionTask(1, processor, output);
          boolean closeRequested;
          // The executor, the callback and the closeRequested read are handled in one locked
          // block, so the flag reflects the state at the moment the callback was installed.
          synchronized (output.lock) {
            output.callbackExecutor = executor;
            output.callback = closeTask;
            closeRequested = output.closeRequested;
          }
          // If a close was already requested, notifyClose is called here, after the lock has been
          // released.
          if (closeRequested) {
            output.notifyClose();
          }
          Surface surface = output.surface;
          SurfaceRenderer renderer = processor.renderer;
          // Both renderer checks run before its surface map is touched.
          renderer.checkReady(true);
          renderer.checkThread();
          HashMap surfaceMap = renderer.outputSurfaceMap;
          // An existing entry for the same Surface is kept. Only a new Surface gets the
          // EMPTY_OUTPUT placeholder, so registering the same Surface twice leaves the map
          // unchanged.
          if (!surfaceMap.containsKey(surface)) {
            surfaceMap.put(surface, SurfaceRenderer.EMPTY_OUTPUT);
          }
          // The processor keeps its own mapping from output to Surface, alongside the renderer's
          // map keyed by Surface.
          processor.outputSurfaces.put(output, surface);
          break;
        }
        case 19: {
          // Creates an input surface backed by the renderer's texture and hands it to the request.
          FrameProcessor processor = (FrameProcessor) target;
          // The count is raised before the renderer checks run, so it is incremented even if a
          // check throws.
          processor.inputSurfaceCount++;
          SurfaceRenderer renderer = processor.renderer;
          renderer.checkReady(true);
          renderer.checkThread();
          int textureId = renderer.textureId;
          // The texture reads from the renderer's existing texture id; no new texture id is
          // created here.
          SurfaceTexture texture = new SurfaceTexture(textureId);
          SurfaceTarget request = (SurfaceTarget) payload;
          Size size = request.resolution;
          // The buffer size comes from the request's resolution; for example, a 1280 by 720
          // resolution gives a 1280x720 default buffer.
          texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
          Surface surface = new Surface(texture);
          // The cleanup object holds the processor, texture and surface together and is handed,
          // with the processor's executor, to supplySurface.
          TextureCleanup cleanup = new TextureCleanup(processor, texture, surface);
          request.supplySurface(surface, processor.executor, cleanup);
          // The frame listener is attached only after the surface has been supplied, and frames
          // are reported on the processor's handler.
          texture.setOnFrameAvailableListener(processor, processor.handler);
          break;
        }
        case 20: {
          // The consumer is read from the AtomicReference when run executes, so whichever consumer
          // is stored at that moment receives the event built from target.
          OutputSurface output = (OutputSurface) target;
          ((Consumer) ((AtomicReference) payload).get()).accept(new SurfaceEvent(output));
          break;
        }
        case 21: {
          MapHandler.handle((MapHandler) target, (HashMap) payload);
          break;
        }
        case 22: {
          TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
          ValueBox store = FirebaseMessaging.store;
          FirebaseMessaging messaging = (FirebaseMessaging) target;
          // An Exception from blockingGetToken completes the task exceptionally instead of leaving
          // run, so listeners on the task see the failure.
          try {
            taskCompletionSource.setResult(messaging.blockingGetToken());
          } catch (Exception e) {
            taskCompletionSource.setException(e);
          }
          break;
        }
        case 23: {
          TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) payload;
          ResultSource resultSource = (ResultSource) target;
          // Same pattern as case 22, with compute as the source of the value.
          try {
            taskCompletionSource2.setResult(resultSource.compute());
          } catch (Exception e2) {
            taskCompletionSource2.setException(e2);
          }
          break;
        }
        case 24: {
          TextHandler.handle((TextHandler) target, (String) payload);
          break;
        }
        case 25: {
          ((BridgeAdapter) target).onSurfaceRequested((SurfaceTarget) payload);
          break;
        }
        case 26: {
          PreviewSurfaceState state = (PreviewSurfaceState) target;
          SurfaceTarget pending = state.pendingRequest;
          // The pending request is cleared only when it is the very same SurfaceTarget instance as
          // payload, compared by identity. A different pending request and its callback are left
          // in place.
          if (pending != null && pending == (SurfaceTarget) payload) {
            state.pendingRequest = null;
            state.pendingCallback = null;
          }
          // The active resource is released whether or not the pending request matched. The field
          // is then nulled, so a later run does not release the same resource again.
          Releasable resource = state.activeResource;
          if (resource != null) {
            resource.release();
            state.activeResource = null;
          }
          break;
        }
        case 27: {
          ActivityHandler activityHandler = (ActivityHandler) target;
          // The activity is held weakly. If it has been collected, get returns null and the
          // handler is not called.
          Activity activity = (Activity) ((WeakReference) payload).get();
          if (activity != null) {
            activityHandler.onActivity(activity);
          }
          break;
        }
        case 28: {
          QrMainActivity qrMainActivity = (QrMainActivity) target;
          // When skipDefaultScreen is set, none of this case runs, including the timestamp write.
          if (!qrMainActivity.skipDefaultScreen) {
            Window window = qrMainActivity.getWindow();
            if (window != null) {
              // Focus is cleared before the screen change, but only if both the window and a
              // focused view exist.
              View view = window.getCurrentFocus();
              if (view != null) {
                view.clearFocus();
              }
            }
            qrMainActivity.prepareForScreenChange();
            FragmentManager fragmentManager = qrMainActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment slides in and the current content fades out; the two zeros leave the
            // pop animations unset.
            transaction.setCustomAnimations(com.beautifulessentials.qrscan.R.anim.slide_in_up, com.beautifulessentials.qrscan.R.anim.fade_out, 0, 0);
            // The fragment is added on top of main_container rather than replacing its content,
            // and it is tagged with its simple class name.
            transaction.add(com.beautifulessentials.qrscan.R.id.main_container, (DefaultScreenFragment) payload, DefaultScreenFragment.class.getSimpleName());
            transaction.commit();
            // Stores the current wall-clock time in milliseconds under lastDefaultTime in the
            // activity's private preferences. apply writes in the background without blocking.
            qrMainActivity.getPreferences(0).edit().putLong("lastDefaultTime", System.currentTimeMillis()).apply();
          }
          break;
        }
        default: {
          // Pushes the layout down so that it reaches the bottom of the given view.
          LinearLayout linearLayout = (LinearLayout) target;
          // Acts only when the layout ends above the bottom of the reference view; otherwise the
          // margins are left untouched.
          if (linearLayout.getBottom() < ((View) payload).getHeight()) {
            MarginLayoutParams params = (MarginLayoutParams) linearLayout.getLayoutParams();
            int topMargin = params.topMargin;
            // Example: the view is 1000 tall, the layout bottom is 800, bottomMargin is 20 and
            // topMargin is 10, so the new topMargin is 1000 - 800 - 20 + 10 = 190. The layout
            // bottom moves to 980, and with its 20 bottom margin it reaches 1000.
            params.topMargin = ((View) payload).getHeight() - linearLayout.getBottom() - params.bottomMargin + topMargin;
            linearLayout.setLayoutParams(params);
          }
          break;
        }
    }
  }
}
