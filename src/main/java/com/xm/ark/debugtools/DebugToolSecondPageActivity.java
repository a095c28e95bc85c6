package com.xm.ark.debugtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemButtonFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemChangeFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.xm.ark.debugtools.view.ButtonItemView;
import com.xm.ark.debugtools.view.ChangeItemView;
import com.xm.ark.debugtools.view.CopyItemView;
import com.xm.ark.debugtools.view.EditItemView;
import com.xm.ark.debugtools.view.SwitchItemView;

import java.util.List;

import unnamed.DebugToolManager;
import unnamed.StringDecryptor;

public class DebugToolSecondPageActivity extends AppCompatActivity {


    private TextView mTvPageTitle;
    private ImageView mIvExit;
    private LinearLayout mLlItemContainer;
    private long debugModelTag;
    private String mPageTitle;
    private DebugModel debugModel;



    public static void start(Context context, DebugModel debugModel) {
        Intent intent = new Intent(context, DebugToolSecondPageActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), debugModel.showTitle);
        intent.putExtra(StringDecryptor.decrypt(""), debugModel.getDebugModelTag());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_tool_second_page);


        debugModelTag = getIntent().getLongExtra(StringDecryptor.decrypt(""), 0);
        mPageTitle = getIntent().getStringExtra(StringDecryptor.decrypt(""));

        initView();
        initData();
        initListener();

        debugModel = DebugToolManager.getInstance(this)
                .getDebugModel(debugModelTag);

        if (debugModel != null) {
            List<DebugModelItem> debugModelItems = debugModel.getDebugModelItems();
            if (debugModelItems != null && debugModelItems.size() > 0) {
                addView(debugModelItems);
            }
        }
    }


    private void addView(List<DebugModelItem> debugModelItems) {
        for (DebugModelItem debugModelItem : debugModelItems) {
            switch (debugModelItem.getItemType()) {
                case EDIT:
                    EditItemView editItemView = new EditItemView(DebugToolSecondPageActivity.this);
                    DebugModelItemEditFac.DebugModelItemEdit debugModelItemEdit = (DebugModelItemEditFac.DebugModelItemEdit) debugModelItem;
                    editItemView.bindModel(debugModelItemEdit);
                    mLlItemContainer.addView(editItemView);
                    break;
                case BUTTON:
                    ButtonItemView buttonItemView = new ButtonItemView(DebugToolSecondPageActivity.this);
                    DebugModelItemButtonFac.DebugModelItemButton debugModelItemButton = (DebugModelItemButtonFac.DebugModelItemButton) debugModelItem;
                    buttonItemView.setItem(debugModelItemButton);
                    mLlItemContainer.addView(buttonItemView);
                    break;
                case CHANGE:
                    ChangeItemView changeItemView = new ChangeItemView(DebugToolSecondPageActivity.this);
                    DebugModelItemChangeFac.DebugModelItemChange debugModelItemChange = (DebugModelItemChangeFac.DebugModelItemChange) debugModelItem;
                    changeItemView.setItem(debugModelItemChange);
                    mLlItemContainer.addView(changeItemView);
                    break;
                case SWITCH:
                    SwitchItemView switchItemView = new SwitchItemView(DebugToolSecondPageActivity.this);
                    DebugModelItemSwitchFac.DebugModelItemSwitch debugModelItemSwitch = (DebugModelItemSwitchFac.DebugModelItemSwitch) debugModelItem;
                    switchItemView.bindModel(debugModelItemSwitch);
                    mLlItemContainer.addView(switchItemView);
                    break;
                case COPY:
                    CopyItemView copyItemView = new CopyItemView(DebugToolSecondPageActivity.this);
                    DebugModelItemCopyFac.DebugModelItemCopy debugModelItemCopy = (DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem;
                    copyItemView.setItem(debugModelItemCopy);
                    mLlItemContainer.addView(copyItemView);
                    break;
            }
        }
    }

    private void initView() {
        mTvPageTitle = (TextView) findViewById(R.id.tv_page_title);
        mIvExit = (ImageView) findViewById(R.id.iv_exit);
        mLlItemContainer = (LinearLayout) findViewById(R.id.ll_item_container);
    }

    private void initData() {
        if (TextUtils.isEmpty(mPageTitle)) {
            mTvPageTitle.setText(StringDecryptor.decrypt(""));
        } else {
            mTvPageTitle.setText(mPageTitle);

        }
    }

    private void initListener() {
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
