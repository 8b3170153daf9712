/*
 * Checks that ProviderBinder hands a FileConfigProvider's config file to subscribers of
 * observeFile, keyed by config id. A loaded config is delivered when the provider is bound. Each
 * change notice sends the trace's current path, and a late subscriber receives only the latest
 * cached file.
 */
package com.heytap.nearx.tangramconfig.provider;

import static org.junit.Assert.assertEquals;

import com.heytap.common.Logger;
import com.heytap.nearx.tangramconfig.CloudConfig;
import com.heytap.nearx.tangramconfig.bean.ConfigState;
import com.heytap.nearx.tangramconfig.bean.ConfigTrace;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProviderBinderTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void fileChangesReachSubscribersOncePerConfigId() throws Exception {
    CloudConfig cloud = new CloudConfig(new Logger());
    ConfigTrace trace = cloud.traceOf("cfg");
    File first = tmp.newFolder("v1");
    trace.setConfigPath(first.getPath());
    // Setting LOADED before binding is what makes bindProvider deliver the first path at once.
    trace.setState(ConfigState.LOADED);
    FileConfigProvider provider = new FileConfigProvider(trace);
    ProviderBinder binder = new ProviderBinder(cloud, new Logger());
    List<File> got = new CopyOnWriteArrayList<>();
    List<File> other = new CopyOnWriteArrayList<>();
    // A subscriber for another id must never be called by changes to "cfg".
    binder.observeFile("other").subscribe(f -> { other.add(f); return Unit.INSTANCE; });

    // A loaded config is handed on at once, and a later subscriber gets the cached file.
    binder.bindProvider(provider);
    binder.observeFile("cfg").subscribe(f -> { got.add(f); return Unit.INSTANCE; });
    assertEquals(List.of(first), got);

    File second = tmp.newFolder("v2");
    trace.setConfigPath(second.getPath());
    provider.onConfigChanged("cfg", 1, "m");
    // Repeating the notice with the same version and md5 does not send the second folder again, as
    // the final check of got shows.
    provider.onConfigChanged("cfg", 1, "m");
    provider.onConfigChanged("another", 1, "m");
    // A path that does not exist is not delivered, and the cached file stays the second folder.
    trace.setConfigPath(new File(tmp.getRoot(), "missing").getPath());
    provider.onConfigChanged("cfg", 2, "m");

    // A late subscriber gets the cached file alone; the earlier ones are not told again.
    List<File> late = new CopyOnWriteArrayList<>();
    binder.observeFile("cfg").subscribe(f -> { late.add(f); return Unit.INSTANCE; });
    assertEquals(List.of(second), late);
    // got receives the first folder and then the second, once each, despite the duplicate notice
    // and the missing-path notice.
    assertEquals(List.of(first, second), got);
    assertEquals(List.of(), other);
  }
}
