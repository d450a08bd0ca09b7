/*
 * On first launch, detected when no app_version is stored, saves the value of d_2.d() under that
 * key and runs App's third-party initialisation. Every launch then opens AddScheduleActivity and
 * finishes, so this page does not stay on the back stack.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import g.b.a.a.d_2;

/**
 * 启动页：首次启动时记录版本并初始化第三方库，然后进入排班页面
 */
public class SplashActivity extends BFYBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtil.getString("app_version", "").equals("")) {
            PreferenceUtil.put("app_version", d_2.d());
            App.getInstance().initThirdParty();
        }
        AddScheduleActivity.startActivity(this);
        finish();
    }
}
