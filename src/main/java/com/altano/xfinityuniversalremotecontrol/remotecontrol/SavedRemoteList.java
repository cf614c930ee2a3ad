package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import android.support.v7.app.AppCompatActivity;

// A screen titled by its manifest label.
public class SavedRemoteList extends AppCompatActivity {
}
