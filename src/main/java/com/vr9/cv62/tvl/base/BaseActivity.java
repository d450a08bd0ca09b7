/*
 * Base for pages. onCreate sets the subclass layout, binds views with ButterKnife, opens the
 * default n_2 instance and only then calls initView, so initView can use both bound views and
 * realm. onDestroy releases both. The class also provides sizing a view to the status bar height,
 * a press-to-shrink effect, a 500 ms repeat-click guard shared by every page through a static
 * field, and posting MessageEvent codes on the default EventBus.
 */
package com.vr9.cv62.tvl.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import org.greenrobot.eventbus.EventBus;

import h.b.n_2;

/**
 * 所有页面的基类
 */
public abstract class BaseActivity extends BFYBaseActivity {
    //上次响应点击的时间
    public static long lastClickTime = Long.MIN_VALUE / 2;

    public n_2 realm;
    public Unbinder unbinder;

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // Each page holds its own instance, opened here and closed in onDestroy.
        realm = n_2.getDefaultInstance();
        // Runs last because subclasses read bound views and realm inside it.
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }

    /**
     * 将控件高度设为状态栏高度
     */
    public void setStatusHeight(View view) {
        // Looks up the platform dimen by name. When it is absent the id is 0 and the view's height
        // becomes 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        view.setLayoutParams(lp);
    }

    /**
     * 按下时缩小控件
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setScaleX(0.9f);
                v.setScaleY(0.9f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs after the scale change.
            return false;
        });
    }

    /**
     * 500ms内的重复点击返回true
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: with lastClickTime 1000, a call at 1400 gives a gap of 400, so it returns true
        // and keeps 1000; a call at 1500 gives exactly 500, so it returns false and stores 1500.
        // The starting value of Long.MIN_VALUE / 2 makes the first gap huge without overflowing,
        // so the first click is never counted as fast.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent(code, data));
    }

    /**
     * Payload posted by postEventBus; subscribers tell events apart by code and cast data
     * themselves.
     */
    public static class MessageEvent {
        public final int code;
        public final Object data;

        public MessageEvent(int code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
