/*
 * Binds dialog_img_layout, a RelativeLayout holding two ImageViews, one named back and one named
 * imageView, so callers get them as typed fields. The inflate methods create the tree and hand it
 * to bind. bind looks up back first and then image_view, and stops with a NullPointerException
 * naming the first ID it cannot find.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

public final class DialogImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView;

  private DialogImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.back = back;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it size the root's layout params.
    // addView then attaches the root only on request.
    View root = inflater.inflate(R.layout.dialog_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The XML ID image_view maps to the camel-case field imageView.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This is reached only when both lookups returned views. A root that is not a RelativeLayout
      // fails this cast with a ClassCastException.
      return new DialogImgLayoutBinding((RelativeLayout) rootView, back, imageView);
    }
    // For example, if back is absent, id still holds R.id.back and the exception text ends with
    // ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
