package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// One device's screen, titled by its brand and device word.
public class LocalPowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("STRING_I_NEED")+" "+getIntent().getStringExtra("STRING_I_NEED_FOR_DEVICES"));
    }
}
