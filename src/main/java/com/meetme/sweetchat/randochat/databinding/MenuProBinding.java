/*
 * Wraps the menu_pro layout: a LinearLayout root holding one ImageView looked up by the id
 * menu_img, the same id MenuImgBinding uses in its own layout. Each inflate overload ends in bind,
 * which returns the holder or throws naming the view it could not find.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

public final class MenuProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImg;

  private MenuProBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImg) {
    this.rootView = rootView;
    this.menuImg = menuImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true attachToParent
    // then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.menu_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.menu_img;
      // On failure id is left as R.id.menu_img, which the message below resolves to a resource
      // name.
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      // The cast requires the menu_pro root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new MenuProBinding((LinearLayout) rootView, menuImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
