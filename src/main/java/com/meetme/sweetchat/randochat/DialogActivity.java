/*
 * Gates entry to the home screen behind four checkboxes: the getstarted button replaces letsgo
 * only when all four are ticked. Tapping getstarted stores firstrun as false in the PREFERENCE
 * preferences and replaces the whole task with HomeActivity.
 */
package com.meetme.sweetchat.randochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class DialogActivity extends BaseActivity {
    CheckBox check1Box, check2Box, check3Box, check4Box;
    Button getstarted, letsgo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        check1Box= findViewById(R.id.check1);
        check2Box= findViewById(R.id.check2);
        check3Box= findViewById(R.id.check3);
        check4Box= findViewById(R.id.check4);
        letsgo= findViewById(R.id.letsgo);
        getstarted= findViewById(R.id.getstarted);
        getstarted.setOnClickListener(v -> {
            // apply writes the flag in the background, so starting the next screen does not wait
            // for the disk.
            getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                    .edit()
                    .putBoolean("firstrun", false)
                    .apply();
            Intent intent = new Intent(DialogActivity.this,HomeActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they clear this
            // screen and everything under it, so pressing back from HomeActivity does not return
            // here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }




    /**
     * Ignores which box was clicked and reads all four again, so unticking any one box brings
     * letsgo back and hides getstarted.
     */
    public void onCheckboxClicked(View view) {
        boolean checked1 = check1Box.isChecked();
        boolean checked2 = check2Box.isChecked();
        boolean checked3 = check3Box.isChecked();
        boolean checked4 = check4Box.isChecked();

        if (checked1&&checked2&&checked3&&checked4){
            letsgo.setVisibility(View.INVISIBLE);
            getstarted.setVisibility(View.VISIBLE);
        }else{
            letsgo.setVisibility(View.VISIBLE);
            getstarted.setVisibility(View.INVISIBLE);
        }
    }

}
