package app.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.image.ImageCompressor;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.baidu.mobstat.o0_2;
import com.baidu.mobstat.p0_2;
import com.melnelia.belralor.data.CommonConfigManager;
import com.google.android.material.textfield.a_2;
import com.google.android.material.textfield.d;
import com.google.android.material.textfield.g_2;
import com.google.android.material.textfield.j_2;
import com.google.android.material.textfield.n_2;
import com.google.android.material.textfield.r;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.open.web.security.JniInterface;

import app.bitmap.BitmapHolder;

import app.openapi.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.q_2;

import app.storage.BitmapSaver;

import app.common.CommonUtils;
import app.common.ReportConfig;
import app.common.TaskGuard;
import app.store.ErrorReporter;
import app.store.ConfigStorage;
import app.dispatch.ShareConstants;
import app.openlog.TaggedHolder;
import app.openapi.MultiHolder;
import app.report.ReportBatch;
import app.report.ReportEvent;
import app.report.BankList;
import app.share.ShareListener;
import app.ads.AdCallbackHandler;
import app.pay.ExceptionReporter;
import app.action.ActionCallback;
import app.record.ActionRecord;
import app.action.ActionSession;
import app.util.Callback;
import app.passage.ConfigHolder;
import endDate.SdkSettings;
import endDate.SocketSession;
import termNames.ActivityController;
import app.base.AuthBase;
import app.auth.AuthCallback;
import app.auth.AuthConfig;
import app.auth.AuthDialog;
import app.authresult.AuthError;
import app.authui.AuthHandler;
import app.authresult.AuthListenerHolder;
import app.auth.AuthParams;
import app.login.AuthRequest;
import app.anim.DialogAnimator;
import app.authui.QqDownloadDialog;
import app.dialog.LayoutChangeListener;
import app.dialog.PopupDialog;
import app.ui.ImagePreviewHolder;

// Runs one of several small tasks, selected by the task type, on its two arguments.
public final class TaskRunnable implements Runnable {
   public final int taskType;
   public final Object primary;
   public final Object secondary;

   public TaskRunnable(int taskType, Object primary, Object secondary) {
      this.taskType = taskType;
      this.primary = primary;
      this.secondary = secondary;
   }

   public TaskRunnable(String imagePath, ShareListener listener, Context context) {
      this.taskType = 0;
      this.primary = imagePath;
      this.secondary = listener;
   }

