/*
 * Wraps the custom_native_ad_view layout: a LinearLayout root holding a single TemplateView from
 * the native ad templates library. inflate builds the layout and hands its root to bind. bind
 * finds the TemplateView by id and throws if it is absent, so myTemplate is never null on a
 * returned instance.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.meetme.sweetchat.randochat.R;

public final class CustomNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  private CustomNativeAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if requested, happens on the next
    // lines, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.custom_native_ad_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view failure reports my_template.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CustomNativeAdViewBinding((LinearLayout) rootView, myTemplate);
    }
    // Builds the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
