/*
 * Starts KeepAliveService with the command as the intent action; start shows the notification and
 * anything else removes it.
 */
package com.vr9.cv62.tvl.service;

import android.content.Context;
import android.content.Intent;

/**
 * 向保活服务发送命令
 */
public class ServiceHelper {

    public static void sendCommand(Context context, String command) {
        context.startService(new Intent(context, KeepAliveService.class).setAction(command));
    }
}
