/*
 * Wraps the scanner screen's layout so callers reach its toolbar, content frame and progress views
 * through typed final fields instead of repeated lookups. Both inflate methods build the view tree
 * from activity_scanner_view and pass it to bind. bind looks up each child by ID in a fixed order
 * and creates the binding object. A missing child stops construction with a NullPointerException
 * naming that ID, so every field of a returned object is non-null. The root must be a FrameLayout,
 * and scannerLayout refers to that same root view rather than to a separate child.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

public final class ActivityScannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final FrameLayout scannerLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull FrameLayout scannerLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.scannerLayout = scannerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply layout params for the root.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // findViewById searches the root and its descendants, and the checks run in this order. When
    // several views are absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // No lookup happens here, because scannerLayout is the root itself. If the layout's root is
      // not a FrameLayout, this cast fails with a ClassCastException before the toolbar is
      // checked.
      FrameLayout scannerLayout = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScannerViewBinding((FrameLayout) rootView, contentFrame, progressBar,
          progressLayout, scannerLayout, toolbar);
    }
    // getResourceName gives the full "package:id/name" form. For example, a missing progress bar
    // yields a message ending in ":id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
