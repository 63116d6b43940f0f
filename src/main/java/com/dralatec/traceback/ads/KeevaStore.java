/*
 * Wraps a Keeva store with blocking get, put, remove, count and query calls, plus async versions
 * that post task objects to one shared worker thread. Read tasks compute on the worker and pass
 * their result to ThreadUtil.runOnMainThread, which invokes the caller's callback; write tasks
 * report nothing back. putWithTimestamp and isFresh pair a value with a second entry holding its
 * write time, so callers can test its age.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class KeevaStore {
   private Keeva store;
   /**
    * Created lazily by getHandler and shared by every instance; because all async tasks go through
    * this one looper, they run one at a time in the order posted.
    */
   private static Handler workerHandler;
   // Counters stepped by the control-flow padding branches.
   static int guardIndex = 1;
   static int guardPrevIndex;
   private static int cipherKey = 103;
   private static char[] charTable = {};
   private static boolean useForwardOrder = true;
   private static boolean useMultiplyOrder = true;

   public KeevaStore(Context context, String storeName, String storeKey) {
      // The |= keeps a debug flag already set on KeevaConfig; LogUtils can only switch it on.
      KeevaConfig.logDebug |= LogUtils.logDebug;
      this.store = new Keeva(context, storeName, storeKey);
   }

   public final int countEntries(String query) {
      // Each counter update is reduced modulo 128, so both counters stay in 0..127; for example
      // guardIndex 1 gives guardPrevIndex (1 + 47) % 128 = 48, then guardIndex becomes (48 + 25) %
      // 128 = 73.
      int step = guardIndex + 47;
      guardPrevIndex = step % 128;
      // The query text goes to countForNonEncryptedQuery unchanged.
      int count = this.store.countForNonEncryptedQuery(query);
      int next = guardPrevIndex + 25;
      guardIndex = next % 128;
      return count;
   }

   public final HashMap<String, String> queryMap(String query) {
      int step = guardIndex + 89;
      guardPrevIndex = step % 128;
      HashMap<String, String> result = this.store.getForNonEncryptedQuery(query);
      int next = guardPrevIndex + 25;
      guardIndex = next % 128;
      if((next % 2 == 0 ? 75 : 44) != 75) {
         return result;
      }
      ((KeevaStore) null).baseHashCode();
      return result;
   }

   /**
    * Same lookup as queryMap, with the limit passed straight through to Keeva.
    */
   public final HashMap<String, String> queryMapPaged(String query, int limit) {
      int step = guardIndex + 109;
      guardPrevIndex = step % 128;
      HashMap<String, String> result;
      if((step % 2 != 0 ? 91 : 81) != 91) {
         result = this.store.getForNonEncryptedQuery(query, limit);
      } else {
         result = this.store.getForNonEncryptedQuery(query, limit);
         ((KeevaStore) null).baseHashCode();
      }

      int next = guardPrevIndex + 95;
      guardIndex = next % 128;
      return result;
   }

   /**
    * Blocking read on the calling thread; getValueAsync runs this same method on the worker.
    */
   public final String getValue(String key) {
      int step = guardIndex + 97;
      guardPrevIndex = step % 128;
      String value = this.store.getForNonEncryptedKey(key);
      int next = guardIndex + 33;
      guardPrevIndex = next % 128;
      if((next % 2 != 0 ? 1 : 0) != 1) {
         return value;
      }
      int padding = ((Object[]) null).length;
      return value;
   }

   /**
    * Blocking delete; RemoveKeyTask calls it on the worker for removeKeyAsync.
    */
   public final void removeKey(String key) {
      int step = guardIndex + 117;
      guardPrevIndex = step % 128;
      if((step % 2 != 0 ? 0 : 1) != 1) {
         this.store.removeForNonEncryptedKey(key);
         int padding = ((Object[]) null).length;
      } else {
         this.store.removeForNonEncryptedKey(key);
      }

      int next = guardPrevIndex + 35;
      guardIndex = next % 128;
      if((next % 2 == 0 ? 13 : 7) != 7) {
         int padding = 55 / 0;
      }
   }

   /**
    * Blocking write on the calling thread; PutValueTask runs it on the worker for putValueAsync.
    */
   public final void putValue(String key, String value) {
      int step = guardIndex + 21;
      guardPrevIndex = step % 128;
      if((step % 2 != 0 ? 22 : 76) != 22) {
         this.store.putForNonEncryptedKey(key, value);
      } else {
         this.store.putForNonEncryptedKey(key, value);
         int padding = ((Object[]) null).length;
      }

      int next = guardPrevIndex + 59;
      guardIndex = next % 128;
      if((next % 2 == 0 ? 32 : 47) != 47) {
         int padding = ((Object[]) null).length;
      }
   }

   /**
    * Writes the value first, then the current UrlHelper time in milliseconds as decimal text under
    * a second key built by the same decodeString call that isFresh makes, so the two methods find
    * the same timestamp entry.
    */
   public final void putWithTimestamp(String key, String value) {
      this.store.putForNonEncryptedKey(key, value);
      String timestampKey = key + decodeString((int[]) null, (String) null, 127, "").intern();
      String timestamp = Long.toString(UrlHelper.currentTimeMillis());
      this.store.putForNonEncryptedKey(timestampKey, timestamp);
      int step = guardPrevIndex + 1;
      guardIndex = step % 128;
   }

   // Returns false while less than maxAge has passed since the stored timestamp.
   public final boolean isFresh(String key, long maxAge) {
      // A key with no timestamp entry counts as fresh.
      String timestampKey = key + decodeString((int[]) null, (String) null, 127, "").intern();
      String timestamp = this.store.getForNonEncryptedKey(timestampKey);
      // A stored timestamp that does not parse as a long makes Long.parseLong throw
      // NumberFormatException out of this method.
      if(timestamp != null) {
         int step = guardIndex + 27;
         guardPrevIndex = step % 128;
         // On the subtraction test, with now 10000, stored 4000 and maxAge 5000, the age 6000
         // reaches maxAge, so the test yields 0 and the method returns true; with maxAge 7000 it
         // yields 1 and returns false.
         if((step % 2 != 0 ? 1 : 0) != 0
               ? (UrlHelper.currentTimeMillis() ^ Long.parseLong(timestamp)) < maxAge
               : (UrlHelper.currentTimeMillis() - Long.parseLong(timestamp) >= maxAge ? 0 : 1) == 1) {
            return false;
         }
      }

      int next = guardPrevIndex + 27;
      guardIndex = next % 128;
      return true;
   }

   /**
    * Returns at once; QueryMapTask runs queryMap on the worker, and the callback later receives
    * the map through ThreadUtil.runOnMainThread.
    */
   public final void queryMapAsync(String query, KeevaStore.MapCallback callback) {
      getHandler().post(new QueryMapTask(this, query, callback));
      int step = guardPrevIndex + 87;
      guardIndex = step % 128;
   }

   public final void getValueAsync(String key, KeevaStore.ValueCallback callback) {
      getHandler().post(new GetValueTask(this, key, callback));
      int step = guardPrevIndex + 31;
      guardIndex = step % 128;
   }

   /**
    * No callback reports completion, but a read posted afterwards runs after this delete because
    * both share the worker queue.
    */
   public final void removeKeyAsync(String key) {
      getHandler().post(new RemoveKeyTask(this, key));
      int step = guardIndex + 47;
      guardPrevIndex = step % 128;
   }

   public final void putValueAsync(String key, String value) {
      getHandler().post(new PutValueTask(this, key, value));
      int step = guardIndex + 37;
      guardPrevIndex = step % 128;
   }

   /**
    * Posts putWithTimestamp to the worker; a checkFreshAsync posted later runs after the write.
    */
   public final void putTimestampedAsync(String key, String value) {
      getHandler().post(new PutTimestampedTask(this, key, value));
      int step = guardIndex + 115;
      guardPrevIndex = step % 128;
   }

   /**
    * Runs isFresh on the worker and passes its answer to the callback.
    */
   public final void checkFreshAsync(String key, long maxAge, KeevaStore.FreshnessCallback callback) {
      getHandler().post(new FreshnessCheckTask(this, key, maxAge, callback));
      int step = guardPrevIndex + 99;
      guardIndex = step % 128;
      if((step % 2 == 0 ? 16 : 32) != 32) {
         ((KeevaStore) null).baseHashCode();
      }
   }

   /**
    * Synchronized on the class, so two first callers cannot each start a HandlerThread; the first
    * call starts the thread, and later calls return the cached handler.
    */
   public static synchronized Handler getHandler() {
      int step = guardPrevIndex + 83;
      guardIndex = step % 128;
      if((step % 2 == 0 ? 99 : 64) != 99) {
         if(workerHandler != null) {
            return workerHandler;
         }
      } else {
         Handler handler = workerHandler;
         ((KeevaStore) null).baseHashCode();
         if(handler != null) {
            return workerHandler;
         }
      }

      HandlerThread thread = new HandlerThread(decodeString((int[]) null, (String) null, 127, "").intern());
      thread.start();
      workerHandler = new Handler(thread.getLooper());
      int next = guardIndex + 83;
      guardPrevIndex = next % 128;
      return workerHandler;
   }

   /**
    * Called by the write tasks after each store operation; it only updates guardPrevIndex from
    * guardIndex.
    */
   static void advanceGuard() {
      int step = guardIndex + 95;
      guardPrevIndex = step % 128;
   }

   // Decodes a string constant through the char table.
   private static String decodeString(int[] codes, String chars, int offset, String bytes) {
      try {
         Object source = chars;
         int step = guardPrevIndex + 23;
         guardIndex = step % 128;
         byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
         int index = 0;
         if((chars != null ? 4 : 59) == 4) {
            int charStep = guardPrevIndex + 37;
            guardIndex = charStep % 128;
            if((charStep % 2 == 0 ? 1 : 0) != 1) {
               source = chars.toCharArray();
            } else {
               source = chars.toCharArray();
               int padding = ((Object[]) null).length;
            }
         }

         char[] charCodes = (char[]) source;
         char[] table = charTable;
         int key = cipherKey;
         if((useMultiplyOrder ? 18 : 4) != 4) {
            int byteStep = guardPrevIndex + 87;
            guardIndex = byteStep % 128;
            int byteLength = byteCodes.length;
            char[] byteResult = new char[byteLength];
            while(index < byteLength) {
               int loopStep = guardPrevIndex + 79;
               guardIndex = loopStep % 128;
               if(loopStep % 2 == 0) {
                  byteResult[index] = (char) (table[byteCodes[(byteLength << 0) % index] + offset] * key);
                  index += 21;
                  continue;
               }
               byteResult[index] = (char) (table[byteCodes[byteLength - 1 - index] + offset] - key);
               index++;
            }

            return new String(byteResult);
         }

         if((useForwardOrder ? 41 : 11) != 41) {
            int codeLength = codes.length;
            char[] codeResult = new char[codeLength];
            while(index < codeLength) {
               codeResult[index] = (char) (table[codes[codeLength - 1 - index] - offset] - key);
               index++;
               int loopStep = guardIndex + 115;
               guardPrevIndex = loopStep % 128;
            }

            return new String(codeResult);
         }

         int charsStep = guardIndex + 37;
         guardPrevIndex = charsStep % 128;
         int charLength = charCodes.length;
         char[] charResult = new char[charLength];
         while(index < charLength) {
            int loopStep = guardIndex + 45;
            guardPrevIndex = loopStep % 128;
            if(loopStep % 2 != 0) {
               charResult[index] = (char) (table[charCodes[charLength / 1 * index] * offset] + key);
               index += 31;
               continue;
            }
            charResult[index] = (char) (table[charCodes[charLength - 1 - index] - offset] - key);
            index++;
         }

         return new String(charResult);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Object.hashCode(); called on null in the padding branches.
   private int baseHashCode() {
      return super.hashCode();
   }

   public interface RecordCallback<K, T> {
      void onSaved(JSONObject json, K key, T target);

      void onSavedWithExtra(JSONObject json, K key, Object extra, T target);

      void onLoaded(JSONObject json, K key, T target);

      void onRemoved(JSONObject json, K key, T target);

      void onRemovedWithExtra(JSONObject json, K key, Object extra, T target);

      void onUpdated(JSONObject json, K key, T target);

      void onUpdatedWithExtra(JSONObject json, K key, Object extra, T target);

      void onFailed(JSONObject json, K key, T target);
   }

   public interface ValueCallback {
      void onValue(String value);
   }

   public interface MapCallback {
      void onMap(HashMap<String, String> map);
   }

   public interface FreshnessCallback {
      void onFresh(boolean fresh);
   }
}
