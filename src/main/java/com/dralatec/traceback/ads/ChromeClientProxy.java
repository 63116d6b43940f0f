package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes every callback to the listener client first (its failures are only logged),
 * then to the wrapped client, or to the default implementation when there is none.
 */
public final class ChromeClientProxy extends WebChromeClient implements Invoker {
   private WebChromeClient wrapped;
   private WebChromeClient listener;
   private static char[] stringData;
   private static long initialHash;
   private static int shuffleState = 1;
   private static int shuffleCounter;

   static {
      try {
         char[] chars = new char[1058];
         ByteBuffer.wrap(new byte[2116]).asCharBuffer().get(chars, 0, 1058);
         stringData = chars;
         initialHash = 3693456191984095197L;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public ChromeClientProxy(WebChromeClient client, WebChromeClient listener) {
      this.wrapped = client;
      this.listener = listener;
   }

   @Override
   public final void onProgressChanged(WebView view, int newProgress) {
      int step = shuffleCounter + 11;
      shuffleState = step % 128;
      int parity = step % 2;
      int odd = parity == 0 ? 0 : 1;
      done: {
         notified: {
            Throwable error;
            failed: {
               try {
                  if(odd != 0) {
                     this.listener.onProgressChanged(view, newProgress);
                     break notified;
                  }
                  this.listener.onProgressChanged(view, newProgress);
               } catch (Throwable t) {
                  error = t;
                  break failed;
               }
               try {
                  int trap = 15 / 0;
                  break notified;
               } catch (Throwable t) {
                  error = t;
               }
            }
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(31, '\u812b', 38).intern(), error, false);
            break done;
         }
         int next = shuffleState + 47;
         shuffleCounter = next % 128;
         int nextParity = next % 2;
      }
      if((this.wrapped != null ? 1 : 0) != 1) {
         super.onProgressChanged(view, newProgress);
         return;
      }
      this.wrapped.onProgressChanged(view, newProgress);
   }

   @Override
   public final void onReceivedTitle(WebView view, String title) {
      int step = shuffleCounter + 29;
      shuffleState = step % 128;
      int parity = step % 2;
      notified: {
         Throwable error;
         failed: {
            try {
               if(parity != 0) {
                  this.listener.onReceivedTitle(view, title);
                  break notified;
               }
               this.listener.onReceivedTitle(view, title);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int length = ((Object[]) null).length;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(69, '\u0000', 36).intern(), error, false);
      }
      if((this.wrapped != null ? 39 : 70) != 39) {
         super.onReceivedTitle(view, title);
         return;
      }
      int next = shuffleState + 17;
      shuffleCounter = next % 128;
      if(next % 2 == 0) {
         this.wrapped.onReceivedTitle(view, title);
         return;
      }
      this.wrapped.onReceivedTitle(view, title);
      int length = ((Object[]) null).length;
   }

   @Override
   public final void onReceivedIcon(WebView view, Bitmap icon) {
      try {
         this.listener.onReceivedIcon(view, icon);
      } catch (Throwable t) {
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(105, '\u0000', 35).intern(), t, false);
      }
      if((this.wrapped != null ? 36 : 86) != 86) {
         int step = shuffleState + 123;
         shuffleCounter = step % 128;
         int parity = step % 2;
         this.wrapped.onReceivedIcon(view, icon);
         int next = shuffleCounter + 123;
         shuffleState = next % 128;
         int nextParity = next % 2;
         return;
      }
      super.onReceivedIcon(view, icon);
   }

   @Override
   public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
      try {
         this.listener.onReceivedTouchIconUrl(view, url, precomposed);
      } catch (Throwable t) {
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(140, '\u0000', 43).intern(), t, false);
      }
      if((this.wrapped == null ? 1 : 0) != 0) {
         super.onReceivedTouchIconUrl(view, url, precomposed);
         return;
      }
      int step = shuffleState + 69;
      shuffleCounter = step % 128;
      int parity = step % 2;
      this.wrapped.onReceivedTouchIconUrl(view, url, precomposed);
      int next = shuffleState + 51;
      shuffleCounter = next % 128;
      int nextParity = next % 2;
   }

   @Override
   public final void onShowCustomView(View view, CustomViewCallback callback) {
      notified: {
         try {
            this.listener.onShowCustomView(view, callback);
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(183, '\u0000', 37).intern(), t, false);
            break notified;
         }
         int step = shuffleState + 65;
         shuffleCounter = step % 128;
         int parity = step % 2;
      }
      if((this.wrapped != null ? 92 : 86) != 92) {
         super.onShowCustomView(view, callback);
         return;
      }
      int next = shuffleCounter + 125;
      shuffleState = next % 128;
      if(next % 2 != 0) {
         this.wrapped.onShowCustomView(view, callback);
         return;
      }
      this.wrapped.onShowCustomView(view, callback);
      ((ChromeClientProxy) null).superHashCode();
   }

   @Override
   @Deprecated
   public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
      int step = shuffleCounter + 105;
      shuffleState = step % 128;
      int branch = step % 2 == 0 ? 64 : 65;
      notified: {
         Throwable error;
         failed: {
            try {
               if(branch == 65) {
                  this.listener.onShowCustomView(view, requestedOrientation, callback);
                  break notified;
               }
               this.listener.onShowCustomView(view, requestedOrientation, callback);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int trap = 69 / 0;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(183, '\u0000', 37).intern(), error, false);
      }
      if((this.wrapped != null ? 1 : 0) != 1) {
         super.onShowCustomView(view, requestedOrientation, callback);
         int next = shuffleCounter + 31;
         shuffleState = next % 128;
         if(next % 2 == 0) {
            ((ChromeClientProxy) null).superHashCode();
         }
         return;
      }
      this.wrapped.onShowCustomView(view, requestedOrientation, callback);
   }

   @Override
   public final void onHideCustomView() {
      int step = shuffleCounter + 95;
      shuffleState = step % 128;
      int parity = step % 2;
      notified: {
         try {
            this.listener.onHideCustomView();
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(220, '\u0000', 37).intern(), t, false);
            break notified;
         }
         int next = shuffleState + 85;
         shuffleCounter = next % 128;
         int nextParity = next % 2;
      }
      if((this.wrapped != null ? 1 : 0) != 1) {
         super.onHideCustomView();
         return;
      }
      int last = shuffleCounter + 67;
      shuffleState = last % 128;
      int lastParity = last % 2;
      this.wrapped.onHideCustomView();
   }

   @Override
   public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      int step = shuffleState + 123;
      shuffleCounter = step % 128;
      int odd = step % 2 != 0 ? 1 : 0;
      notified: {
         Throwable error;
         failed: {
            try {
               if(odd == 0) {
                  this.listener.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
                  break notified;
               }
               this.listener.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int length = ((Object[]) null).length;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(257, '\uda24', 35).intern(), error, false);
      }
      if((this.wrapped != null ? 65 : 42) != 65) {
         return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      }
      int next = shuffleCounter + 29;
      shuffleState = next % 128;
      int nextParity = next % 2;
      boolean created = this.wrapped.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      int last = shuffleCounter + 115;
      shuffleState = last % 128;
      int lastParity = last % 2;
      return created;
   }

   @Override
   public final void onRequestFocus(WebView view) {
      notified: {
         try {
            this.listener.onRequestFocus(view);
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(292, '\u0000', 35).intern(), t, false);
            break notified;
         }
         int step = shuffleCounter + 25;
         shuffleState = step % 128;
         int parity = step % 2;
      }
      if((this.wrapped != null ? 32 : 41) != 32) {
         super.onRequestFocus(view);
         return;
      }
      int next = shuffleState + 105;
      shuffleCounter = next % 128;
      if(next % 2 != 0) {
         this.wrapped.onRequestFocus(view);
         int length = ((Object[]) null).length;
         return;
      }
      this.wrapped.onRequestFocus(view);
   }

   @Override
   public final void onCloseWindow(WebView window) {
      int step = shuffleCounter + 75;
      shuffleState = step % 128;
      int parity = step % 2;
      notified: {
         Throwable error;
         failed: {
            try {
               if(parity != 0) {
                  this.listener.onCloseWindow(window);
                  break notified;
               }
               this.listener.onCloseWindow(window);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int trap = 37 / 0;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(327, '\u5bc3', 34).intern(), error, false);
      }
      if(this.wrapped != null) {
         int next = shuffleState + 83;
         shuffleCounter = next % 128;
         if(next % 2 != 0) {
            this.wrapped.onCloseWindow(window);
            int trap = 2 / 0;
            return;
         }
         this.wrapped.onCloseWindow(window);
         return;
      }
      super.onCloseWindow(window);
   }

   @Override
   public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      int step = shuffleState + 125;
      shuffleCounter = step % 128;
      int branch = step % 2 != 0 ? 84 : 30;
      notified: {
         Throwable error;
         failed: {
            try {
               if(branch == 30) {
                  this.listener.onJsAlert(view, url, message, result);
                  break notified;
               }
               this.listener.onJsAlert(view, url, message, result);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int trap = 89 / 0;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(361, '\u0000', 30).intern(), error, false);
      }
      if((this.wrapped != null ? 21 : 31) != 21) {
         boolean handled = super.onJsAlert(view, url, message, result);
         int next = shuffleCounter + 121;
         shuffleState = next % 128;
         int nextParity = next % 2;
         return handled;
      }
      int next = shuffleState + 17;
      shuffleCounter = next % 128;
      int nextParity = next % 2;
      return this.wrapped.onJsAlert(view, url, message, result);
   }

   @Override
   public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      int step = shuffleState + 51;
      shuffleCounter = step % 128;
      int branch = step % 2 != 0 ? 8 : 46;
      done: {
         notified: {
            Throwable error;
            failed: {
               try {
                  if(branch != 8) {
                     this.listener.onJsConfirm(view, url, message, result);
                     break notified;
                  }
                  this.listener.onJsConfirm(view, url, message, result);
               } catch (Throwable t) {
                  error = t;
                  break failed;
               }
               try {
                  int length = ((Object[]) null).length;
                  break notified;
               } catch (Throwable t) {
                  error = t;
               }
            }
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(391, '\u0000', 32).intern(), error, false);
            break done;
         }
         int next = shuffleCounter + 85;
         shuffleState = next % 128;
         int nextParity = next % 2;
      }
      if((this.wrapped != null ? 19 : 18) != 19) {
         return super.onJsConfirm(view, url, message, result);
      }
      boolean confirmed = this.wrapped.onJsConfirm(view, url, message, result);
      int last = shuffleCounter + 65;
      shuffleState = last % 128;
      if(last % 2 == 0) {
         int length = ((Object[]) null).length;
         return confirmed;
      }
      return confirmed;
   }

   @Override
   public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      int step = shuffleState + 109;
      shuffleCounter = step % 128;
      int parity = step % 2;
      try {
         this.listener.onJsPrompt(view, url, message, defaultValue, result);
      } catch (Throwable t) {
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(423, '\u61a8', 31).intern(), t, false);
      }
      if((this.wrapped != null ? 1 : 0) != 1) {
         return super.onJsPrompt(view, url, message, defaultValue, result);
      }
      int next = shuffleCounter + 77;
      shuffleState = next % 128;
      int nextParity = next % 2;
      return this.wrapped.onJsPrompt(view, url, message, defaultValue, result);
   }

   @Override
   public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
      try {
         this.listener.onJsBeforeUnload(view, url, message, result);
      } catch (Throwable t) {
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(454, '\ucb9a', 37).intern(), t, false);
      }
      if((this.wrapped != null ? 1 : 0) != 1) {
         return super.onJsBeforeUnload(view, url, message, result);
      }
      int step = shuffleCounter + 59;
      shuffleState = step % 128;
      boolean handled;
      if(step % 2 == 0) {
         handled = this.wrapped.onJsBeforeUnload(view, url, message, result);
         int trap = 85 / 0;
      } else {
         handled = this.wrapped.onJsBeforeUnload(view, url, message, result);
      }
      int next = shuffleState + 39;
      shuffleCounter = next % 128;
      int nextParity = next % 2;
      return handled;
   }

   @Override
   @Deprecated
   public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
         long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
      int step = shuffleCounter + 33;
      shuffleState = step % 128;
      int parity = step % 2;
      int even = parity == 0 ? 1 : 0;
      notified: {
         Throwable error;
         failed: {
            try {
               if(even == 0) {
                  this.listener.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
                  break notified;
               }
               this.listener.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               ((ChromeClientProxy) null).superHashCode();
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(491, '\u0000', 44).intern(), error, false);
      }
      if(this.wrapped != null) {
         this.wrapped.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
         int next = shuffleCounter + 1;
         shuffleState = next % 128;
         if(next % 2 != 0) {
            return;
         }
         int length = ((Object[]) null).length;
         return;
      }
      super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
   }

   @Deprecated
   public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
      int step = shuffleCounter + 85;
      shuffleState = step % 128;
      int parity = step % 2;
      notified: {
         try {
            this.listener.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(535, '\u2068', 45).intern(), t, false);
            break notified;
         }
         int next = shuffleCounter + 19;
         shuffleState = next % 128;
      }
      if((this.wrapped != null ? 67 : 57) != 57) {
         this.wrapped.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
         return;
      }
      super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
   }

   @Override
   public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      notified: {
         try {
            this.listener.onGeolocationPermissionsShowPrompt(origin, callback);
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(580, '\u8548', 55).intern(), t, false);
            break notified;
         }
         int step = shuffleState + 69;
         shuffleCounter = step % 128;
      }
      if(this.wrapped != null) {
         int next = shuffleCounter + 9;
         shuffleState = next % 128;
         if(next % 2 == 0) {
            this.wrapped.onGeolocationPermissionsShowPrompt(origin, callback);
            ((ChromeClientProxy) null).superHashCode();
         } else {
            this.wrapped.onGeolocationPermissionsShowPrompt(origin, callback);
         }
         return;
      }
      super.onGeolocationPermissionsShowPrompt(origin, callback);
   }

   @Override
   public final void onGeolocationPermissionsHidePrompt() {
      int step = shuffleCounter + 29;
      shuffleState = step % 128;
      int even = step % 2 == 0 ? 1 : 0;
      notified: {
         Throwable error;
         failed: {
            try {
               if(even != 1) {
                  this.listener.onGeolocationPermissionsHidePrompt();
                  break notified;
               }
               this.listener.onGeolocationPermissionsHidePrompt();
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int length = ((Object[]) null).length;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(635, '\u4506', 55).intern(), error, false);
      }
      if(this.wrapped != null) {
         int next = shuffleCounter + 1;
         shuffleState = next % 128;
         if(next % 2 != 0) {
            this.wrapped.onGeolocationPermissionsHidePrompt();
            return;
         }
         this.wrapped.onGeolocationPermissionsHidePrompt();
         int trap = 64 / 0;
         return;
      }
      super.onGeolocationPermissionsHidePrompt();
   }

   @Override
   public final void onPermissionRequest(PermissionRequest request) {
      notified: {
         try {
            this.listener.onPermissionRequest(request);
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(690, '\u0000', 40).intern(), t, false);
            break notified;
         }
         int step = shuffleState + 75;
         shuffleCounter = step % 128;
         int parity = step % 2;
      }
      if((this.wrapped != null ? 63 : 88) != 88) {
         int next = shuffleCounter + 23;
         shuffleState = next % 128;
         if(next % 2 == 0) {
            this.wrapped.onPermissionRequest(request);
            int length = ((Object[]) null).length;
         } else {
            this.wrapped.onPermissionRequest(request);
         }
         return;
      }
      super.onPermissionRequest(request);
      int last = shuffleState + 5;
      shuffleCounter = last % 128;
      int lastParity = last % 2;
   }

   @Override
   public final void onPermissionRequestCanceled(PermissionRequest request) {
      int step = shuffleState + 103;
      shuffleCounter = step % 128;
      int branch = step % 2 != 0 ? 83 : 10;
      done: {
         notified: {
            Throwable error;
            failed: {
               try {
                  if(branch == 10) {
                     this.listener.onPermissionRequestCanceled(request);
                     break notified;
                  }
                  this.listener.onPermissionRequestCanceled(request);
               } catch (Throwable t) {
                  error = t;
                  break failed;
               }
               try {
                  ((ChromeClientProxy) null).superHashCode();
                  break notified;
               } catch (Throwable t) {
                  error = t;
               }
            }
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(730, '\ubf56', 48).intern(), error, false);
            break done;
         }
         int next = shuffleCounter + 1;
         shuffleState = next % 128;
         int nextParity = next % 2;
      }
      if((this.wrapped != null ? 1 : 0) != 1) {
         super.onPermissionRequestCanceled(request);
         return;
      }
      int last = shuffleCounter + 69;
      shuffleState = last % 128;
      if(last % 2 != 0) {
         this.wrapped.onPermissionRequestCanceled(request);
         return;
      }
      this.wrapped.onPermissionRequestCanceled(request);
      int trap = 33 / 0;
   }

   @Override
   @Deprecated
   public final boolean onJsTimeout() {
      int step = shuffleCounter + 99;
      shuffleState = step % 128;
      int parity = step % 2;
      notified: {
         try {
            this.listener.onJsTimeout();
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(778, '\u0000', 32).intern(), t, false);
            break notified;
         }
         int next = shuffleState + 105;
         shuffleCounter = next % 128;
      }
      if((this.wrapped == null ? 1 : 0) != 1) {
         return this.wrapped.onJsTimeout();
      }
      return super.onJsTimeout();
   }

   @Override
   @Deprecated
   public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
      int step = shuffleCounter + 21;
      shuffleState = step % 128;
      int odd = step % 2 == 0 ? 0 : 1;
      done: {
         notified: {
            Throwable error;
            failed: {
               try {
                  if(odd != 0) {
                     this.listener.onConsoleMessage(message, lineNumber, sourceID);
                     break notified;
                  }
                  this.listener.onConsoleMessage(message, lineNumber, sourceID);
               } catch (Throwable t) {
                  error = t;
                  break failed;
               }
               try {
                  int trap = 72 / 0;
                  break notified;
               } catch (Throwable t) {
                  error = t;
               }
            }
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(810, '\u0000', 37).intern(), error, false);
            break done;
         }
         int next = shuffleCounter + 7;
         shuffleState = next % 128;
         int nextParity = next % 2;
      }
      if((this.wrapped != null ? 60 : 49) != 49) {
         this.wrapped.onConsoleMessage(message, lineNumber, sourceID);
         return;
      }
      super.onConsoleMessage(message, lineNumber, sourceID);
   }

   @Override
   public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      int step = shuffleCounter + 61;
      shuffleState = step % 128;
      int even = step % 2 == 0 ? 1 : 0;
      notified: {
         Throwable error;
         failed: {
            try {
               if(even != 1) {
                  this.listener.onConsoleMessage(consoleMessage);
                  break notified;
               }
               this.listener.onConsoleMessage(consoleMessage);
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int length = ((Object[]) null).length;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(810, '\u0000', 37).intern(), error, false);
      }
      if(this.wrapped != null) {
         boolean handled = this.wrapped.onConsoleMessage(consoleMessage);
         int next = shuffleCounter + 29;
         shuffleState = next % 128;
         if(next % 2 != 0) {
            return handled;
         }
         int trap = 53 / 0;
         return handled;
      }
      return super.onConsoleMessage(consoleMessage);
   }

   @Override
   public final Bitmap getDefaultVideoPoster() {
      int step = shuffleState + 91;
      shuffleCounter = step % 128;
      int branch = step % 2 != 0 ? 31 : 27;
      notified: {
         Throwable error;
         failed: {
            try {
               if(branch != 31) {
                  this.listener.getDefaultVideoPoster();
                  break notified;
               }
               this.listener.getDefaultVideoPoster();
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               ((ChromeClientProxy) null).superHashCode();
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(847, '\u17f2', 42).intern(), error, false);
      }
      if((this.wrapped != null ? 99 : 58) != 99) {
         Bitmap poster = super.getDefaultVideoPoster();
         int next = shuffleState + 77;
         shuffleCounter = next % 128;
         if(next % 2 != 0) {
            int length = ((Object[]) null).length;
            return poster;
         }
         return poster;
      }
      return this.wrapped.getDefaultVideoPoster();
   }

   @Override
   public final View getVideoLoadingProgressView() {
      int step = shuffleCounter + 67;
      shuffleState = step % 128;
      int branch = step % 2 == 0 ? 27 : 1;
      notified: {
         Throwable error;
         failed: {
            try {
               if(branch == 1) {
                  this.listener.getVideoLoadingProgressView();
                  break notified;
               }
               this.listener.getVideoLoadingProgressView();
            } catch (Throwable t) {
               error = t;
               break failed;
            }
            try {
               int length = ((Object[]) null).length;
               break notified;
            } catch (Throwable t) {
               error = t;
            }
         }
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(889, '\u16c4', 48).intern(), error, false);
      }
      if((this.wrapped != null ? 49 : 43) != 49) {
         return super.getVideoLoadingProgressView();
      }
      View progressView = this.wrapped.getVideoLoadingProgressView();
      int next = shuffleState + 69;
      shuffleCounter = next % 128;
      int nextParity = next % 2;
      return progressView;
   }

   @Override
   public final void getVisitedHistory(ValueCallback<String[]> callback) {
      int step = shuffleCounter + 37;
      shuffleState = step % 128;
      int parity = step % 2;
      try {
         this.listener.getVisitedHistory(callback);
      } catch (Throwable t) {
         StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(937, '\u5926', 38).intern(), t, false);
      }
      if((this.wrapped == null ? 1 : 0) != 0) {
         super.getVisitedHistory(callback);
         return;
      }
      int next = shuffleState + 43;
      shuffleCounter = next % 128;
      if(next % 2 == 0) {
         this.wrapped.getVisitedHistory(callback);
         return;
      }
      this.wrapped.getVisitedHistory(callback);
      int length = ((Object[]) null).length;
   }

   @Override
   public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
         FileChooserParams fileChooserParams) {
      notified: {
         try {
            this.listener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
         } catch (Throwable t) {
            StackLogger.logException(decode(0, '\u0000', 31).intern(), decode(975, '\ucf1e', 38).intern(), t, false);
            break notified;
         }
         int step = shuffleCounter + 115;
         shuffleState = step % 128;
         int parity = step % 2;
      }
      if((this.wrapped != null ? 84 : 79) != 79) {
         int next = shuffleCounter + 1;
         shuffleState = next % 128;
         boolean handled;
         if(next % 2 == 0) {
            handled = this.wrapped.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            int length = ((Object[]) null).length;
         } else {
            handled = this.wrapped.onShowFileChooser(webView, filePathCallback, fileChooserParams);
         }
         int last = shuffleState + 53;
         shuffleCounter = last % 128;
         int lastParity = last % 2;
         return handled;
      }
      return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
   }

   @Override
   public final Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
      int step = shuffleCounter + 87;
      shuffleState = step % 128;
      int branch = step % 2 == 0 ? 99 : 79;
      int index = -1;
      matched: {
         second: {
            if(branch != 79) {
               int hash = name.hashCode();
               int length = ((Object[]) null).length;
               if(hash == 1395849045) {
                  break second;
               }
               if(hash != 1442029578) {
                  break matched;
               }
            } else {
               int hash = name.hashCode();
               if(hash == 1395849045) {
                  break second;
               }
               if(hash != 1442029578) {
                  break matched;
               }
            }
            if(name.equals(decode(1013, '\u0000', 25).intern())) {
               int next = shuffleState + 73;
               shuffleCounter = next % 128;
               int nextParity = next % 2;
               int last = shuffleState + 125;
               shuffleCounter = last % 128;
               int lastParity = last % 2;
               index = 0;
            }
            break matched;
         }
         if(name.equals(decode(1038, '\u8ce8', 20).intern())) {
            int next = shuffleState + 59;
            shuffleCounter = next % 128;
            index = 1;
         }
      }
      switch(index) {
      case 0:
         return this.wrapped;
      case 1:
         return this.listener;
      default:
         return null;
      }
   }

   // Decodes a slice of the obfuscated string table.
   private static String decode(int offset, char key, int length) {
      int step = shuffleCounter + 71;
      shuffleState = step % 128;
      int parity = step % 2;
      char[] chars = new char[length];
      int next = shuffleCounter + 39;
      shuffleState = next % 128;
      int nextParity = next % 2;
      int index = 0;
      while((index < length ? 0 : 1) == 0) {
         chars[index] = (char) (int) (stringData[offset + index] ^ index * initialHash ^ key);
         index++;
         int loop = shuffleCounter + 21;
         shuffleState = loop % 128;
         int loopParity = loop % 2;
      }
      return new String(chars);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