   // Same as the three-argument constructor, but with the two arguments in the opposite order.
   public TaskRunnable(int taskType, Object secondary, Object primary, boolean swapped) {
      this.taskType = taskType;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Type 8: primary is the fixed report URL and secondary the query parameters passed to httpGet.
    */
   public TaskRunnable(HashMap params) {
      this.taskType = 8;
      this.primary = "https://cgi.qplus.com/report/report";
      this.secondary = params;
   }

   @Override
   public final void run() {
      // Each case casts primary and secondary to the types it expects. A mismatched pair fails
      // with ClassCastException, which is caught only where that case catches Exception.
      switch(this.taskType) {
      case 0: {
         String imagePath = (String)this.primary;
         Handler handler = (Handler)this.secondary;

         try {
            Bitmap bitmap = ImageCompressor.decodeBitmap(imagePath);
            if (bitmap != null) {
               Context appContext = CommonUtils.appContext;

               File imagesDir;
               if (appContext != null) {
                  // The first entry of getExternalFilesDirs is primary storage. When it is absent,
                  // the cache dir is used instead.
                  File[] externalDirs = appContext.getExternalFilesDirs("Images");
                  if (externalDirs != null && externalDirs.length > 0) {
                     imagesDir = externalDirs[0];
                  } else {
                     imagesDir = null;
                  }
               } else {
                  imagesDir = null;
               }

               String destDir;
               String cachePath;
               if (imagesDir != null) {
                  String separator = File.separator;
                  destDir = imagesDir.getAbsolutePath() + separator + ShareConstants.subDirName + separator;
                  cachePath = null;
               } else {
                  Context cacheContext = CommonUtils.appContext;

                  File cacheDir;
                  if (cacheContext != null) {
                     cacheDir = cacheContext.getCacheDir();
                  } else {
                     cacheDir = null;
                  }

                  if (cacheDir == null) {
                     TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() getCacheDir = null,return error");
                     // This early failure puts 102 in arg1 and leaves what at its default. The
                     // failure at the end instead sets what to 102 and arg1 to 3, so handlers see
                     // two different shapes.
                     Message errorMessage = handler.obtainMessage();
                     errorMessage.arg1 = 102;
                     handler.sendMessage(errorMessage);
                     return;
                  }

                  cachePath = cacheDir.getAbsolutePath();
                  String separator = File.separator;
                  destDir = cachePath + separator + ShareConstants.subDirName + separator;
                  TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() use cache dir=" + destDir);
               }

               // The temp name is derived from the source path, so the same image always maps to
               // the same file name in destDir.
               String fileName = "share2qq_temp" + CommonUtils.hashOf(imagePath) + ".jpg";
               if (!ImageCompressor.isOutOfBound(imagePath)) {
                  TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() not out of bound,not compress!");
               } else {
                  TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() out of bound,compress!");
                  String compressedPath = ImageCompressor.compress(bitmap, destDir, fileName);
                  // An empty result from compress keeps the original path, so a failed compression
                  // still goes on to the copy step.
                  if (!TextUtils.isEmpty(compressedPath)) {
                     imagePath = compressedPath;
                  }
               }

               boolean inAppDir = CommonUtils.isAppSpecificDir(imagePath);
               TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() check file isAppSpecificDir=" + inAppDir);
               ArrayList<String> paths = new ArrayList<>(2);
               String copyPath;
               // A file already in an app-specific directory is used as its own copy. Otherwise it
               // is copied only when the external images directory was chosen, because cachePath
               // stays null only in that branch. After falling back to the cache dir, no copy is
               // made.
               if (inAppDir) {
                  copyPath = imagePath;
               } else if (TextUtils.isEmpty(cachePath)) {
                  copyPath = destDir + fileName;
                  boolean copied = CommonUtils.copyFile(imagePath, copyPath);
                  TaggedHolder.logInfo("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                  TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() sd permission not denied. copy to app sepcific:" + copyPath + ",isSuccess=" + copied);
                  if (!copied) {
                     copyPath = null;
                  }
               } else {
                  copyPath = null;
               }

               paths.add(imagePath);
               paths.add(copyPath);
               // The list always holds two entries: the source path (replaced by the compressed
               // one when compression ran) first, and the app-specific copy or null second. The
               // task succeeds when at least one of them is non-null.
               if (paths.size() >= 2 && (paths.get(0) != null || paths.get(1) != null)) {
                  TaggedHolder.logInfo("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return success ! destFilePath=[" + paths.get(0) + "," + paths.get(1) + "]");
                  Message successMessage = handler.obtainMessage(101);
                  successMessage.obj = paths;
                  handler.sendMessage(successMessage);
                  return;
               }
            }
         } catch (Exception e) {
            TaggedHolder.logErrorWithCause("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", e);
         }

         // Reached when decoding returns null, when both paths are null, or after any exception in
         // the steps above.
         TaggedHolder.logVerbose("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!");
         Message failedMessage = handler.obtainMessage(102);
         failedMessage.arg1 = 3;
         handler.sendMessage(failedMessage);
         return;
      }
      case 1:
         try {
            Window window = ((Activity)this.primary).getWindow();
            if (window != null) {
               // secondary holds the soft-input mode as an Integer. Any failure here, a bad cast
               // included, ends the task silently.
               window.setSoftInputMode(((Integer)this.secondary).intValue());
            }
         } catch (Exception ignored) {
            return;
         }
         break;
      case 2: {
         a_2 watcher = ((g_2)((d)this.secondary).b).d;
         ((EditText)this.primary).removeTextChangedListener(watcher);
         break;
      }
      case 3: {
         boolean popupShowing = ((AutoCompleteTextView)this.primary).isPopupShowing();
         j_2 listener = (j_2)this.secondary;
         ((n_2)listener.b).g(popupShowing);
         ((n_2)listener.b).i = popupShowing;
         break;
      }
      case 4: {
         j_2 watcher = ((n_2)((d)this.secondary).b).d;
         ((AutoCompleteTextView)this.primary).removeTextChangedListener(watcher);
         break;
      }
      case 5: {
         j_2 watcher = ((r)((d)this.secondary).b).d;
         ((EditText)this.primary).removeTextChangedListener(watcher);
         break;
      }
      case 6:
         BitmapSaver.save(((BitmapHolder)this.secondary).drawable.getBitmap(), (File)this.primary);
         break;
      case 7: {
         ReportBatch batch = (ReportBatch)this.secondary;
         List events = batch.events;
         ReportEvent event = (ReportEvent)this.primary;
         // The event is added to the batch before the network check, so while offline it stays
         // queued and is only logged.
         events.add(event);
         Context appContext = CommonUtils.appContext;
         if (!CommonUtils.isNetworkConnected(appContext)) {
            TaggedHolder.logInfo("AttaReporter", "attaReport net disconnect, " + event);
         } else {
            try {
               ReportBatch.flush(batch);
            } catch (Exception e) {
               TaggedHolder.logErrorWithCause("AttaReporter", "Exception", e);
            }
         }
         break;
      }
      case 8:
         try {
            Context appContext = CommonUtils.appContext;
            int configuredCount = ReportConfig.of(appContext, null).getInt("Common_HttpRetryCount");
            int retryCount = 2;
            // A configured value of 0 counts as unset and keeps the default of 2.
            if (configuredCount != 0) {
               retryCount = configuredCount;
            }

            if (retryCount == 0) {
               retryCount = 3;
            }

            TaggedHolder.logVerbose("openSDK_LOG.ReportManager", "-->httpRequest, retryCount: " + retryCount);

            // Always makes at least one attempt, retrying only on timeouts.
            int attempt = 0;
            while (true) {
               attempt++;
               try {
                  HttpResponse response = MultiHolder.getInstance().httpGet((String)this.primary, (HashMap)this.secondary);
                  TaggedHolder.logInfo("openSDK_LOG.ReportManager", "-->httpRequest, statusCode: " + response.getStatusCode());
                  return;
               } catch (SocketTimeoutException e) {
                  TaggedHolder.logErrorWithCause("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest SocketTimeoutException:", e);
                  // attempt counts from 1, so retryCount is the total number of requests, not
                  // extra retries. For example, 2 means one first try plus one retry after a
                  // timeout.
                  if (attempt >= retryCount) {
                     return;
                  }
               } catch (Exception e) {
                  TaggedHolder.logErrorWithCause("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest Exception:", e);
                  return;
               }
            }
         } catch (Exception e) {
            TaggedHolder.logErrorWithCause("openSDK_LOG.ReportManager", "-->httpRequest, exception in serial executor:", e);
         }
         break;
      case 9: {
         ReportConfig config = (ReportConfig)this.secondary;
         try {
            HttpResponse response = MultiHolder.getInstance().httpGet("https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", (HashMap)this.primary);
            String body = response.getBody();
            TaggedHolder.logInfo("openSDK_LOG.OpenConfig", "update: get config statusCode " + response.getStatusCode());
            ReportConfig.applyConfig(config, CommonUtils.parseConfig(body));
         } catch (Exception e) {
            TaggedHolder.logErrorWithCause("openSDK_LOG.OpenConfig", "get config error ", e);
         }

         // pending is cleared whether or not the fetch or parse succeeded.
         config.pending = 0;
         break;
      }
      case 10: {
         TaskGuard guard = (TaskGuard)this.secondary;

         try {
            ((Runnable)this.primary).run();
         } finally {
            // Released in finally so the guard is freed even when the wrapped task throws.
            guard.release();
         }
         break;
      }
      case 11: {
         Dialog dialog = (Dialog)this.primary;

         try {
            // The dialog is shown before the layout listener is added. An exception from either
            // step is printed, and the task ends.
            dialog.show();
            PopupDialog popup = (PopupDialog)this.secondary;
            dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(dialog, popup));
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      }
      case 12:
         try {
            // Every failure, including Errors, still leaves a result in lastResult, with success
            // false and the stack trace in resultCode.
            ActivityController.lastResult = ((DataReportService)((ActivityController)this.secondary).reportService).reportData((DataReportRequest)this.primary);
         } catch (Throwable e) {
            DataReportResult result = new DataReportResult();
            ActivityController.lastResult = result;
            result.success = false;
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            result.resultCode = "static data rpc upload error, " + writer.toString();
            StringWriter traceWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(traceWriter));
            traceWriter.toString();
         }
         break;
      case 13: {
         ActionSession session = (ActionSession)this.secondary;
         ActionRecord record = session.record;
         // Only an existing record not yet marked done is reported. The callback also requires the
         // SDK settings to be enabled.
         if (record != null && !record.done) {
            ErrorReporter.reportError(record, "biz", "ErrActNotCreated", "");
            boolean enabled = SdkSettings.getInstance().enabled;
            if (enabled) {
               session.record.active = true;
               String token = Callback.fetchToken();
               ((ActionCallback)this.primary).onResult(token);
            }
         }
         break;
      }
      case 14: {
         ConditionVariable condition = (ConditionVariable)this.secondary;

         try {
            ((Runnable)this.primary).run();
         } finally {
            // Opened in finally so threads blocked on the condition are woken even when the task
            // throws.
            condition.open();
         }
         break;
      }
      case 15: {
         BankList bankList = (BankList)this.secondary;

         // The call on the client in finally runs whether or not handling throws.
         try {
            BankList.handle(bankList, (o0_2)this.primary);
         } finally {
            ((p0_2)bankList.client).e();
         }
         break;
      }
      case 16: {
         String initialValue = (String)this.primary;
         // A non-empty initial value that fails the check ends the task at once. An empty value,
         // or one that passes, goes on to read stored values.
         if (!TextUtils.isEmpty(initialValue) && !q_2.d((Context)this.secondary, initialValue)) {
            break;
         }

         // At most four reads. The task stops at the first empty or failing value and ends quietly
         // after four passing ones.
         for(int attempt = 0; attempt < 4; ++attempt) {
            Context context = (Context)this.secondary;

            // First stored value, or null when nothing is stored or it cannot be read.
            String value = null;
            // The load and the read of the first entry both happen under the ConfigStorage class
            // lock. This keeps other code holding the same lock from changing the stored map in
            // between.
            synchronized(ConfigStorage.class) {
               if (context != null) {
                  AdCallbackHandler stored = ConfigStorage.load(context);
                  if (!((LinkedHashMap)stored.target).isEmpty()) {
                     try {
                        // A failure reading the entry is reported and leaves value null, which
                        // ends the loop below.
                        value = (String)((Map.Entry)((LinkedHashMap)stored.target).entrySet().iterator().next()).getValue();
                     } catch (Throwable e) {
                        try {
                           ExceptionReporter.report(e);
                        } catch (Throwable ignored) {
                        }
                     }
                  }
               }
            }

            if (TextUtils.isEmpty(value) || !q_2.d((Context)this.secondary, value)) {
               return;
            }
         }
         break;
      }
      case 17: {
         SocketSession session = (SocketSession)this.secondary;
         Socket socket = (Socket)session.socket;
         // Nothing is sent when the socket is missing or already closed.
         if (socket != null && socket.isClosed()) {
            break;
         }

         Socket currentSocket = (Socket)session.socket;
         if (currentSocket == null) {
            break;
         }

         try {
            // The stream is stored on the session before the null check, and the writes below read
            // it back from there.
            if ((session.outputStream = currentSocket.getOutputStream()) == null) {
               return;
            }

            String channel = CommonConfigManager.channel;
            CommonConfigManager manager = ConfigHolder.AppConfigHelper;
            String message = (String)this.primary;
            String encoded = manager.EncodeString(manager.getPackageName(), message);
            // An empty encoded result falls back to sending the plain message.
            String payload = encoded.isEmpty() ? message : encoded;
            ((OutputStream)session.outputStream).write(payload.getBytes());
            OutputStream out = (OutputStream)session.outputStream;
            if (out != null) {
               out.write(0);
               out.write(1);
               out.write(999);
               out.write(1001);
               out.write(5201);
            }

            ((OutputStream)session.outputStream).flush();
            return;
         } catch (IOException e) {
            e.printStackTrace();
            return;
         }
      }
      case 18: {
         boolean secureLibLoaded = JniInterface.a;
         AuthRequest request = (AuthRequest)this.secondary;
         Activity activity = (Activity)this.primary;
         // With the secure library loaded, the login dialog is built and shown. Otherwise a
         // download dialog is shown in its place.
         if (secureLibLoaded) {
            String appId = (String)request.appId;
            String tag = AuthConfig.tag;
            AuthParams params = (AuthParams)((AuthConfig)request.config).params;
            AuthDialog dialog = new AuthDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.cancelable = false;
            dialog.delay = 0L;
            // 30L * 1000L gives 30 000. The long literals keep the product a long.
            dialog.timeout = 30L * 1000L;
            dialog.activity = activity;
            dialog.appId = appId;
            String scope = params.scope;
            AuthListenerHolder listener = (AuthListenerHolder)request.listener;
            AuthCallback callback = dialog.callback = new AuthCallback(dialog, appId, listener);
            Looper mainLooper = activity.getMainLooper();
            dialog.handler = new AuthHandler(dialog, callback, mainLooper, 1);
            dialog.action = "action_login";
            dialog.animator = new DialogAnimator(6);
            // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.
            dialog.getWindow().setSoftInputMode(32);
            // Showing a dialog over a finishing activity can fail with a bad window token, so the
            // dialog is built but not shown then.
            if (!activity.isFinishing()) {
               dialog.show();
            }
         } else {
            TaggedHolder.logWarn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
            Object dialogTag = QqDownloadDialog.tag;
            AuthBase authConfig = (AuthConfig)request.config;
            String configTag = AuthConfig.tag;
            String title = authConfig.getTitle();
            AuthParams params = (AuthParams)((AuthConfig)request.config).params;
            AuthListenerHolder listener = (AuthListenerHolder)request.listener;
            Dialog dialog = new QqDownloadDialog(activity, title, listener, params);
            if (!activity.isFinishing()) {
               dialog.show();
            }
         }
         break;
      }
      case 19: {
         String timeoutUrl = (String)this.primary;
         AuthDialog dialog = (AuthDialog)this.secondary;
         TaggedHolder.logDebug("openSDK_LOG.AuthDialog", "-->timeoutUrl: " + timeoutUrl + " | mRetryUrl: " + dialog.retryUrl);
         // Only a timeout for the URL currently held as retryUrl reports error 9002 and dismisses
         // the dialog. A timeout for any other URL is ignored.
         if (timeoutUrl.equals(dialog.retryUrl)) {
            AuthCallback callback = dialog.callback;
            String retryUrl = dialog.retryUrl;
            callback.onError(new AuthError(9002, "请求页面超时，请稍后重试！", retryUrl));
            dialog.dismiss();
         }
         break;
      }
      default: {
         ImageActivity activity = ((ImagePreviewHolder)this.secondary).activity;
         int imageState = ImageActivity.v;
         // Unescape HTML entities before showing the text.
         String text = ((String)this.primary).replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&quot;", "\"").replaceAll("&#39;", "'").replaceAll("&amp;", "&");
         // Because &amp; is replaced last, "&amp;lt;" ends as "&lt;" rather than "<". An empty
         // result leaves the view unchanged.
         if (!"".equals(text)) {
            activity.h.setText(text);
            // 0 is View.VISIBLE.
            activity.h.setVisibility(0);
         }
      }
      }

   }
}
