package com.meetme.sweetchat.randochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.firebase.auth.FirebaseAuth;
import com.meetme.sweetchat.randochat.databinding.AppBarHomeBinding;

/**
 * The launcher. A first run goes to onboarding and a start with nobody signed in goes to login;
 * otherwise home shows its toolbar, whose menu opens Favourites, the block list and the language
 * screen.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogActivity writes firstrun=false once the four confirmations are given.
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstrun", true)) {
            startActivity(new Intent(this, DialogActivity.class));
            finish();
            return;
        }
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        AppBarHomeBinding binding = AppBarHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favourites) {
            startActivity(new Intent(this, FavouriteActivity.class));
        } else if (item.getItemId() == R.id.action_block_list) {
            startActivity(new Intent(this, Block.class));
        } else if (item.getItemId() == R.id.action_language) {
            startActivity(new Intent(this, ActivityChangeLanguage.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
