/*
 * Gives typed access to the twelve child views of the layout R.layout.activity_view_user_profile,
 * whose top element is a ScrollView. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id and stops at the first one it cannot find. Only when
 * every lookup succeeds does it call the private constructor, so no instance ever holds a null
 * field. getRoot returns the top view of the same tree that the fields point into.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.meetme.sweetchat.randochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewUserProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final FrameLayout nativebig;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final View statusbelow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * constructor itself stores the references without checking them again.
   */
  private ActivityViewUserProfileBinding(@NonNull ScrollView rootView, @NonNull TextView age,
      @NonNull AppBarLayout barLayout, @NonNull CardView card1, @NonNull TextView country,
      @NonNull ImageView gender, @NonNull CardView infoCard, @NonNull FrameLayout nativebig,
      @NonNull CircleImageView profileImage, @NonNull View statusbelow, @NonNull Toolbar toolbar,
      @NonNull TextView userStatus, @NonNull TextView username) {
    this.rootView = rootView;
    this.age = age;
    this.barLayout = barLayout;
    this.card1 = card1;
    this.country = country;
    this.gender = gender;
    this.infoCard = infoCard;
    this.nativebig = nativebig;
    this.profileImage = profileImage;
    this.statusbelow = statusbelow;
    this.toolbar = toolbar;
    this.userStatus = userStatus;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from any container, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout params are built for that
    // parent's type. Attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_view_user_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. The checks run in field order, so if both age and toolbar are absent, only
    // age is reported.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the views below rootView, not rootView itself. The generic
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of the missing-id error.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.info_Card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.nativebig;
      FrameLayout nativebig = ViewBindings.findChildViewById(rootView, id);
      if (nativebig == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.statusbelow;
      View statusbelow = ViewBindings.findChildViewById(rootView, id);
      if (statusbelow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userStatus;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView. Any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityViewUserProfileBinding((ScrollView) rootView, age, barLayout, card1,
          country, gender, infoCard, nativebig, profileImage, statusbelow, toolbar, userStatus,
          username);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form.
    // For example, if card1 is absent but age and barLayout are found, id holds R.id.card1 and the
    // message ends in ":id/card1". The local String may share the label's name because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
