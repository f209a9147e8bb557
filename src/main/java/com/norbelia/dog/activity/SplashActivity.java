/*
 * Launch activity with no screen of its own: after base setup it calls AnGuo.startMain with
 * MainActivity as the target.
 */
package com.norbelia.dog.activity;

import android.os.Bundle;

import com.norbelia.dog.MainActivity;
import com.norbelia.total.AnGuo;
import com.norbelia.total.activity.base.AGBaseActivity;

public final class SplashActivity extends AGBaseActivity {
    public static final int composeStability = AGBaseActivity.$stable;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnGuo.INSTANCE.startMain(this, MainActivity.class);
    }
}
