/*
 * Checks that two store instances opened with the same context and name share their data. Writes
 * through the first, an overwrite included, are read, counted and queried through the second by a
 * pattern ending in %. A key removed through the second is gone when read through the first.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    @Test
    public void storesQueriesAndRemovesValuesAcrossInstances() {
        KeevaStore store = new KeevaStore(RuntimeEnvironment.getApplication(), "store", "");
        store.putValue("user.a", "1");
        store.putValue("user.b", "2");
        store.putValue("other", "3");
        // Overwriting user.a must leave one entry per key, so the count below is 2, not 3, and the
        // value read back is 4.
        store.putValue("user.a", "4");

        KeevaStore reopened = new KeevaStore(RuntimeEnvironment.getApplication(), "store", "");
        assertEquals("4", reopened.getValue("user.a"));
        assertEquals(2, reopened.countEntries("user.%"));
        HashMap<String, String> users = reopened.queryMap("user.%");
        assertEquals("2", users.get("user.b"));
        assertEquals(1, reopened.queryMapPaged("user.%", 1).size());

        reopened.removeKey("user.a");
        assertNull(store.getValue("user.a"));
        assertEquals(1, store.countEntries("user.%"));
    }
}
