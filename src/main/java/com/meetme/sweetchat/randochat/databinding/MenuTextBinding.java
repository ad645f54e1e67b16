/*
 * Wraps the menu_text layout: a LinearLayout root with one TextView found by the id ageRange. The
 * inflate overloads build the view tree and hand its root to bind, which returns the holder or
 * throws a NullPointerException naming the id when that TextView is absent.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

public final class MenuTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageRange;

  private MenuTextBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRange) {
    this.rootView = rootView;
    this.ageRange = ageRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root; when attachToParent is
    // true the view is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ageRange;
      // If no view with this id exists under the root, control breaks out with id still set to
      // R.id.ageRange.
      TextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MenuTextBinding((LinearLayout) rootView, ageRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
