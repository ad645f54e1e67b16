/*
 * Maps the layout R.layout.chat_item_left, a RelativeLayout, onto fourteen typed child fields.
 * These include an EmojiconTextView, a CircleImageView, image views, a SeekBar and several
 * TextViews grouped inside nested layouts. inflate creates the tree and passes it to bind. bind
 * looks up the fourteen children in a fixed order and either builds the instance or throws, naming
 * the first absent id. The fields are final and set once, so a binding always refers to the one
 * tree it was built from; a different root needs a new bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.sweetchat.randochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class ChatItemLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout innerConst;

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
   * The parameter order mirrors the field declarations, and bind passes its values in that same
   * order. Several parameters share a type (pause and play are both ImageView, and there are five
   * TextViews), so swapping two of them would still compile but bind the wrong views.
   */
  private ChatItemLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout innerConst, @NonNull SeekBar mediaSeekbar,
      @NonNull CircleImageView messageProfileLayout, @NonNull EmojiconTextView messageTextLayout,
      @NonNull ImageView pause, @NonNull ImageView play, @NonNull FrameLayout playPauseLayout,
      @NonNull LinearLayout playerLayout, @NonNull TextView runTime,
      @NonNull FrameLayout seekbarLayout, @NonNull TextView textSeen, @NonNull TextView timeTextLayout,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.image = image;
    this.innerConst = innerConst;
    this.mediaSeekbar = mediaSeekbar;
    this.messageProfileLayout = messageProfileLayout;
    this.messageTextLayout = messageTextLayout;
    this.pause = pause;
    this.play = play;
    this.playPauseLayout = playPauseLayout;
    this.playerLayout = playerLayout;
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
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no container-specific layout params until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only to build the root's layout params. Adding to it happens
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLeftBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, from image first to totalTime last. A layout missing several
    // of these views therefore reports only the earliest in this order.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.innerConst;
      // findChildViewById searches every descendant below the root. So innerConst and the views
      // nested inside it or inside playerLayout are all found from rootView, whatever their depth.
      ConstraintLayout innerConst = ViewBindings.findChildViewById(rootView, id);
      if (innerConst == null) {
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
      // The result is cast to EmojiconTextView. If message_text_layout belongs to another view
      // class, this throws ClassCastException rather than the missing-id error.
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

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException after all fourteen children have been found.
      return new ChatItemLeftBinding((RelativeLayout) rootView, image, innerConst, mediaSeekbar,
          messageProfileLayout, messageTextLayout, pause, play, playPauseLayout, playerLayout,
          runTime, seekbarLayout, textSeen, timeTextLayout, totalTime);
    }
    // Reached only by a break. For example, if everything through run_time is found but
    // seekbar_layout is absent, id holds R.id.seekbar_layout and getResourceName yields a name
    // ending in ":id/seekbar_layout", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
