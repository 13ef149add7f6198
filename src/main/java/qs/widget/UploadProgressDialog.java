package qs.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miudrive.kugou.R;

/**
 * Small modal dialog showing the progress (0..100) of an opus upload as a bar and a percentage.
 */
public class UploadProgressDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressText;
    private int progress;

    public UploadProgressDialog(Activity activity) {
        super(activity, R.style.NoActivityBgDialog);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
        layout.setPadding(padding, padding, padding, padding);
        progressText = new TextView(getContext());
        progressText.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(progressText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(progressBar, new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120) * 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setProgress(progress);
    }

    /** Shows the given percentage; kept for when the views are made if the dialog is not shown yet. */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        }
    }
}
