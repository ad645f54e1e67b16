/*
 * Holds the item_languages layout's views: a ConstraintLayout root, an ImageView named
 * iconselected and a TextView named languages. inflate inflates the layout and passes the root to
 * bind. bind finds both children by id, throws on the first missing one, and stores the root a
 * second time as parent. The three-argument inflate takes a parent so the item can get layout
 * params from it without being attached.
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

public final class ItemLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconselected;

  @NonNull
  public final TextView languages;

  /**
   * Same object as rootView; the field name parent does not mean the view's parent in the
   * hierarchy.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconselected, @NonNull TextView languages,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.iconselected = iconselected;
    this.languages = languages;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the item for it; attachment stays a separate,
    // optional step.
    View root = inflater.inflate(R.layout.item_languages, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iconselected is tried before languages, so if both are missing, iconselected is reported.
      id = R.id.iconselected;
      ImageView iconselected = ViewBindings.findChildViewById(rootView, id);
      if (iconselected == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It comes after both lookups, so a missing child
      // is reported before a wrong root type.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemLanguagesBinding((ConstraintLayout) rootView, iconselected, languages, parent);
    }
    // Builds the full resource name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
