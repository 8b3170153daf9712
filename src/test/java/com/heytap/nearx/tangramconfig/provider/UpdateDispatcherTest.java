/*
 * Checks that UpdateDispatcher forwards each of its three callbacks to every added listener
 * exactly once, and that adding the same listener twice does not double its calls. The test allows
 * for delivery off the calling thread: Recorder counts down a latch on each call, and the test
 * waits on that latch.
 */
package com.heytap.nearx.tangramconfig.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heytap.common.Logger;
import com.heytap.nearx.tangramconfig.CloudConfig;
import com.heytap.nearx.tangramconfig.api.UpdateListener;
import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo;
import com.heytap.nearx.tangramconfig.bean.ConfigStateInfo;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class UpdateDispatcherTest {

  private static class Recorder implements UpdateListener {
    final List<Object> got = new CopyOnWriteArrayList<>();
    /**
     * Three counts, one per callback, so the latch opens only after all three have arrived.
     */
    final CountDownLatch done = new CountDownLatch(3);

    private void record(Object o) {
      got.add(o);
      done.countDown();
    }

    @Override
    public void onCheckResult(CheckUpdateInfo info, ConfigStateInfo state) {
      record(info);
    }

    @Override
    public void onState(ConfigStateInfo state) {
      record(state);
    }

    @Override
    public void onStateChanged(ConfigStateInfo state) {
      record(state);
    }
  }

  @Test
  public void listenerAddedOnceGetsEachCallbackOnce() throws Exception {
    UpdateDispatcher dispatcher = new UpdateDispatcher(new CloudConfig(new Logger()));
    Recorder first = new Recorder();
    Recorder second = new Recorder();
    dispatcher.addListener(first);
    // The second add of the same listener must be ignored.
    dispatcher.addListener(first);
    dispatcher.addListener(second);
    CheckUpdateInfo info = new CheckUpdateInfo(true, List.of("cfg"));
    ConfigStateInfo state = new ConfigStateInfo("cfg", 2, 0);

    dispatcher.onCheckResult(info, state);
    dispatcher.onState(state);
    dispatcher.onStateChanged(state);

    assertTrue(first.done.await(5, TimeUnit.SECONDS));
    assertTrue(second.done.await(5, TimeUnit.SECONDS));
    // After the latches open, the pause gives any duplicate delivery time to arrive before the
    // sizes are checked.
    Thread.sleep(100);
    for (Recorder r : List.of(first, second)) {
      assertEquals(3, r.got.size());
      // onState and onStateChanged both pass the same ConfigStateInfo, so state is expected twice
      // and info once.
      assertEquals(1, Collections.frequency(r.got, info));
      assertEquals(2, Collections.frequency(r.got, state));
    }
  }
}
