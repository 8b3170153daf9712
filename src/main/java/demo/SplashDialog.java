/*
 * Full-screen, non-cancelable dialog with a horizontal progress bar and a line of tip text, both
 * anchored at the bottom centre. setPercent moves the bar and picks a tip from the array by the
 * share of progress reached; setTips repeats that choice at the current progress, so a new array
 * shows at once.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 启动页：进度条与提示文字
 */
public class SplashDialog extends Dialog {

    private final LinearLayout root;
    private final ProgressBar progressBar;
    private final TextView tipText;
    /**
     * Starts empty, so setPercent shows no tip until setTips supplies some.
     */
    private String[] tips = new String[0];

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, the value given to setPercent is read directly as a percentage.
        progressBar.setMax(100);
        tipText = new TextView(context);
        tipText.setGravity(Gravity.CENTER);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(tipText);
        setContentView(root);
        // Back cannot close it; only dismissSplash or a direct dismiss does.
        setCancelable(false);
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        tipText.setTextColor(color);
    }

    public void setTips(String[] tips) {
        // The array is kept as passed, not copied; it must not be null, because setPercent reads
        // its length.
        this.tips = tips;
        setPercent(progressBar.getProgress());
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /** 进度0-100，提示文字随进度轮换 */
    public void setPercent(int percent) {
        progressBar.setProgress(percent);
        if (tips.length > 0) {
            // Example: with 4 tips, 0–24 shows tips[0], 25–49 tips[1], 50–74 tips[2] and 75–100
            // tips[3]; the min keeps 100 (400/100 = 4) and higher values on the last tip.
            tipText.setText(tips[Math.min(percent * tips.length / 100, tips.length - 1)]);
        }
    }

    public void showTextInfo(boolean show) {
        // GONE also frees the space the text took, leaving the bar alone at the bottom.
        tipText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
