package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /**
     * Builds an explicit intent for the given page class in the test application, so each test
     * only adds its own extras.
     */
    private Intent intent(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page);
    }

    @Test
    public void contactPageShowsCopyrightAndBackCloses() {
        ContactUsActivity page = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("Copyright © Example Studio", page.tv_copyright.getText().toString());
        assertFalse(page.isFinishing());
        // TestSupport.click also runs the main looper, so the back handler has run before
        // isFinishing is checked again.
        TestSupport.click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void imagePageShowsItsTitleAndText() {
        // The src extra is a drawable resource id; the check below only asks that some drawable
        // reached the image view.
        Intent intent = intent(EveryDayImageContentActivity.class).putExtra("title", "早班须知").putExtra("text", "提前十分钟到岗")
                .putExtra("src", R.drawable.ic_selected);
        EveryDayImageContentActivity page = Robolectric.buildActivity(EveryDayImageContentActivity.class, intent).setup().get();
        assertEquals("早班须知", page.tv_title.getText().toString());
        assertEquals("提前十分钟到岗", page.tv_text.getText().toString());
        assertTrue(page.iv_src.getDrawable() != null);
    }

    @Test
    public void longPageGivesImageItsRatio() {
        Intent intent = intent(EveryDayLongActivity.class).putExtra("width", 1080).putExtra("height", 7200)
                .putExtra("src", R.drawable.ic_selected);
        EveryDayLongActivity page = Robolectric.buildActivity(EveryDayLongActivity.class, intent).setup().get();
        // Width 1080 and height 7200 must come back as the string "1080:7200", in
        // ConstraintLayout's width:height ratio form.
        assertEquals("1080:7200", ((ConstraintLayout.LayoutParams) page.iv_src.getLayoutParams()).dimensionRatio);
        // 7200 / 1080 is about 6.67, so the laid-out height must be more than six times the width;
        // this holds only if the ratio was applied in a real layout pass.
        assertTrue(page.iv_src.getHeight() > page.iv_src.getWidth() * 6);
    }
}
