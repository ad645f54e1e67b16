package com.meetme.sweetchat.randochat;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the picture at the URL given under the "image" extra.
 */
public class ViewImage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        ImageView image = findViewById(R.id.image);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }
}
