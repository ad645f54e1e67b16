/*
 * Holds typed references to the views of the content_home layout. Its root is a ConstraintLayout
 * that holds a LottieAnimationView, a banner FrameLayout, a RecyclerView, an empty-state TextView
 * and a native ad FrameLayout. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a view already inflated from that layout.
 * bind looks up each required child by id and throws if any is absent, so every public field of a
 * returned instance is non-null.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meetme.sweetchat.randochat.R;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView convList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout view;

  private ContentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bannerContainer,
      @NonNull RecyclerView convList, @NonNull TextView emptyView,
      @NonNull FrameLayout nativeAdContainer, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerContainer = bannerContainer;
    this.convList = convList;
    this.emptyView = emptyView;
    this.nativeAdContainer = nativeAdContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed so the inflater can build layout params that fit it,
    // but attachToRoot stays false. Attaching happens separately below, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // names the first missing view. For example, if both banner_container and empty_view are
      // absent, the error reports banner_container.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.conv_list;
      RecyclerView convList = ViewBindings.findChildViewById(rootView, id);
      if (convList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ContentHomeBinding((ConstraintLayout) rootView, animationView, bannerContainer,
          convList, emptyView, nativeAdContainer, view);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
