/*
 * Binds the main dashboard layout: fifteen required views under a RelativeLayout root, including a
 * Toolbar, a slider from the autoimageslider library, a floating scan button and several counters.
 * inflate creates the tree and delegates to bind. bind looks up each view in a fixed order and
 * returns the binding only if all are present; otherwise it throws with the resource name of the
 * first missing one.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dornenix.munchhonn.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * The ViewBinding implementation for the {@code activity_main.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
   * a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLuckdrawList;

  @NonNull
  public final LinearLayout btnRedeemedList;

  @NonNull
  public final FloatingActionButton btnScan;

  /**
   * Bound to id btnredeemlist, which is separate from btnRedeemedList. The two fields refer to
   * different views and must not be confused.
   */
  @NonNull
  public final LinearLayout btnredeemlist;

  @NonNull
  public final CardView detailsDashboard;

  @NonNull
  public final ImageView img;

  /**
   * Typed as the library's SliderView. The layout element must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SliderView slider;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. A layout using the
   * platform class would fail with ClassCastException during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalEnrollCard;

  @NonNull
  public final TextView tvGiftReedemed;

  @NonNull
  public final TextView tvLuckyDraw;

  @NonNull
  public final TextView tvNoOfParticipant;

  @NonNull
  public final TextView tvPendingGift;

  @NonNull
  public final TextView tvStockiest;

  @NonNull
  public final TextView tvStockiestMob;

  /**
   * Private; every argument has already passed a null check in bind, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLuckdrawList, @NonNull LinearLayout btnRedeemedList,
      @NonNull FloatingActionButton btnScan, @NonNull LinearLayout btnredeemlist,
      @NonNull CardView detailsDashboard, @NonNull ImageView img, @NonNull SliderView slider,
      @NonNull Toolbar toolbar, @NonNull TextView totalEnrollCard,
      @NonNull TextView tvGiftReedemed, @NonNull TextView tvLuckyDraw,
      @NonNull TextView tvNoOfParticipant, @NonNull TextView tvPendingGift,
      @NonNull TextView tvStockiest, @NonNull TextView tvStockiestMob) {
    this.rootView = rootView;
    this.btnLuckdrawList = btnLuckdrawList;
    this.btnRedeemedList = btnRedeemedList;
    this.btnScan = btnScan;
    this.btnredeemlist = btnredeemlist;
    this.detailsDashboard = detailsDashboard;
    this.img = img;
    this.slider = slider;
    this.toolbar = toolbar;
    this.totalEnrollCard = totalEnrollCard;
    this.tvGiftReedemed = tvGiftReedemed;
    this.tvLuckyDraw = tvLuckyDraw;
    this.tvNoOfParticipant = tvNoOfParticipant;
    this.tvPendingGift = tvPendingGift;
    this.tvStockiest = tvStockiest;
    this.tvStockiestMob = tvStockiestMob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the message after the block can name the view that failed.
    int id;
    // Any lookup returning null breaks out immediately, so later views are never searched. If both
    // toolbar and slider were missing, the message would name slider, because it is looked up
    // first.
    missingId: {
      id = R.id.btnLuckdrawList;
      LinearLayout btnLuckdrawList = rootView.findViewById(id);
      if (btnLuckdrawList == null) {
        break missingId;
      }

      id = R.id.btnRedeemedList;
      LinearLayout btnRedeemedList = rootView.findViewById(id);
      if (btnRedeemedList == null) {
        break missingId;
      }

      id = R.id.btnScan;
      FloatingActionButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnredeemlist;
      LinearLayout btnredeemlist = rootView.findViewById(id);
      if (btnredeemlist == null) {
        break missingId;
      }

      id = R.id.details_dashboard;
      CardView detailsDashboard = rootView.findViewById(id);
      if (detailsDashboard == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_enroll_card;
      TextView totalEnrollCard = rootView.findViewById(id);
      if (totalEnrollCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_reedemed;
      TextView tvGiftReedemed = rootView.findViewById(id);
      if (tvGiftReedemed == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw;
      TextView tvLuckyDraw = rootView.findViewById(id);
      if (tvLuckyDraw == null) {
        break missingId;
      }

      id = R.id.tv_no_of_participant;
      TextView tvNoOfParticipant = rootView.findViewById(id);
      if (tvNoOfParticipant == null) {
        break missingId;
      }

      id = R.id.tv_pending_gift;
      TextView tvPendingGift = rootView.findViewById(id);
      if (tvPendingGift == null) {
        break missingId;
      }

      id = R.id.tv_stockiest;
      TextView tvStockiest = rootView.findViewById(id);
      if (tvStockiest == null) {
        break missingId;
      }

      id = R.id.tv_stockiest_mob;
      TextView tvStockiestMob = rootView.findViewById(id);
      if (tvStockiestMob == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the RelativeLayout cast is the last point
      // that can fail.
      return new ActivityMainBinding((RelativeLayout) rootView, btnLuckdrawList, btnRedeemedList,
          btnScan, btnredeemlist, detailsDashboard, img, slider, toolbar, totalEnrollCard,
          tvGiftReedemed, tvLuckyDraw, tvNoOfParticipant, tvPendingGift, tvStockiest,
          tvStockiestMob);
    }
    // Converts the failing numeric id into its package:type/name string, for example
    // com.dornenix.munchhonn:id/tv_pending_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
