package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

public class DuplicateDialog extends BaseDialog {
    public TextView titleView;
    public TextView infoView;
    public TextView okButton;
    public String title;
    public String info;
    public View.OnClickListener okClickListener;

    public DuplicateDialog(Context context, String title, String info) {
        super(context);
        this.title = title;
        this.info = info;
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        if (okButton != null) {
            okButton.setOnClickListener(okClickListener);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duplicate_dialog2);
        bindViews();
        initWindow();
        updateContent(title, info);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void bindViews() {
        titleView = (TextView) findViewById(R.id.dialog_title);
        infoView = (TextView) findViewById(R.id.dialog_info);
        okButton = (TextView) findViewById(R.id.okButton);
    }


    public final void updateContent(String title, String info) {
        if (title != null) {
            titleView.setText(title);
        }

        if (info != null) {
            infoView.setText(info);
        }

        if (okClickListener != null) {
            okButton.setOnClickListener(okClickListener);
        }
    }
}
