/*
 * Saves crash events as JSON batch files in a crash_records directory of the app's files and reads
 * them back in file-name order. save writes one file per batch and syncs it to disk. iterator
 * takes one listing of the directory, and PendingIterator walks that listing, reading or deleting
 * one file at a time. save is synchronized but the walk is not, so a batch saved after iterator()
 * is not part of that walk.
 */
package com.heytap.nearx.crash.internal.store;

import com.heytap.nearx.crash.internal.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the crash events that are not reported yet, one JSON file per saved batch in the app's
 * files, so that they outlive the crashed process.
 */
public class PendingRecordStore {

  private static final PendingRecordStore instance = new PendingRecordStore();

  public static PendingRecordStore getInstance() {
    return instance;
  }

  private File dir() {
    // Made on every call, so both save and iterator find the directory even on first use.
    File dir = new File(AppContext.getContext().getFilesDir(), "crash_records");
    dir.mkdirs();
    return dir;
  }

  public synchronized void save(List<CrashEvent> events) throws IOException, JSONException {
    if (events.isEmpty()) {
      return;
    }
    JSONArray array = new JSONArray();
    for (CrashEvent event : events) {
      array.put(new JSONObject()
          .put("appId", event.appId)
          .put("kvProperties", event.kvProperties)
          .put("moduleVersion", event.moduleVersion)
          .put("exception", event.exception)
          .put("md5", event.md5)
          .put("eventTime", event.eventTime));
    }
    // Milliseconds first, so names sort by save time; the nanoTime part makes two saves in the
    // same millisecond unlikely to share a name.
    File file = new File(dir(), System.currentTimeMillis() + "_" + System.nanoTime() + ".json");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(array.toString().getBytes(StandardCharsets.UTF_8));
      // Forces the bytes to disk before returning, so a batch saved just before the process dies
      // is kept.
      out.getFD().sync();
    }
  }

  public PendingIterator iterator() {
    File[] files = dir().listFiles();
    if (files == null) {
      files = new File[0];
    }
    // File sorts by path, so the millisecond prefix puts older batches first.
    Arrays.sort(files);
    return new PendingIterator(files);
  }

  /**
   * Walks the saved batches: hasNext moves to the next one, records reads it, remove deletes it.
   */
  public static class PendingIterator {

    private final File[] files;
    /**
     * Starts at -1, so hasNext must be called before records or remove, since only it moves the
     * index.
     */
    private int index = -1;

    PendingIterator(File[] files) {
      this.files = files;
    }

    public boolean hasNext() {
      // Moves the index even when it returns false.
      return ++index < files.length;
    }

    public List<CrashEvent> records() {
      List<CrashEvent> list = new ArrayList<>();
      // A file that cannot be read or parsed yields the events read before the failure, or none;
      // the file stays until remove.
      try {
        JSONArray array = new JSONArray(
            new String(Files.readAllBytes(files[index].toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < array.length(); i++) {
          JSONObject json = array.getJSONObject(i);
          CrashEvent event = new CrashEvent();
          event.appId = json.getLong("appId");
          // Missing text fields stay null, while appId and eventTime are required and a missing
          // one ends the read.
          event.kvProperties = json.optString("kvProperties", null);
          event.moduleVersion = json.optString("moduleVersion", null);
          event.exception = json.optString("exception", null);
          event.md5 = json.optString("md5", null);
          event.eventTime = json.getLong("eventTime");
          list.add(event);
        }
      } catch (IOException | JSONException ignore) {
      }
      return list;
    }

    public void remove() {
      // Deletes the file of the batch that hasNext last moved to; a file that stays is read again
      // by the next iterator.
      files[index].delete();
    }
  }
}
