/*
 * Binds the fb_native_banner_view layout, a CardView root with a LinearLayout named
 * templateContainer inside. bind casts the root first and then looks up templateContainer,
 * throwing if it is not found. inflate inflates the layout and forwards the root to bind.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

public final class FbNativeBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView again, reachable under this name as well as through getRoot.
   */
  @NonNull
  public final CardView maincontainer;

  @NonNull
  public final LinearLayout templateContainer;

  private FbNativeBannerViewBinding(@NonNull CardView rootView, @NonNull CardView maincontainer,
      @NonNull LinearLayout templateContainer) {
    this.rootView = rootView;
    this.maincontainer = maincontainer;
    this.templateContainer = templateContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root that bind casts.
    View root = inflater.inflate(R.layout.fb_native_banner_view, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is set. A root that is not a CardView throws ClassCastException
      // here, and the missing-view message below can only follow the templateContainer lookup,
      // where id has been assigned.
      CardView maincontainer = (CardView) rootView;

      id = R.id.templateContainer;
      // Only a descendant of the card matches; the card itself is not searched as a candidate.
      LinearLayout templateContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      return new FbNativeBannerViewBinding((CardView) rootView, maincontainer, templateContainer);
    }
    // Reached only when templateContainer is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
