/*
 * Wraps the nav_header_home layout: a LinearLayout root holding a CircleImageView and two
 * TextViews, found by the ids homeImage, onlinestatus and usernameHome. The inflate overloads
 * build the view tree and pass its root to bind, which looks the three views up in that order and
 * returns a holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, so the layout must declare that view type for
   * this id or the lookup returns the wrong class.
   */
  @NonNull
  public final CircleImageView homeImage;

  @NonNull
  public final TextView onlinestatus;

  @NonNull
  public final TextView usernameHome;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView homeImage,
      @NonNull TextView onlinestatus, @NonNull TextView usernameHome) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.onlinestatus = onlinestatus;
    this.usernameHome = usernameHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout root; when attachToParent is true the view
    // is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search so a break reports the right view. For example, if homeImage is
    // found but onlinestatus is not, id holds R.id.onlinestatus and usernameHome is never
    // searched.
    missingId: {
      id = R.id.homeImage;
      CircleImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.onlinestatus;
      TextView onlinestatus = ViewBindings.findChildViewById(rootView, id);
      if (onlinestatus == null) {
        break missingId;
      }

      id = R.id.usernameHome;
      TextView usernameHome = ViewBindings.findChildViewById(rootView, id);
      if (usernameHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NavHeaderHomeBinding((LinearLayout) rootView, homeImage, onlinestatus, usernameHome
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
