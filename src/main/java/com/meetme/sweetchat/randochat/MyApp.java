package com.meetme.sweetchat.randochat;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meetme.sweetchat.randochat.databinding.LayoutFbNativeBannerBinding;

/**
 * The application. Its ad calls stand in for the ad network, which is not rebuilt: the banner and
 * native slots get a plain placeholder ad, and no interstitial is shown.
 */
public class MyApp extends Application {

    public static void showBanner(FrameLayout container) {
        showNativeBanner(container);
    }

    public static void showNativeBanner(ViewGroup container) {
        container.removeAllViews();
        LayoutFbNativeBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
    }

    public static void showInterstitial(Activity activity) {
    }
}
