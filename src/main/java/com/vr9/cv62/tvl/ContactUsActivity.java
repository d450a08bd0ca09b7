package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 联系我们页面
 */
public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;


    /**
     * 初始化布局
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // The text is hard-coded here rather than read from the layout.
        tv_copyright.setText("Copyright © Example Studio");
    }

    /**
     * 界面控件点击事件
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view){
        // Unlike the other pages in this package, this handler has no fast-click check.
        if (view.getId() == R.id.iv_back){
            finish();
        }
    }

    /**
     * 获取当前页面布局 R.layout.xxxxx
     *
     * @return 布局layout
     */
    @Override
    public int getLayout() {
        return R.layout.activity_contact_us;
    }
}
