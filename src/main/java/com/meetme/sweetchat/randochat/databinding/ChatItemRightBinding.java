/*
 * Maps the layout R.layout.chat_item_right, a RelativeLayout, onto fourteen typed child fields.
 * These include a nested RelativeLayout, an EmojiconTextView, a CircleImageView, image views, a
 * SeekBar, FrameLayouts and TextViews. inflate builds the tree and hands it to bind. bind checks
 * each id in a fixed order and constructs the binding only when all fourteen are present;
 * otherwise it throws, naming the first id not found. Every field is final, so one binding stays
 * tied to the tree it was built from.
 */
package com.meetme.sweetchat.randochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * Differs from the left-side binding in its child set: it has relative and lacks innerConst, so
 * the two cannot be used in place of each other for the same layout.
 */
public final class ChatItemRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SeekBar mediaSeekbar;

  @NonNull
  public final CircleImageView messageProfileLayout;

  @NonNull
  public final EmojiconTextView messageTextLayout;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playPauseLayout;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final FrameLayout seekbarLayout;

  @NonNull
  public final TextView textSeen;

  @NonNull
  public final TextView timeTextLayout;

  @NonNull
  public final TextView totalTime;

  /**
   * bind passes arguments in the order of the field declarations. Because image, pause and play
   * share the ImageView type and five parameters are TextViews, swapping two would compile but
   * bind the wrong views.
   */
  private ChatItemRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull SeekBar mediaSeekbar, @NonNull CircleImageView messageProfileLayout,
      @NonNull EmojiconTextView messageTextLayout, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull FrameLayout playPauseLayout, @NonNull LinearLayout playerLayout,
      @NonNull RelativeLayout relative, @NonNull TextView runTime,
      @NonNull FrameLayout seekbarLayout, @NonNull TextView textSeen,
      @NonNull TextView timeTextLayout, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.image = image;
    this.mediaSeekbar = mediaSeekbar;
    this.messageProfileLayout = messageProfileLayout;
    this.messageTextLayout = messageTextLayout;
    this.pause = pause;
    this.play = play;
    this.playPauseLayout = playPauseLayout;
    this.playerLayout = playerLayout;
    this.relative = relative;
    this.runTime = runTime;
    this.seekbarLayout = seekbarLayout;
    this.textSeen = textSeen;
    this.timeTextLayout = timeTextLayout;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. Attaching happens only through the addView
    // below, which throws a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.chat_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // The order runs from image to totalTime, so only the earliest absent view is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_seekbar;
      SeekBar mediaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekbar == null) {
        break missingId;
      }

      id = R.id.message_profile_layout;
      CircleImageView messageProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageProfileLayout == null) {
        break missingId;
      }

      id = R.id.message_text_layout;
      // The generic lookup's result is cast to EmojiconTextView. A view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      EmojiconTextView messageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLayout == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      FrameLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.relative;
      // relative is a RelativeLayout nested below the root and is found by id like any other
      // child. The root itself is never matched by findChildViewById, so relative is a distinct
      // view from rootView.
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.run_time;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      FrameLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.text_seen;
      TextView textSeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeen == null) {
        break missingId;
      }

      id = R.id.time_text_layout;
      TextView timeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTextLayout == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast requires the top element to be a RelativeLayout, or it throws ClassCastException
      // after all lookups have passed.
      return new ChatItemRightBinding((RelativeLayout) rootView, image, mediaSeekbar,
          messageProfileLayout, messageTextLayout, pause, play, playPauseLayout, playerLayout,
          relative, runTime, seekbarLayout, textSeen, timeTextLayout, totalTime);
    }
    // For example, if everything through text_seen is found but time_text_layout is absent, id
    // holds R.id.time_text_layout and the message ends in ":id/time_text_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
