/*
 * Date helpers built on SchedulingDataDB.sdf's yyyy-MM-dd strings, a bitmap scaler, and two ways
 * to read the GL maximum texture size. addDays parses and reformats, and getDatesBetween steps a
 * day at a time with addDays until the string passes the end. Each texture probe sets up a
 * throwaway 1x1 pbuffer context, queries the limit and tears everything down. One probe uses
 * EGL14; the other uses the older EGL10 interfaces.
 */
package com.vr9.cv62.tvl.util;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.vr9.cv62.tvl.bean.SchedulingDataDB;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL10;

public class CommonUtil {

    /**
     * 解析 yyyy-MM-dd 格式的日期
     */
    public static Calendar parseDate(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(SchedulingDataDB.sdf.parse(date));
        } catch (ParseException e) {
            // Turns the checked parse failure into an unchecked one, with the bad string as the
            // message.
            throw new IllegalArgumentException(date, e);
        }
        return calendar;
    }

    public static String addDays(String date, int days) {
        Calendar calendar = parseDate(date);
        // Calendar carries over into the month and year, so adding 1 to the last day of a month
        // gives the first day of the next month.
        calendar.add(Calendar.DATE, days);
        return SchedulingDataDB.sdf.format(calendar.getTime());
    }

    /**
     * 两个日期之间的所有日期，包含首尾；结束早于开始时为空
     */
    public static List<String> getDatesBetween(String startDate, String endDate) {
        List<String> dates = new ArrayList<>();
        // This compares strings, which works only because zero-padded yyyy-MM-dd sorts like the
        // dates. Equal start and end give one entry, and an end before the start gives none. Every
        // step parses the date again.
        for (String date = startDate; date.compareTo(endDate) <= 0; date = addDays(date, 1)) {
            dates.add(date);
        }
        return dates;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The final true asks for filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * GL最大纹理尺寸（EGL14），读取失败时为0
     */
    public static int getMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major and minor version into version[0] and version[1]. On
        // failure the method returns 0 before anything needs releasing.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return 0;
        }
        int[] maxSize = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // The GLES20 query needs a current OpenGL ES 2 context, so the config must support ES 2
        // rendering and pbuffers.
        int[] configAttributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        if (EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            // The 1x1 pbuffer exists only so the context can be made current.
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                // Detaches the context from this thread before the surface and context are
                // destroyed.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglTerminate(display);
        // Stays 0 if no config matched or the context could not be made current.
        return maxSize[0];
    }

    /**
     * GL最大纹理尺寸（EGL10），读取失败时为0
     */
    public static int getMaxTextureSizeCompat() {
        // The same steps through EGL10: the config asks only for pbuffer support, the context gets
        // no attribute list, and the GL10 handle comes from the context.
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!egl.eglInitialize(display, new int[2])) {
            return 0;
        }
        int[] maxSize = new int[1];
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
        int[] count = new int[1];
        int[] configAttributes = {EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE};
        if (egl.eglChooseConfig(display, configAttributes, configs, 1, count) && count[0] > 0) {
            javax.microedition.khronos.egl.EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, null);
            javax.microedition.khronos.egl.EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0], new int[]{EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
            if (egl.eglMakeCurrent(display, surface, surface, context)) {
                ((GL10) context.getGL()).glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
        }
        egl.eglTerminate(display);
        return maxSize[0];
    }
}
