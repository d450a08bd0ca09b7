package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;

/**
 * Stand-in for the BFY SDK's base page: a plain Activity.
 */
public class BFYBaseActivity extends Activity {
}
