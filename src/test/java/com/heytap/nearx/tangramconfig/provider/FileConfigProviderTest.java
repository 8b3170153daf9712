/*
 * Checks FileConfigProvider.query against a config directory that holds a TapManifest JSON file
 * and one item_<itemCode>.json file per item. Each manifest item becomes a ConfigResult data entry
 * carrying the absolute path of its file. The trace's status decides first whether the directory
 * is read at all, and some statuses yield a single error result instead.
 */
package com.heytap.nearx.tangramconfig.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.nearx.tangramconfig.bean.ConfigResult;
import com.heytap.nearx.tangramconfig.bean.ConfigTrace;
import com.heytap.nearx.tangramconfig.bean.QueryParams;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileConfigProviderTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Builds a fixture that ConfigSubscriptionTest also uses: a manifest naming two items, host with
   * an md5 and port with an org code, and a one-byte file for each item.
   */
  static File configDir(File dir, String configId) throws Exception {
    dir.mkdirs();
    Files.write(new File(dir, "TapManifest").toPath(), ("{\"configId\":\"" + configId
        + "\",\"errorCode\":5,\"success\":false,\"data\":[{\"itemCode\":\"host\",\"itemMd5\":\"m1\"},"
        + "{\"itemCode\":\"port\",\"orgCode\":\"o\"}]}").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(dir, "item_host.json").toPath(), "a".getBytes());
    Files.write(new File(dir, "item_port.json").toPath(), "b".getBytes());
    return dir;
  }

  @Test
  public void manifestItemsGetTheirFiles() throws Exception {
    File dir = configDir(tmp.newFolder("cfg"), "cfg");
    ConfigTrace trace = new ConfigTrace("cfg");
    trace.setConfigPath(dir.getPath());

    List<ConfigResult> results = new FileConfigProvider(trace).query(new QueryParams());

    // One manifest gives one result.
    assertEquals(1, results.size());
    ConfigResult result = results.get(0);
    assertEquals("cfg", result.getConfigId());
    // The manifest's errorCode 5 and success false are not carried over, so the result reports 0
    // and true.
    assertEquals(0, result.getErrorCode());
    assertTrue(result.getSuccess());
    assertEquals(2, result.getData().size());
    // Item paths follow the item_<itemCode>.json naming and are absolute, and their order follows
    // the manifest's data array.
    assertEquals(new File(dir, "item_host.json").getAbsolutePath(), result.getData().get(0).getFilePath());
    assertEquals("m1", result.getData().get(0).getItemMd5());
    assertEquals(new File(dir, "item_port.json").getAbsolutePath(), result.getData().get(1).getFilePath());

    // An item with no file gets no path; a directory without its manifest is a missing config.
    new File(dir, "item_port.json").delete();
    // When its file is gone, the item stays in the list with a null path.
    assertNull(new FileConfigProvider(trace).query(new QueryParams()).get(0).getData().get(1).getFilePath());
    new File(dir, "TapManifest").delete();
    // Without TapManifest the query returns a single ConfigResult equal to a newly built default
    // one.
    assertEquals(List.of(new ConfigResult()), new FileConfigProvider(trace).query(new QueryParams()));
  }

  @Test
  public void errorStatusGivesOneErrorResult() throws Exception {
    ConfigTrace trace = new ConfigTrace("cfg");
    trace.setConfigPath(configDir(tmp.newFolder("cfg"), "cfg").getPath());
    trace.setCode(-7);
    // Each pair is a trace status and the expected error code: -8 and -1 pass the trace's code of
    // -7 through, while -2 maps to -3 and -3 maps to -2.
    int[][] statusToCode = {{-8, -7}, {-1, -7}, {-2, -3}, {-3, -2}};
    for (int[] pair : statusToCode) {
      trace.setStatus(pair[0]);
      List<ConfigResult> results = new FileConfigProvider(trace).query(new QueryParams());
      assertEquals(1, results.size());
      assertEquals(pair[1], results.get(0).getErrorCode());
      // An error result carries no data, even though the directory holds readable items.
      assertTrue(results.get(0).getData().isEmpty());
    }
    // Any other status reads the directory; a missing directory gives the default result.
    trace.setStatus(0);
    trace.setConfigPath(new File(tmp.getRoot(), "none").getPath());
    List<ConfigResult> results = new FileConfigProvider(trace).query(new QueryParams());
    // Status 0 with a directory that does not exist gives the same default result as a missing
    // manifest.
    assertEquals(new ConfigResult(), results.get(0));
  }
}
