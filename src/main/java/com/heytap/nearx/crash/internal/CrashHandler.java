/*
 * Process-wide uncaught-exception handler that saves crash events for every registered tracker and
 * later reports them. On a crash it snapshots the trackers and deduplicates their records into
 * events. It saves those events to PendingRecordStore on a single worker thread, waits for that,
 * and then passes the exception on to the previously installed handler. Flushes are posted from
 * the main looper onto the same worker, so saving, counting and reporting never run at the same
 * time. Each stored batch is removed only when every event in it was reported through the filter
 * chain.
 */
package com.heytap.nearx.crash.internal;

import android.os.Handler;
import android.os.Looper;

import com.heytap.nearx.crash.AbstractFilter;
import com.heytap.nearx.crash.CrashTracker;
import com.heytap.nearx.crash.internal.store.CrashEvent;
import com.heytap.nearx.crash.internal.store.PendingRecordStore;
import com.heytap.nearx.crash.internal.store.PendingRecordStore.PendingIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class CrashHandler
    implements Thread.UncaughtExceptionHandler {

  private static volatile CrashHandler instance = null;
  private final AbstractFilter filterChain = new ChainedFilter();
  private Set<CrashTracker> trackers = ConcurrentHashMap.newKeySet();
  /**
   * One thread runs every save and flush in turn, which keeps uncaughtCount and the store access
   * in order.
   */
  private ExecutorService executor = Executors.newSingleThreadExecutor();
  private Handler handler = new Handler(Looper.getMainLooper());
  private int uncaughtCount = 0;
  private Thread.UncaughtExceptionHandler defaultHandler = null;

  private CrashHandler() {
    // The previous default handler is kept so crashes still reach it after this handler has saved
    // them. The first flush runs five seconds after creation.
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
    scheduleFlush(5000);
  }

  public static CrashHandler getInstance() {
    if (instance == null) {
      synchronized (CrashHandler.class) {
        if (instance == null) {
          instance = new CrashHandler();
        }
      }
    }
    return instance;
  }

  private void scheduleFlush(long delay) {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        executor.execute(new Runnable() {
          @Override
          public void run() {
            PendingIterator iter = PendingRecordStore.getInstance()
                .iterator();
            while (iter.hasNext()) {
              List<CrashEvent> list = iter.records();
              boolean reported = true;
              for (CrashEvent event : list) {
                // &= does not short-circuit, so every event is still sent even after one fails.
                reported &= filterChain.filter(event);
              }
              if (reported) {
                iter.remove();
              }
            }
          }
        });
      }
    }, delay);
  }

  public synchronized void register(CrashTracker tracker) {
    trackers.add(tracker);
  }

  @Override
  public void uncaughtException(final Thread t, final Throwable e) {
    // Copied so that trackers registered during the save do not affect this crash.
    final Set<CrashTracker> snapshot = new HashSet<>(trackers);
    FutureTask<Boolean> saveTask = new FutureTask<>(new Callable<Boolean>() {
      public Boolean saveEvents() throws Exception {
        List<CrashRecord> records = new ArrayList<>();
        for (CrashTracker tracker : snapshot) {
          records.add(tracker.getRecord());
        }
        List<CrashEvent> events = new RecordDeduplicator(records)
            .collectRecords(t, e);
        PendingRecordStore.getInstance()
            .save(events);
        // On every fifth saved crash the counter resets to 0 and a flush is posted with no delay.
        if (++uncaughtCount >= 5) {
          uncaughtCount = 0;
          scheduleFlush(0);
        }
        return true;
      }

      @Override
      public Boolean call() throws Exception {
        return saveEvents();
      }
    }
    );
    executor.execute(saveTask);
    try {
      // Blocks the crashing thread until the events are stored, so the previous handler runs only
      // after saving finishes.
      saveTask.get();
    } catch (Exception ex) {
      // Whether saving succeeds or fails, the previous handler still receives the original
      // exception.
      if (defaultHandler != null) {
        defaultHandler.uncaughtException(t, e);
      }
      return;
    } catch (Throwable ex) {
      if (defaultHandler != null) {
        defaultHandler.uncaughtException(t, e);
      }
      throw ex;
    }
    if (defaultHandler == null) {
      return;
    }
    defaultHandler.uncaughtException(t, e);
  }

}
