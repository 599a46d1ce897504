package app.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.os.ConditionVariable;
import android.view.Window;

import com.melnelia.belralor.data.CommonConfigManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import app.passage.ConfigHolder;
import app.net.SocketSession;
import app.dialog.LayoutChangeListener;
import app.dialog.PopupDialog;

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

   // Same as the three-argument constructor, but with the two arguments in the opposite order.
   public TaskRunnable(int taskType, Object secondary, Object primary, boolean swapped) {
      this.taskType = taskType;
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public final void run() {
      // Each case casts primary and secondary to the types it expects. A mismatched pair fails
      // with ClassCastException, which is caught only where that case catches Exception.
      switch(this.taskType) {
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
      }

   }
}
