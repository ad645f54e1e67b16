package com.meetme.sweetchat.randochat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

/**
 * Shows the privacy policy over the sign-up form; Back and Up return to the form as it was.
 */
public class ActivityPrivacyPolicy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.privacy_policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
