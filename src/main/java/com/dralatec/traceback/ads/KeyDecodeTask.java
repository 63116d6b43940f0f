/*
 * Runs the SDK's start-up as a SafeRunnable. It first resumes the broadcast dispatcher and records
 * test mode, then writes the start switches into the user settings. Next it builds the loader,
 * stores, config manager, event manager and ad controller on the TracebackCore, wiring forwarders
 * between them. It then applies the user id, restarts the session and reports through
 * notifyInitFinished. A throwable in any stage is logged through StackLogger and ends the run with
 * notifyInitFinished(false). Log texts come from decodeByKey.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class KeyDecodeTask extends SafeRunnable {
   private static int seqIndex = 1;
   private static int seqStore;
   private static int key = 164;
   private static char[] charTable = {};
   private static boolean useCharInput = true;
   private static boolean useByteInput = true;
   /**
    * Start-up values copied from the caller; safeRun pushes them into the core's user settings and
    * components.
    */
   private String appKey;
   private Activity activity;
   private boolean startServicesEnabled;
   private boolean loggingEnabled;
   private boolean adsEnabled;
   private boolean storeEnabled;
   private boolean customDataEnabled;
   private Application application;
   private String userId;
   final TracebackCore owner;

   KeyDecodeTask(TracebackCore core, String appKey, Application application, boolean startServicesEnabled, Activity activity, boolean loggingEnabled, boolean adsEnabled, boolean storeEnabled, boolean customDataEnabled, String userId) {
      super();
      this.owner = core;
      this.appKey = appKey;
      this.application = application;
      this.startServicesEnabled = startServicesEnabled;
      this.activity = activity;
      this.loggingEnabled = loggingEnabled;
      this.adsEnabled = adsEnabled;
      this.storeEnabled = storeEnabled;
      this.customDataEnabled = customDataEnabled;
      this.userId = userId;
   }

   @Override
   public final void safeRun() {
      Throwable error;
      servicesStarted: {
         try {
            LogUtils.ExtLogInfo(decodeByKey(null, 127, null, "").intern(), (new StringBuilder()).append(decodeByKey(null, 127, null, "").intern()).append(this.appKey).toString());
            // Resumed before test mode is set and before any component is built.
            BroadcastDispatcher.getInstance(this.application.getApplicationContext()).resume();
            // The start-services switch becomes the core's test mode, which ConfigManager.init
            // receives below.
            this.owner.testMode = this.startServicesEnabled;
            // With start services off, the error log below is skipped and set-up continues
            // directly.
            if (!this.startServicesEnabled) {
               break servicesStarted;
            }
         } catch (Throwable e) {
            error = e;
            StackLogger.logException(decodeByKey(null, 127, null, "").intern(), decodeByKey(null, 127, null, "").intern(), error, true);
            // A failure this early ends start-up with false before any component has been created
            // on the core.
            this.owner.notifyInitFinished(false);
            return;
         }

         int step = seqIndex + 101;
         seqStore = step % 128;
         int parity = step % 2;
         try {
            LogUtils.ExtLogError(decodeByKey(null, 127, null, "").intern(), decodeByKey(null, 127, null, "").intern());
         } catch (Throwable e) {
            error = e;
            StackLogger.logException(decodeByKey(null, 127, null, "").intern(), decodeByKey(null, 127, null, "").intern(), error, true);
            this.owner.notifyInitFinished(false);
            return;
         }

         int nextStep = seqIndex + 7;
         seqStore = nextStep % 128;
         int nextParity = nextStep % 2;
      }

      Context applicationContext;
      TracebackCore core;
      Context context;
      String identity;
      boolean activityFlag;
      flagResolved: {
         noActivity: {
            try {
               try {
                  Class.forName(decodeByKey(null, 127, null, "").intern());
               } catch (Throwable e) {
                  // the class is optional
               }

               DeviceInfo.setScreenMetrics(this.activity);
               // The switches are written to the user settings before the components below are
               // created, so those components see them from the start.
               this.owner.getUserIdStore().setAppKey(this.appKey);
               this.owner.getUserIdStore().setLoggingEnabled(this.loggingEnabled);
               this.owner.getUserIdStore().setAdsEnabled(this.adsEnabled);
               this.owner.getUserIdStore().setStoreEnabled(this.storeEnabled);
               applicationContext = this.application.getApplicationContext();
               this.owner.appContext = applicationContext;
               // The application context and one DataLoader are stored on the core first, because
               // ConfigManager, the DeferredLoader and the EventManager's settings are built from
               // them.
               this.owner.dataLoader = new DataLoader(applicationContext);
               this.owner.keevaStore = new KeevaStore(applicationContext, this.owner.extraUserIds.getStoreKey(), new String(new char[]{}));
               // ConfigManager gets the loader, KeyBuilder and test mode first; only then are the
               // check task, bound to this task and the version name, and the DeferredLoader
               // attached to it.
               ConfigManager.getInstance().init(applicationContext, this.owner.dataLoader, this.owner.extraUserIds, this.owner.testMode);
               this.owner.connectorRegistry = new DeferredLoader(applicationContext, this.owner.dataLoader, this.owner.extraUserIds.getLoaderConfig());
               String versionName = AppInfo.getVersionName(applicationContext);
               ConfigManager.getInstance().setCurrent(new ConfigCheckTask(this, versionName));
               ConfigManager.getInstance().registerObserver(this.owner.connectorRegistry);
               this.owner.registerActionReceiver(applicationContext);
               // EventManager opens a session at once only when an activity was given; otherwise
               // the first event or foreground return opens it.
               this.owner.eventManager = new EventManager(applicationContext, this.owner.getUserIdStore(), this.owner.extraUserIds, this.activity != null, versionName);
               // An EventForwarder is added only if isPendingFlag is true at this moment; a flag
               // set later adds none here.
               if (this.owner.isPendingFlag()) {
                  this.owner.eventManager.addEventListener(new EventForwarder(this));
               }

               // A 205 answer to an event upload reaches ReloadListener through this auth
               // listener.
               this.owner.eventManager.addAuthListener(new ReloadListener(this));
               // The config store is built from the event manager, so it has to come after it.
               this.owner.configStore = (new TrackerFactory()).create(applicationContext, this.owner.eventManager);
               this.owner.migrateStoredValue(applicationContext);
               // The ad controller needs the DeferredLoader and event manager built above, plus
               // the ads and custom-data switches.
               this.owner.sessionManager = new AdController(applicationContext, this.owner.connectorRegistry, this.owner.eventManager, this.adsEnabled, versionName, this.customDataEnabled);
               // From here on StackLogger is given the ad controller's event sender as its sink;
               // failures caught earlier in this task were logged before that.
               StackLogger.setLogSink(this.owner.sessionManager.getAdEventSender());
               this.owner.sessionManager.addAdListener(new AdListenerForwarder(this));
               this.owner.sessionManager.setConnectorListener(new ConnectorStatusForwarder(this));
               this.owner.sessionManager.setAdsCustomData(new AdCustomDataForwarder(this));
               LogUtils.LogDebug(decodeByKey(null, 127, null, "").intern(), (new StringBuilder()).append(decodeByKey(null, 127, null, "").intern()).append(this.owner.extraUserIds.getSummary()).toString());
               core = this.owner;
               // The activity is preferred as the context for applying the user id; without one
               // the application context is used.
               context = this.activity != null ? this.activity : applicationContext;
               identity = this.userId;
               // Without an activity control jumps straight to activityFlag = false.
               if (this.activity == null) {
                  break noActivity;
               }
            } catch (Throwable e) {
               error = e;
               StackLogger.logException(decodeByKey(null, 127, null, "").intern(), decodeByKey(null, 127, null, "").intern(), error, true);
               this.owner.notifyInitFinished(false);
               return;
            }

            int step = seqIndex + 97;
            seqStore = step % 128;
            if (step % 2 == 0) {
               activityFlag = true;
               break flagResolved;
            }
         }

         activityFlag = false;
      }

      try {
         // Runs only after every component above exists; a throw here or later is caught below and
         // reported as a failed start.
         core.applyUserIdAndRestartSession(context, identity, activityFlag);
         // The config store is initialised only when the store switch is on.
         if (this.storeEnabled) {
            this.owner.configStore.initialize(applicationContext);
         }

         this.owner.migrateStoredValues(applicationContext);
         // The flag is set before the callback, which receives the value just set.
         this.owner.initialized = true;
         this.owner.notifyInitFinished(this.owner.initialized);
         return;
      } catch (Throwable e) {
         error = e;
      }

      // Reached only when the final stage threw, since success returns above.
      StackLogger.logException(decodeByKey(null, 127, null, "").intern(), decodeByKey(null, 127, null, "").intern(), error, true);
      this.owner.notifyInitFinished(false);
   }

   // Decodes an obfuscated string from byte, char or int data through the lookup table.
   private static String decodeByKey(int[] codes, int offset, String chars, String bytes) {
      try {
         Object byteSource = bytes;
         Object charSource = chars;
         int step = seqIndex + 27;
         seqStore = step % 128;
         int branch = step % 2 != 0 ? 71 : 96;
         int index = 0;
         bytesRead: {
            if (branch != 96) {
               try {
                  int trap = 82 / 0;
               } catch (Throwable e) {
                  throw e;
               }

               if (bytes == null) {
                  break bytesRead;
               }
            } else if (bytes == null) {
               break bytesRead;
            }

            int next = seqStore + 97;
            seqIndex = next % 128;
            int parity = next % 2;
            byteSource = bytes.getBytes("");
         }

         byte[] byteData = (byte[]) byteSource;
         if (chars != null) {
            int next = seqStore + 43;
            seqIndex = next % 128;
            if (next % 2 == 0) {
               charSource = chars.toCharArray();
               try {
                  ((KeyDecodeTask) null).superHashCode();
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               charSource = chars.toCharArray();
            }
         }

         char[] charData = (char[]) charSource;
         char[] table = charTable;
         int base = key;
         // Byte input takes precedence: while useByteInput is set, the int and char paths are
         // never reached.
         if (useByteInput) {
            int length = byteData.length;
            char[] result = new char[length];
            int pos = 0;
            while ((pos < length ? 1 : 0) == 1) {
               int next = seqStore + 51;
               seqIndex = next % 128;
               if ((next % 2 == 0 ? 10 : 45) != 10) {
                  // Reads the input from its end backwards, looks up the table at input value plus
                  // offset, and subtracts base; for input length 3, result[0] comes from
                  // byteData[2].
                  result[pos] = (char) (table[byteData[length - 1 - pos] + offset] - base);
                  pos++;
                  continue;
               }

               result[pos] = (char) (table[byteData[(length + 0) % pos] - offset] << base);
               pos += 27;
            }

            return new String(result);
         }

         // With useCharInput false the int codes are decoded; otherwise the char data.
         if ((useCharInput ? 1 : 0) != 1) {
            int length = codes.length;
            char[] result = new char[length];
            int next = seqIndex + 73;
            seqStore = next % 128;
            int parity = next % 2;
            for (; index < length; index++) {
               // Same reversed lookup as the byte path, but the offset is subtracted instead of
               // added.
               result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
            }

            String decoded = new String(result);
            int last = seqIndex + 35;
            seqStore = last % 128;
            int lastParity = last % 2;
            return decoded;
         }

         int length = charData.length;
         char[] result = new char[length];
         for (; index < length; index++) {
            // Same reversed lookup with offset subtracted, reading chars instead of ints.
            result[index] = (char) (table[charData[length - 1 - index] - offset] - base);
         }

         return new String(result);
      } catch (Throwable undeclared) {
         // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so the method
         // needs no throws clause.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The unchecked cast lets a checked exception leave undeclared; the RuntimeException return
    * type only lets callers write throw, and no value is ever returned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
