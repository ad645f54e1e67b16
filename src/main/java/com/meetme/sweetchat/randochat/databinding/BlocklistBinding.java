/*
 * Wraps the layout R.layout.blocklist, a ConstraintLayout containing a CircleImageView, an
 * ImageView, a TextView and a plain View. bind resolves those four children by id and throws on
 * the first absent one. inflate creates the tree, adds it to a parent if asked, and then binds it.
 * The root itself is exposed twice, as getRoot and as selectUser.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlocklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * The same object as rootView, because bind assigns the root here rather than searching for it.
   * A listener or setting applied through either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout selectUser;

  @NonNull
  public final ImageView unblock;

  @NonNull
  public final TextView username;

  @NonNull
  public final View view;

  private BlocklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull ConstraintLayout selectUser,
      @NonNull ImageView unblock, @NonNull TextView username, @NonNull View view) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.selectUser = selectUser;
    this.unblock = unblock;
    this.username = username;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlocklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.blocklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlocklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in, and findChildViewById would not
      // return it anyway since it searches only below the root. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before unblock is looked up.
      ConstraintLayout selectUser = (ConstraintLayout) rootView;

      id = R.id.unblock;
      ImageView unblock = ViewBindings.findChildViewById(rootView, id);
      if (unblock == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view;
      // The declared type is plain View, so any view class carrying this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BlocklistBinding((ConstraintLayout) rootView, profileImage, selectUser, unblock,
          username, view);
    }
    // For example, with profile_image present but unblock absent, id holds R.id.unblock and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
