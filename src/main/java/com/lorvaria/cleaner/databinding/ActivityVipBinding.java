package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import unnamed.StringDecryptor;

/**
 * View binding for activity_vip: each view with an id, looked up once by bind.
 */
@SuppressWarnings("all")
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final FrameLayout flCoundTime;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llFreePlayAd;

  @NonNull
  public final NewDeepCleanView newdeepcleanview;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayAgreementDesc;

  @NonNull
  public final TextView tvPrice;

  private ActivityVipBinding(@NonNull FrameLayout rootView,
      @NonNull Banner banner,
      @NonNull CheckBox cbAgreement,
      @NonNull FrameLayout flButton,
      @NonNull FrameLayout flCoundTime,
      @NonNull CircleIndicator indicator,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llFreePlayAd,
      @NonNull NewDeepCleanView newdeepcleanview,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvCountDown,
      @NonNull TextView tvOldPrice,
      @NonNull TextView tvPayAgreementDesc,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbAgreement = cbAgreement;
    this.flButton = flButton;
    this.flCoundTime = flCoundTime;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.llFreePlayAd = llFreePlayAd;
    this.newdeepcleanview = newdeepcleanview;
    this.tvAgreement = tvAgreement;
    this.tvCountDown = tvCountDown;
    this.tvOldPrice = tvOldPrice;
    this.tvPayAgreementDesc = tvPayAgreementDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds by hand, so the inflated root rather than the parent is what
    // gets bound.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was absent.
    int id;
    // Every listed view is required; the first one absent breaks out and bind throws instead of
    // returning.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.fl_button;
      FrameLayout flButton = rootView.findViewById(id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.fl_cound_time;
      FrameLayout flCoundTime = rootView.findViewById(id);
      if (flCoundTime == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_free_play_ad;
      LinearLayout llFreePlayAd = rootView.findViewById(id);
      if (llFreePlayAd == null) {
        break missingId;
      }

      id = R.id.newdeepcleanview;
      NewDeepCleanView newdeepcleanview = rootView.findViewById(id);
      if (newdeepcleanview == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement_desc;
      TextView tvPayAgreementDesc = rootView.findViewById(id);
      if (tvPayAgreementDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityVipBinding((FrameLayout) rootView, banner, cbAgreement, flButton, flCoundTime, indicator, ivClose, llAgreement, llFreePlayAd, newdeepcleanview, tvAgreement, tvCountDown, tvOldPrice, tvPayAgreementDesc, tvPrice);
    }
    // Resource name of the absent view, e.g. com.lorvaria.cleaner:id/tv_price, added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("").concat(missingId));
  }
}
