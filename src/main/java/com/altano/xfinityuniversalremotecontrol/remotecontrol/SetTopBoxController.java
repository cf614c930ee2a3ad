package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import android.app.Activity;

// Mode 2's ad network, with the same flow as mode 1's.
public class SetTopBoxController extends TvController {

    public SetTopBoxController(Activity activity) {
        super(activity);
    }
}
