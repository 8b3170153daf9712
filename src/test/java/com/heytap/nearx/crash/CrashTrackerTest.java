/*
 * Robolectric test of CrashTracker. Records left by an earlier run are reported shortly after
 * start, and new uncaught exceptions are stored per accepting app id and then reported as a batch.
 * The test seeds the pending store, installs a recording default handler to check that crashes are
 * passed on, and counts reported events in the RECORDED list. After each test the original default
 * handler is restored so other tests are unaffected.
 */
package com.heytap.nearx.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.heytap.nearx.crash.internal.AppContext;
import com.heytap.nearx.crash.internal.CrashHandler;
import com.heytap.nearx.crash.internal.store.CrashEvent;
import com.heytap.nearx.crash.internal.store.PendingRecordStore;
import com.heytap.nearx.visulization_assist.KvProperties;
import com.heytap.nearx.visulization_assist.TrackField;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.event.CustomEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashTrackerTest {

  /**
   * Properties with one tracked field under the key "ch"; each report is expected to carry them as
   * {"ch":"store"}.
   */
  static class GameProperties extends KvProperties {
    @TrackField("ch")
    String channel = "store";
  }

  /**
   * Config whose filter gives the same answer for every thread and throwable, so one tracker takes
   * all crashes and another takes none.
   */
  private static CrashConfig config(boolean handles) {
    return new CrashConfig() {
      public boolean filter(Thread t, Throwable e) {
        return handles;
      }

      public KvProperties getKvProperties() {
        return new GameProperties();
      }

      public String getModuleVersion() {
        return "1.2";
      }
    };
  }

  /**
   * Reporting runs on another thread, so this polls up to 100 times at 50 ms (about 5 s). It then
   * fails if the count is below or above the expected number.
   */
  private static void awaitReported(int count) throws InterruptedException {
    for (int i = 0; i < 100 && NearMeStatistics.RECORDED.size() < count; i++) {
      Thread.sleep(50);
    }
    assertEquals(count, NearMeStatistics.RECORDED.size());
  }

  /**
   * True when the pending store has no records left.
   */
  private static boolean storeEmpty() {
    return !PendingRecordStore.getInstance().iterator().hasNext();
  }

  /**
   * Captured when the test instance is built, before the test replaces the default handler.
   */
  private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

  @After
  public void restoreHandler() {
    Thread.setDefaultUncaughtExceptionHandler(original);
  }

  @Test
  public void crashesAreRecordedAndReportedLater() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AppContext.init(context);
    CrashEvent earlier = new CrashEvent();
    earlier.appId = 7;
    earlier.exception = "from the last run";
    PendingRecordStore.getInstance().save(List.of(earlier));
    List<Throwable> previous = new CopyOnWriteArrayList<>();
    // Collects every throwable that the crash handler passes on to the handler installed before
    // it.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));

    // Creating the tracker twice for app id 7 must still give one event per crash. Id 9 filters
    // out every crash, and the later checks confirm that only id 7 is reported.
    CrashTracker.create(context, 7).setConfig(config(true));
    CrashTracker.create(context, 7).setConfig(config(true));
    CrashTracker.create(context, 9).setConfig(config(false));
    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    // The tracker installs its single CrashHandler as the process default handler.
    assertSame(CrashHandler.getInstance(), handler);

    // Records left by an earlier run are reported 5 s after start, then removed.
    shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    // The one seeded record is the first report.
    awaitReported(1);
    Object[] first = NearMeStatistics.RECORDED.get(0);
    assertEquals(7, first[0]);
    CustomEvent event = (CustomEvent) first[1];
    assertEquals("01_0000", event.category);
    assertEquals("01_0000_01", event.eventId);
    assertEquals("from the last run", event.values.get("exception"));
    // Removing reported records happens after reporting, so the test waits briefly before checking
    // the store.
    Thread.sleep(100);
    assertTrue(storeEmpty());

    // One event per app id whose config takes the crash; the fifth crash reports them all.
    for (int i = 0; i < 4; i++) {
      handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom" + i));
    }
    // Each of the four crashes was passed on, but none has been reported yet; they remain in the
    // store.
    assertEquals(4, previous.size());
    assertFalse(storeEmpty());
    // The fifth crash triggers the batch, and idling the main looper runs any work posted for it.
    handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom4"));
    shadowOf(Looper.getMainLooper()).idle();
    // One seeded record plus five crashes gives six reports.
    awaitReported(6);
    for (Object[] reported : NearMeStatistics.RECORDED.subList(1, 6)) {
      assertEquals(7, reported[0]);
      Map<String, String> values = ((CustomEvent) reported[1]).values;
      assertEquals("{\"ch\":\"store\"}", values.get("kvProperties"));
      assertEquals("1.2", values.get("moduleVersion"));
      assertTrue(values.get("exception").contains("IllegalStateException: boom"));
      // The md5 value is expected as a 32-character hex digest.
      assertEquals(32, values.get("md5").length());
    }
    // The fifth crash was passed on as well.
    assertEquals(5, previous.size());
    Thread.sleep(100);
    assertTrue(storeEmpty());
  }
}
