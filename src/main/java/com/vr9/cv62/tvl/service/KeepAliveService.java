/*
 * Handles commands sent through ServiceHelper. The start action makes sure a low-importance
 * channel exists, posts an ongoing notification whose title and text come from App, and returns
 * START_STICKY. Any other action, or a null intent, cancels that notification and stops the
 * service. Binding is not offered.
 */
package com.vr9.cv62.tvl.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;

/**
 * 保活服务："start" 显示常驻通知，"intoApp" 移除通知并停止
 */
public class KeepAliveService extends Service {
    public static final String CHANNEL_ID = "keep_alive";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // When the system restarts a sticky service it passes a null intent, and that takes the
        // stop branch below.
        if (intent != null && "start".equals(intent.getAction())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Notification channels exist only from API 26 on; creating one that already
                // exists is harmless, so this runs on every start.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_selected)
                    .setContentTitle(App.getInstance().keepAliveTitle)
                    .setContentText(App.getInstance().keepAliveContent)
                    .setOngoing(true)
                    .build());
            // Asks the system to recreate the service if it is killed.
            return START_STICKY;
        }
        manager.cancel(NOTIFICATION_ID);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
