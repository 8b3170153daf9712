/*
 * Tests the Ut helpers one area at a time under Robolectric. The areas are digests,
 * SharedPreferences accessors, HTTP GET and POST against a loopback HttpServer, SQLite record
 * helpers driven by a CursorMapper, reflection helpers, the publish/subscribe channel, and device,
 * time and unit conversions. Each test builds what it needs, such as its own server or database,
 * and the pub/sub test removes its subscriber before a second publish to prove removal.
 */
package com.hn.union.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.hn.cc.ads.AdResult;
import com.hn.cc.ads.CursorMapper;
import com.hn.cc.ads.DatabaseListener;
import com.hn.cc.ads.QueryOptions;
import com.hn.cc.ads.RecordBase;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Extends RecordBase only for its id field, which MAPPER fills alongside name.
     */
    static class Row extends RecordBase {
        String name;
    }

    /**
     * Reads column 0 as the id and column 1 as the name, so every query using MAPPER must select
     * _id and then name, in that order.
     */
    private static final CursorMapper<Row> MAPPER = c -> {
        Row row = new Row();
        row.id = c.getLong(0);
        row.name = c.getString(1);
        return row;
    };

    @Test
    public void hashesAndTheHiddenRc4Key() {
        // The lowercase hex digests of "abc": 32 characters for MD5 and 40 for SHA-1.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Ut.getMD5String("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Ut.getSHA("abc"));
        // the RC4 key is a hidden string: the cipher refuses an empty key and the call answers null
        assertNull(Ut.encry_RC4_string("abc"));
        // Decryption also answers null.
        assertNull(Ut.decry_RC4_string("00ff"));
    }

    @Test
    public void sharedPreferencesKeys() {
        // Writes all four value types into file "sp" under separate keys.
        Ut.setStringParam(app, "sp", "s", "v", Context.MODE_PRIVATE);
        Ut.setIntParam(app, "sp", "i", 3, Context.MODE_PRIVATE);
        Ut.setLongParam(app, "sp", "l", 4L, Context.MODE_PRIVATE);
        Ut.setBoolParam(app, "sp", "b", true, Context.MODE_PRIVATE);
        assertEquals("v", Ut.getStringParam(app, "sp", "s", null, Context.MODE_PRIVATE));
        assertEquals(3, Ut.getIntParam(app, "sp", "i", 0, Context.MODE_PRIVATE));
        assertEquals(4L, Ut.getLongParam(app, "sp", "l", 0L, Context.MODE_PRIVATE));
        assertTrue(Ut.getBoolParam(app, "sp", "b", false, Context.MODE_PRIVATE));
        Ut.remove(app, "sp", "s");
        // After remove, the default "d" comes back.
        assertEquals("d", Ut.getStringParam(app, "sp", "s", "d", Context.MODE_PRIVATE));
    }

    @Test
    public void httpGetAndPostToLoopback() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the request body byte by byte until -1, so the echo contains the whole body.
            for (int b; (b = in.read()) >= 0; ) {
                body.write(b);
            }
            // Replies with the method, a colon and the body, for example "POST:{"a":1}".
            byte[] out = (exchange.getRequestMethod() + ":" + body.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
            // Path /missing answers 404, and every other path answers 200.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            AdResult get = Ut.httpGet(app, url + "/", false);
            assertTrue(get.isSuccess());
            // A GET has no body, so the echo is "GET:".
            assertEquals("GET:", get.getData());
            assertEquals("POST:{\"a\":1}", Ut.httpPost(app, url + "/", "{\"a\":1}", true).getData());
            AdResult missing = Ut.httpGet(app, url + "/missing", false);
            assertFalse(missing.isSuccess());
            // A 404 counts as a failure, and the status code is kept in the result.
            assertEquals(404, missing.getCode());
            // An empty URL yields code -1.
            assertEquals(-1, Ut.httpGet(app, "", false).getCode());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void sqliteRecords() {
        // Registers database "ads" at version 1. onCreate builds the table on first open, and
        // onUpgrade stays empty because the version never changes.
        Ut.setSqliteOpenHandle(app, "ads", 1, new DatabaseListener() {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE ads (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        ContentValues cv = new ContentValues();
        cv.put("name", "banner");
        // addEntry returns the new row id, which is used below to fetch "banner" back.
        long id = Ut.addEntry(app, "ads", "ads", null, null, cv, MAPPER);
        cv.put("name", "splash");
        // The same ContentValues is reused with the name replaced, adding "splash".
        Ut.addEntry(app, "ads", "ads", null, new QueryOptions(), cv, MAPPER);
        assertEquals("banner", Ut.getEntry(app, "ads", "SELECT _id, name FROM ads WHERE _id = ?",
                new String[]{String.valueOf(id)}, MAPPER).name);
        QueryOptions byName = new QueryOptions();
        // Sorting by name descending puts "splash" before "banner".
        byName.orderBy = "name DESC";
        SparseArray<Row> rows = Ut.getEntries(app, "ads", new String[]{"_id", "name"}, null, null, byName, MAPPER);
        assertEquals(2, rows.size());
        // Key 0 maps to the first row of the sorted result rather than to an _id, since the ids
        // here are 1 and 2.
        assertEquals("splash", rows.get(0).name);
        cv.put("name", "feed");
        // Renames "banner" to "feed", and exactly one row changes.
        assertEquals(1, Ut.updateEntry(app, "ads", "name = ?", new String[]{"banner"}, cv));
        assertTrue(Ut.deleteEntry(app, "ads", "name = ?", new String[]{"splash"}));
        // The second delete finds no row and reports false.
        assertFalse(Ut.deleteEntry(app, "ads", "name = ?", new String[]{"splash"}));
        assertTrue(Ut.deleteEntries(app, "ads"));
        // After deleteEntries no row is left, so getEntry answers null.
        assertNull(Ut.getEntry(app, "ads", "SELECT _id, name FROM ads", null, MAPPER));
    }

    /**
     * Gives the reflection helpers a private field, a private instance method and a private static
     * method to reach.
     */
    public static class Target {
        private String name = "a";

        private static String twice(String s) {
            return s + s;
        }

        private String greet(String who) {
            return name + " " + who;
        }
    }

    @Test
    public void reflectionHelpers() {
        ClassLoader loader = getClass().getClassLoader();
        String cls = Target.class.getName();
        // Empty type and argument arrays select the no-argument constructor.
        Object target = Ut.newInstance(loader, cls, new Class<?>[0], new Object[0]);
        assertEquals("a", Ut.getFieldValue(loader, target, cls, "name"));
        Ut.setFieldValue(loader, target, cls, "name", "b");
        // After setFieldValue sets name to "b", greet("x") returns "b x".
        assertEquals("b x", Ut.invokeMethod(loader, target, cls, "greet", new Class<?>[]{String.class}, "x"));
        assertEquals("yy", Ut.invokeStaticMethod(loader, cls, "twice", new Class<?>[]{String.class}, "y"));
        // An unknown class name yields null from both getCls and newInstance.
        assertNull(Ut.getCls(loader, "com.hn.Missing"));
        assertNull(Ut.newInstance(loader, "com.hn.Missing", new Class<?>[0], new Object[0]));
    }

    @Test
    public void publishReachesSubscribersUntilRemoved() throws Exception {
        List<String> got = new ArrayList<>();
        IHNSub sub = (adType, msgType, data) -> got.add(adType + " " + msgType + " " + data);
        Ut.addSub(sub);
        Ut.publishMsg(1, 2, new JSONObject().put("k", "v"));
        Ut.removeSub(sub);
        Ut.publishMsg(1, 2, new JSONObject());
        // Only the message published before removeSub arrives.
        assertEquals(1, got.size());
        assertTrue(got.get(0).startsWith("1 2 {\"k\":\"v\"}"));
    }

    @Test
    public void deviceAppTimeAndUnits() {
        Ut.setContext(app);
        // In Robolectric the current process is named after the package.
        assertEquals(app.getPackageName(), Ut.getCurProcessName(app));
        // A missing meta-data key returns the supplied default.
        assertEquals("dflt", Ut.getMetaDataFromApplication(app, "none", "dflt"));
        // Resolves type "string", package "android" and name "ok" to android.R.string.ok.
        assertEquals(android.R.string.ok, Ut.getResourceId(app, "string", "android", "ok"));
        // With no IMEI available, Ut.UNKNOWN is returned.
        assertEquals(Ut.getImei(app), Ut.UNKNOWN);
        long now = System.currentTimeMillis();
        assertTrue(Ut.inSameDay(now, now + 1));
        // Times 48 hours apart are never on the same day.
        assertFalse(Ut.inSameDay(now, now + 2 * 24 * 3600 * 1000L));
        for (int i = 0; i < 20; i++) {
            // Twenty draws, each of which must fall within 3 to 5 inclusive.
            int r = Ut.getRandomInt(3, 5);
            assertTrue(r >= 3 && r <= 5);
        }
        float density = app.getResources().getDisplayMetrics().density;
        // dip2px rounds 10 times the density, and px2dip maps that value back to 10.
        assertEquals(Math.round(10 * density), Ut.dip2px(app, 10));
        assertEquals(10, Ut.px2dip(app, Ut.dip2px(app, 10)));
        assertTrue(Ut.isJsonFm("{}"));
        assertFalse(Ut.isJsonFm("{"));
        // Text "null" padded with spaces is treated as not valid.
        assertFalse(Ut.isValidate(" null "));
    }
}
