package com.meetme.sweetchat.randochat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Saves the language picked on the language screen and applies it to the default locale and to
 * the given context's resources.
 */
public class LanguageUtils {
    private final Context context;

    public LanguageUtils(Context context) {
        this.context = context;
    }

    public void setAppLocale(String languageCode) {
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit()
                .putString("My_Lang", languageCode)
                .apply();
        applyLocale(languageCode);
    }

    /** Applies the saved language; with none saved the device's language stays. */
    public void loadLocale() {
        SharedPreferences preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String languageCode = preferences.getString("My_Lang", "");
        if (!languageCode.isEmpty()) {
            applyLocale(languageCode);
        }
    }

    private void applyLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
