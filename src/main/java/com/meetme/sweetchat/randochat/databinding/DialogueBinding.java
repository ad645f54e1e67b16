/*
 * Binds the dialogue layout, a LinearLayout root with two NumberPickers stored as ageTo and
 * agefrom. inflate creates the layout and delegates to bind. bind looks up ageTo first and agefrom
 * second, and throws naming the first one it cannot find. No range or relation between the two
 * pickers is set here; callers configure their values after binding.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

public final class DialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker ageTo;

  @NonNull
  public final NumberPicker agefrom;

  private DialogueBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker ageTo,
      @NonNull NumberPicker agefrom) {
    this.rootView = rootView;
    this.ageTo = ageTo;
    this.agefrom = agefrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate step, so bind sees the
    // layout root.
    View root = inflater.inflate(R.layout.dialogue, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if both pickers are missing, ageTo is the id reported.
      id = R.id.ageTo;
      NumberPicker ageTo = ViewBindings.findChildViewById(rootView, id);
      if (ageTo == null) {
        break missingId;
      }

      id = R.id.agefrom;
      NumberPicker agefrom = ViewBindings.findChildViewById(rootView, id);
      if (agefrom == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new DialogueBinding((LinearLayout) rootView, ageTo, agefrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
