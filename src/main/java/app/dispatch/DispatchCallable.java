package app.dispatch;

import camera.ResultSink;

import com.inmobi.media.A4_2;
import com.inmobi.media.Dc;

import concurrency.ExecutorHolder;

import work.CallableTask;

import java.util.concurrent.Callable;

// Runs one of two calls, selected by opcode, and returns its value.
public final class DispatchCallable implements Callable<Object> {
  /**
   * Zero calls Dc.a; any other value submits the callable in second to the executor of first.
   */
  public final int opcode;

  public final Object first;

  public final Object second;

  public final Object third;

  public DispatchCallable(Object first, Object second, Object third, int opcode) {
    this.opcode = opcode;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object call() {
    switch (opcode) {
        case 0: {
          return Dc.a((Dc) first, (String) second, (A4_2) third);
        }
        default: {
          // Wraps the callable and submits it to the holder's executor.
          ExecutorHolder holder = (ExecutorHolder) first;
          ResultSink sink = (ResultSink) third;
          Callable task = (Callable) second;
          // The callable and sink are wrapped together, so the sink is given to the task that runs
          // the callable.
          CallableTask wrapped = new CallableTask(18, task, sink);
          // Returns the Future from submit rather than the callable's result.
          return holder.executor.submit(wrapped);
        }
    }
  }
}
