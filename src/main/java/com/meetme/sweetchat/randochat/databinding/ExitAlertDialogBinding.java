/*
 * Holds the views of the exit_alert_dialog layout: a ConstraintLayout root, two ImageViews
 * (btnCamera and btnGallery) and a description TextView. inflate inflates the layout and then
 * calls bind. bind resolves each child by id in the order btn_camera, btn_gallery, tv_alert_desc,
 * and throws a NullPointerException naming the first missing one. roott is not looked up but is
 * the root itself, so roott and getRoot return the same view.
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

public final class ExitAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGallery;

  /**
   * Same instance as rootView; no separate id is involved.
   */
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvAlertDesc;

  private ExitAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnGallery, @NonNull ConstraintLayout roott,
      @NonNull TextView tvAlertDesc) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.roott = roott;
    this.tvAlertDesc = tvAlertDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is the dialog's own layout and not the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.exit_alert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id at btn_gallery. A failed cast throws
      // ClassCastException and does not reach the missing-view message.
      ConstraintLayout roott = (ConstraintLayout) rootView;

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      return new ExitAlertDialogBinding((ConstraintLayout) rootView, btnCamera, btnGallery, roott,
          tvAlertDesc);
    }
    // id still holds the last attempted lookup, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
