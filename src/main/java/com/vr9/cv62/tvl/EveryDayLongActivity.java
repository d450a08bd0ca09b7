/*
 * Shows a tall image from a resource id, with its aspect ratio taken from the "width" and "height"
 * Intent extras. applyImageRatio sets the ratio on the ImageView's constraint layout params. On
 * systems older than O, when the image is more than five times taller than wide, it decodes the
 * bitmap and scales it down to the largest height getMaxBitmapHeight reports.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.util.CommonUtil;

@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    /**
     * The width must be non-zero, since the integer division in the length check would throw
     * otherwise.
     */
    public final void applyImageRatio(int width, int height, int src) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // The ratio is written as "w:h"; for example, 500 and 3000 give "500:3000". The check
        // below uses integer division, so 3000/500 = 6 qualifies, but a ratio of 5.9 truncates to
        // 5 and does not.
        lp.dimensionRatio = width + ":" + height;

        // 低版本系统上的超长图片按最大可显示高度缩小后再显示
        if (height / width > 5 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), src);
            // Max height comes from the GPU texture size limit, which bounds how tall a bitmap can
            // be drawn.
            int maxHeight = getMaxBitmapHeight();
            if (bitmap.getHeight() > maxHeight) {
                // The width is scaled to keep the aspect ratio. For a 1000x10000 bitmap with a
                // 4096 limit, the width is 1000*4096/10000 = 409 (integer), so the new size is
                // 409x4096.
                int scaledWidth = bitmap.getWidth() * maxHeight / bitmap.getHeight();
                bitmap = CommonUtil.scaleBitmap(bitmap, scaledWidth, maxHeight);
            }
            iv_src.setImageBitmap(bitmap);
        } else {
            iv_src.setImageResource(src);
        }
        // The updated ratio takes effect only once the params are set back on the view.
        iv_src.setLayoutParams(lp);
    }

    /**
     * API N and later use one texture size query and older versions use a compat one.
     */
    public final int getMaxBitmapHeight() {
        int maxHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            maxHeight = CommonUtil.getMaxTextureSize();
        } else {
            maxHeight = CommonUtil.getMaxTextureSizeCompat();
        }
        // A result of 0 means the size could not be read, so 4096 is used as the fallback height.
        if (maxHeight == 0) {
            maxHeight = 4096;
        }
        return maxHeight;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        if (getIntent() != null) {
            // Missing extras default to 0, so width, height and src all depend on the caller
            // setting them.
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);
            applyImageRatio(width, height, src);
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_long;
    }
}
