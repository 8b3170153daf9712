/*
 * Checks the observable from ConfigSubscription against a CloudConfig whose ConfigTrace state the
 * test drives. Each emitted value or error goes onto one queue and is read back with a timeout.
 * With local-first on, subscribing emits nothing, and a later LOADED state makes the config
 * directory load. With it off, a CHANGED state already present emits at subscribe, and a result
 * that can no longer be read goes to onError.
 */
package com.heytap.nearx.tangramconfig.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.common.Logger;
import com.heytap.nearx.tangramconfig.CloudConfig;
import com.heytap.nearx.tangramconfig.bean.ConfigResult;
import com.heytap.nearx.tangramconfig.bean.ConfigState;
import com.heytap.nearx.tangramconfig.bean.ConfigTrace;
import com.heytap.nearx.tangramconfig.bean.QueryParams;
import com.heytap.nearx.tangramconfig.observable.ConfigObservable;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigSubscriptionTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Values and errors share one queue, so the tests can check their order and that nothing extra
   * arrives.
   */
  private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

  /**
   * Both callbacks return Unit.INSTANCE because subscribe takes Kotlin function types.
   */
  private void subscribe(ConfigObservable<Object> observable) {
    observable.subscribe(
        v -> { events.add(v); return Unit.INSTANCE; },
        e -> { events.add(e); return Unit.INSTANCE; });
  }

  /**
   * Returns null after 5 s if nothing arrives, so a missing event fails an assertion instead of
   * hanging the test.
   */
  private Object next() throws InterruptedException {
    return events.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void stateChangeEmitsTheLoadedResult() throws Exception {
    CloudConfig cloud = new CloudConfig(new Logger(), true);
    ConfigTrace trace = cloud.traceOf("cfg");
    // Reuses the FileConfigProviderTest fixture, whose manifest lists two items.
    trace.setConfigPath(FileConfigProviderTest.configDir(tmp.newFolder("cfg"), "cfg").getPath());
    ConfigObservable<Object> observable = new ConfigSubscription<Object>(cloud, "cfg")
        .query(new QueryParams(List.class, null), ResultAdapter.Companion.getDefaultAdapter());
    subscribe(observable);
    // With local-first on, subscribing alone emits nothing within 200 ms.
    assertNull(events.poll(200, TimeUnit.MILLISECONDS));

    trace.setState(ConfigState.LOADED);
    // The List return type in QueryParams makes the default adapter emit the whole result list.
    List<?> results = (List<?>) next();
    // The two items come from the manifest that configDir writes.
    assertEquals(2, ((ConfigResult) results.get(0)).getData().size());

    // Once a first event went out, only a changed config emits again; disposal stops even that.
    trace.setState(ConfigState.LOADING);
    trace.setState(ConfigState.CHANGED);
    assertTrue(next() instanceof List);
    observable.dispose();
    trace.setState(ConfigState.CHANGED);
    assertNull(events.poll(200, TimeUnit.MILLISECONDS));
  }

  @Test
  public void missingResultGoesToOnError() throws Exception {
    CloudConfig cloud = new CloudConfig(new Logger(), false);
    ConfigTrace trace = cloud.traceOf("file");
    File file = tmp.newFile("file.json");
    // Here the config path names a single file, not a directory, and with empty QueryParams the
    // default adapter emits that File itself.
    trace.setConfigPath(file.getPath());
    trace.setState(ConfigState.CHANGED);
    ConfigObservable<Object> observable = new ConfigSubscription<Object>(cloud, "file")
        .query(new QueryParams(), ResultAdapter.Companion.getDefaultAdapter());

    // Not local-first: a changed config emits at subscribe.
    subscribe(observable);
    assertEquals(file, next());

    Files.delete(file.toPath());
    trace.setState(ConfigState.CHANGED);
    // After the file is deleted, a CHANGED state finds no result, and the subscriber receives an
    // IllegalStateException through onError.
    assertTrue(next() instanceof IllegalStateException);
    // The error is emitted once and nothing follows it.
    assertNull(events.poll(200, TimeUnit.MILLISECONDS));
  }
}
