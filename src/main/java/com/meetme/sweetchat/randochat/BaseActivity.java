/*
 * Base activity for the screens below: on create it stores itself in the public context field,
 * then builds a LanguageUtils on itself and calls loadLocale. Subclasses call super.onCreate
 * before setContentView, so this runs before their layouts are inflated.
 */
package com.meetme.sweetchat.randochat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public BaseActivity context;

    LanguageUtils languageUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        this.languageUtils = new LanguageUtils(this );
        languageUtils.loadLocale();

    }
}
