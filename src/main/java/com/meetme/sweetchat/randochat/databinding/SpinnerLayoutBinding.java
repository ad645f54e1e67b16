/*
 * Wraps the spinner_layout layout: a ConstraintLayout root holding an ImageView found by
 * countryFlags and a TextView found by countryNames. Both inflate overloads end in bind, which
 * searches for the two views in that order and builds the holder only when both exist. Otherwise
 * it throws a NullPointerException naming the first id it could not find. The holder only exposes
 * the views; filling in a flag and name is left to callers.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlags;

  @NonNull
  public final TextView countryNames;

  private SpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlags, @NonNull TextView countryNames) {
    this.rootView = rootView;
    this.countryFlags = countryFlags;
    this.countryNames = countryNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so root is the ConstraintLayout itself; attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the view being searched, so a break reports it. For example, if countryFlags is
    // found but countryNames is not, id holds R.id.countryNames when control leaves the block.
    missingId: {
      id = R.id.countryFlags;
      ImageView countryFlags = ViewBindings.findChildViewById(rootView, id);
      if (countryFlags == null) {
        break missingId;
      }

      id = R.id.countryNames;
      TextView countryNames = ViewBindings.findChildViewById(rootView, id);
      if (countryNames == null) {
        break missingId;
      }

      // Throws ClassCastException if the spinner_layout root is not a ConstraintLayout.
      return new SpinnerLayoutBinding((ConstraintLayout) rootView, countryFlags, countryNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
