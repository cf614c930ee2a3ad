/*
 * Robolectric tests of the ModelsDevice grid screen. They check that it lists four titled entries,
 * each with an icon on top, and that a click starts the expected screen with brand and device
 * extras under each preference combination. They also check that back must be pressed twice to
 * leave, and that each target screen sets its title.
 */
package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.altano.xfinityuniversalremotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ModelsDeviceTest {

    /**
     * Stores the boolean under key nmmber in IrC and the int under nmmber in Ads, using commit so
     * both values are saved before the activity is created.
     */
    ModelsDevice start(boolean flag, int mode) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("IrC", 0).edit().putBoolean("nmmber", flag).commit();
        app.getSharedPreferences("Ads", 0).edit().putInt("nmmber", mode).commit();
        return Robolectric.setupActivity(ModelsDevice.class);
    }

    String open(ModelsDevice activity, int position) {
        ((GridView) activity.findViewById(R.id.gridview)).performItemClick(null, position, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives the started class name with its package stripped, then both extras, joined by
        // spaces, or null if nothing started. For example, LocalPowerActivity with Xfinity and TV
        // yields "LocalPowerActivity Xfinity TV".
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("STRING_I_NEED") + " " + intent.getStringExtra("STRING_I_NEED_FOR_DEVICES");
    }

    @Test
    public void gridShowsFourEntriesWithIcons() {
        GridView grid = start(false, 1).findViewById(R.id.gridview);
        String[] titles = {"Xfinity TV", "Saved Remote", "Xfinity Set-top-box", "Privacy Policy"};
        assertEquals(4, grid.getCount());
        for (int i = 0; i < 4; i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            assertEquals(titles[i], cell.getText().toString());
            // Index 1 is the top compound drawable, the slot where GridAdapter puts the icon.
            assertNotNull(cell.getCompoundDrawables()[1]);
        }
    }

    @Test
    public void clickOpensEntryAlongEachRoute() {
        // fresh install: flag off, mode 1
        assertEquals("LocalPowerActivity Xfinity TV", open(Robolectric.setupActivity(ModelsDevice.class), 0));
        assertEquals("SavedRemoteList Xfinity Remote", open(start(false, 2), 1));
        assertEquals("LocalPowerActivity Xfinity Set-top-box", open(start(true, 1), 2));
        assertEquals("Privacy Xfinity Policy", open(start(true, 2), 3));
        // With mode 3, a click starts no activity.
        assertNull(open(start(false, 3), 0));
    }

    @Test
    public void backTwiceLeaves() {
        ModelsDevice activity = start(false, 1);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing() || shadowOf(activity).isTaskMovedToBack());
        // Once the pending delayed tasks have run, the next press only warns again, and it takes
        // the press after that to finish the activity.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void targetScreensOpen() {
        Intent intent = new Intent().putExtra("STRING_I_NEED", "Xfinity").putExtra("STRING_I_NEED_FOR_DEVICES", "TV");
        assertEquals("Xfinity TV", Robolectric.buildActivity(LocalPowerActivity.class, intent).setup().get().getTitle());
        assertEquals("Saved Remote", Robolectric.setupActivity(SavedRemoteList.class).getTitle());
        assertEquals("Privacy Policy", Robolectric.setupActivity(Privacy.class).getTitle());
    }
}
