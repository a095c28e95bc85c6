package com.lorvaria.cleaner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.defianttech.diskdiggerpro.R;

import unnamed.StringDecryptor;

@SuppressWarnings("all")
public final class DialogChargeFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivChargeFinished;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChargeTips1;

  @NonNull
  public final TextView tvChargeTips2;

  @NonNull
  public final TextView tvChargeTips3;

  @NonNull
  public final TextView tvChargeTips4;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEstimateUseTimeLeft;

  @NonNull
  public final TextView tvEstimateUseTimeRight;

  @NonNull
  public final TextView tvTitle;

  private DialogChargeFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView ivChargeFinished,
      @NonNull ImageView ivClose, @NonNull TextView tvChargeTips1, @NonNull TextView tvChargeTips2,
      @NonNull TextView tvChargeTips3, @NonNull TextView tvChargeTips4,
      @NonNull TextView tvConfirm, @NonNull TextView tvEstimateUseTimeLeft,
      @NonNull TextView tvEstimateUseTimeRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivChargeFinished = ivChargeFinished;
    this.ivClose = ivClose;
    this.tvChargeTips1 = tvChargeTips1;
    this.tvChargeTips2 = tvChargeTips2;
    this.tvChargeTips3 = tvChargeTips3;
    this.tvChargeTips4 = tvChargeTips4;
    this.tvConfirm = tvConfirm;
    this.tvEstimateUseTimeLeft = tvEstimateUseTimeLeft;
    this.tvEstimateUseTimeRight = tvEstimateUseTimeRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.discernandroid.server.ctsconfig.R.layout.oah3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_dialog;
      ConstraintLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.ffh3;
      ImageView ivChargeFinished = rootView.findViewById(id);
      if (ivChargeFinished == null) {
        break missingId;
      }

      id = com.xm.ark.kuaishoucore.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.ersth3;
      TextView tvChargeTips1 = rootView.findViewById(id);
      if (tvChargeTips1 == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.erst5t;
      TextView tvChargeTips2 = rootView.findViewById(id);
      if (tvChargeTips2 == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.ersty7;
      TextView tvChargeTips3 = rootView.findViewById(id);
      if (tvChargeTips3 == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.erstkd;
      TextView tvChargeTips4 = rootView.findViewById(id);
      if (tvChargeTips4 == null) {
        break missingId;
      }

      id = iwangzha.com.novel.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.er8n_p;
      TextView tvEstimateUseTimeLeft = rootView.findViewById(id);
      if (tvEstimateUseTimeLeft == null) {
        break missingId;
      }

      id = com.discernandroid.server.ctsconfig.R.id.er8nwp;
      TextView tvEstimateUseTimeRight = rootView.findViewById(id);
      if (tvEstimateUseTimeRight == null) {
        break missingId;
      }

      id = iwangzha.com.novel.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChargeFinishedBinding((ConstraintLayout) rootView, clDialog,
          ivChargeFinished, ivClose, tvChargeTips1, tvChargeTips2, tvChargeTips3, tvChargeTips4,
          tvConfirm, tvEstimateUseTimeLeft, tvEstimateUseTimeRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("").concat(missingId));
  }
}
