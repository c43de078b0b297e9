/*
 * Wraps the image-pick layout, exposing only its ConstraintLayout root and no child views. inflate
 * builds the tree and passes it to bind, which only checks the root for null before wrapping it.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

/**
 * The ViewBinding implementation for the {@code activity_image_pick.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityImagePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImagePickBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent supplies LayoutParams, and attaching happens only
    // when attachToParent is true, where a null parent would throw.
    View root = inflater.inflate(R.layout.activity_image_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null view, reported by parameter name, and a
    // root that is not a ConstraintLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImagePickBinding((ConstraintLayout) rootView);
  }
}
