/*
 * Wraps the status_change layout: a LinearLayout root with one EditText found by the id etstatus.
 * The inflate overloads inflate the layout and pass its root to bind, which returns a holder
 * exposing that EditText or throws a NullPointerException naming the id when the field is absent.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

public final class StatusChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etstatus;

  private StatusChangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etstatus) {
    this.rootView = rootView;
    this.etstatus = etstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs; when attachToParent is
    // true the view is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.status_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etstatus;
      // A null result breaks out with id still R.id.etstatus, which the message below turns into a
      // resource name.
      EditText etstatus = ViewBindings.findChildViewById(rootView, id);
      if (etstatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new StatusChangeBinding((LinearLayout) rootView, etstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
