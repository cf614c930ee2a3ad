/*
 * Shows a grid of four menu entries and opens the tapped entry's target screen, passing the brand
 * string and the last word of the entry's title. onCreate reads a boolean flag from the "IrC"
 * preferences before calling setupMode, which reads an integer mode from the "Ads" preferences and
 * builds a TvController or SetTopBoxController. The click listener uses that same flag and mode to
 * choose between a controller and a plain Intent. Leaving takes two back presses within two
 * seconds.
 */
package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.altano.xfinityuniversalremotecontrol.R;

import java.util.ArrayList;

public class ModelsDevice extends AppCompatActivity {

    /**
     * Grid positions index straight into this list, so the order of the add calls decides which
     * entry each tap opens.
     */
    ArrayList<MenuItem> items =new ArrayList<>();
    TvController tvController;
    SetTopBoxController setTopBoxController;
    /**
     * Only the click listener sets this, just before it is passed to a controller.
     */
    Boolean itemClicked=false;

    int mode;
    Boolean storedFlag;

    int storedMode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);

        SharedPreferences preferences = getSharedPreferences("IrC",MODE_PRIVATE);
        // Must be read before setupMode runs, because setupMode branches on this flag.
        storedFlag = preferences.getBoolean("nmmber",false);
        setupMode();
        items.add(new MenuItem(getString(R.string.brand)+" TV",R.drawable.ic_tv, LocalPowerActivity.class));
        items.add(new MenuItem("Saved Remote",R.drawable.save, SavedRemoteList.class));
        items.add(new MenuItem(getString(R.string.brand)+" Set-top-box",R.drawable.settopbox, LocalPowerActivity.class));
        items.add(new MenuItem("Privacy Policy",R.drawable.ic_data_usage_black_24dp, Privacy.class));
        GridAdapter gridAdapter = new GridAdapter(this,items,R.layout.grade);

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                itemClicked=true;
                Class targetClass = items.get(position).getTarget();
                String title = items.get(position).getTitle();
                // For the entry brand + " TV" the last word is "TV"; for "Saved Remote" it is
                // "Remote".
                String[]  words =  title.split(" ");
                String brand =  getString(R.string.brand);
                // the last word of the title names the device type
                String device =words[words.length - 1];
                Log.v(">>>>>>","test" + mode);

                

               // A controller is only used when setupMode built one for this flag and mode. Any
               // mode other than 1 or 2 makes the tap do nothing.
               if(storedFlag){
                   switch (mode){
                       case 1:
                           tvController.showAndLaunch(targetClass,itemClicked,brand,device);
                           break;
                       case 2:
                           setTopBoxController.showAndLaunch(targetClass,itemClicked,brand,device);
                           break;

                   }

               }else{
                   switch (mode){
                       case 1:
                           // With the flag off, mode 1 has no TvController (setupMode builds
                           // none), so the target is started directly with the brand and device as
                           // extras.
                           Intent intent = new Intent(ModelsDevice.this, targetClass);
                           intent.putExtra("STRING_I_NEED",brand);
                           intent.putExtra("STRING_I_NEED_FOR_DEVICES",device);
                           startActivity(intent);
                           break;

                       case 2:
                           Log.v(">>>>>>>>"," "+targetClass +" " + brand + " "+device);
                          // This relies on setupMode having built setTopBoxController for mode 2
                          // with the flag off.
                          setTopBoxController.launch(targetClass,itemClicked,brand,device);
                           break;

                   }

               }

            }
        });
    }
    // reads the stored mode and prepares the matching controller
    public void setupMode(){
        findViewById(R.id.getView);
        SharedPreferences preferencesAds = getSharedPreferences("Ads",MODE_PRIVATE);
        // This is 0 when the key was never stored; then the default of 1 below applies. A stored
        // value is read back unchanged.
        storedMode =preferencesAds.getInt("nmmber",0);
        if (storedMode==0){
            storedMode =preferencesAds.getInt("nmmber",1);
        }
        mode = storedMode;

        // With the flag on, either controller may be built; with it off, only mode 2 gets one.
        // Each built controller is loaded at once so it is ready before any tap.
        if (storedFlag){
            switch (mode){

                case 1:
                    tvController = new TvController(this);
                    tvController.load();
                    break;
                case 2:
                    setTopBoxController = new SetTopBoxController(this);
                    setTopBoxController.load();
                    break;

            }
        }else {
            switch (mode){

                case 2:
                    setTopBoxController = new SetTopBoxController(this);
                    setTopBoxController.load();
                    break;


            }
        }
            }

    /**
     * Set by the first back press and cleared two seconds later, so a second press counts only
     * inside that window.
     */
    private boolean exitPending = false;
    @Override
    public void onBackPressed() {

        if (exitPending) {
            // The task goes to the background before this activity finishes.
            moveTaskToBack(true);
            finish();
        }else{
            Toast.makeText(this,"Please click BACK again to exit",Toast.LENGTH_SHORT).show();
            exitPending=true;
            // The delayed reset runs on the thread that created the Handler, here the main thread,
            // so it does not race the check above.
            new Handler().postDelayed(() -> exitPending=false, 2000);
        }

    }
}
