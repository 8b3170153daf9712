/*
 * Builds and shows a dialog with an optional title bar, a body text and a row of two buttons,
 * using BaseDialog's buildView and bindView hooks. The constructor creates the child views and
 * picks the width ratio. buildView puts them into a rounded vertical layout and attaches the click
 * listeners. bindView copies the public text and style fields onto the views, so changes to those
 * fields appear only when bindView runs. The static accessors let same-package listener objects
 * reach the private callbacks and the dismissal.
 */
package com.hn.cc.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class AdDialogView extends BaseDialog {
    /**
     * Used in dp, both as the padding of the header and body and as the corner radius of the
     * rounded background.
     */
    private static final int DEFAULT_SIZE = 10;
    private static final String LOOKUP_KEY_1;
    private static final String LOOKUP_KEY_2;
    private static final String LOOKUP_KEY_3;
    private static final String LOOKUP_KEY_4;
    /**
     * Kept for dpToPx and for creating the separator view in buildView.
     */
    private Context context;
    private LinearLayout rootLayout;
    private RelativeLayout headerLayout;
    private RelativeLayout bodyLayout;
    private FocusTextView focusTextView;
    private ImageView iconView;
    private TextView contentTextView;
    private View contentView;
    private View spacerView;
    private LinearLayout buttonLayout;
    private TextView leftButtonView;
    private TextView rightButtonView;
    private View separatorView;
    /**
     * The public fields below are read by buildView and bindView; the text sizes go to
     * TextView.setTextSize, so they are in sp.
     */
    public String titleText;
    public float titleTextSize = 17.0f;
    public int titleColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public int titleBackgroundColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    /**
     * Read by bindView and onBackPressed; setDialogCancelable also updates the Dialog flag right
     * away.
     */
    public boolean cancelable = true;
    /**
     * Caps the body text in bindView; longer text is cut off after two lines by default.
     */
    public int maxLines = 2;
    public String buttonText = ByteStringCodec.decode(new byte[]{}, new byte[]{});
    public float subtitleTextSize = 17.0f;
    public int subtitleColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public int subtitleBackgroundColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public String subtitleText = ByteStringCodec.decode(new byte[]{}, new byte[]{});
    public float bodyTextSize = 17.0f;
    public int bodyColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public int bodyBackgroundColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public int buttonColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public String footerText = ByteStringCodec.decode(new byte[]{}, new byte[]{});
    public float footerTextSize = 22.0f;
    public int footerColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    /**
     * Both callbacks stay null until a setter runs, and they are read only through the static
     * accessors.
     */
    private CompleteCallback leftCallback = null;
    private CompleteCallback rightCallback = null;
    public float captionTextSize = 10.0f;
    public int captionColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public int captionBackgroundColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    public int dividerColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));
    /**
     * In dp, this sets both the horizontal separator's height and the vertical spacer's width: 1
     * dp at density 3.0 gives (int)(3.0 + 0.5) = 3 px.
     */
    public float dividerHeight = 1.0f;
    public int dividerBackgroundColor = Color.parseColor(ByteStringCodec.decode(new byte[]{}, new byte[]{}));

    static {
        JFHgUnVp.int_(185);
        LOOKUP_KEY_1 = ByteStringCodec.decode(new byte[]{}, new byte[]{});
        LOOKUP_KEY_2 = ByteStringCodec.decode(new byte[]{}, new byte[]{});
        LOOKUP_KEY_3 = ByteStringCodec.decode(new byte[]{}, new byte[]{});
        LOOKUP_KEY_4 = ByteStringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Gives same-package code the private right callback, which is null if setRightCallback was
     * never called.
     */
    static CompleteCallback access$5100(AdDialogView dialog) {
        return dialog.rightCallback;
    }

    /**
     * Lets same-package code dismiss the dialog, because dismissDialog is private.
     */
    static void access$5200(AdDialogView dialog) {
        dialog.dismissDialog();
    }

    static CompleteCallback access$5300(AdDialogView dialog) {
        return dialog.leftCallback;
    }

    public void showDialog() {
        show();
    }

    public void setLeftCallback(CompleteCallback click) {
        this.leftCallback = click;
    }

    public void setRightCallback(CompleteCallback click) {
        this.rightCallback = click;
    }

    public AdDialogView(Context context) {
        super(context);
        this.context = context;
        // Half the screen width on wide screens, as decided by DrawableFactory.isWideScreen, and
        // 88 percent otherwise.
        setWidthRatio(DrawableFactory.isWideScreen(context) ? 0.5f : 0.88f);
        this.rootLayout = new LinearLayout(context);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.headerLayout = new RelativeLayout(context);
        this.bodyLayout = new RelativeLayout(context);
        // Only the views are created here; buildView adds layout params and listeners and relies
        // on all of these fields being non-null.
        this.focusTextView = new FocusTextView(context);
        this.focusTextView.setGravity(Gravity.CENTER);
        this.iconView = new ImageView(context);
        this.contentTextView = new TextView(context);
        this.spacerView = new View(context);
        this.buttonLayout = new LinearLayout(context);
        this.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.leftButtonView = new TextView(context);
        this.rightButtonView = new TextView(context);
        this.leftButtonView.setGravity(Gravity.CENTER);
        this.rightButtonView.setGravity(Gravity.CENTER);
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * A null or empty title leaves the header out of the layout entirely.
     */
    private boolean hasTitle() {
        return titleText != null && titleText.length() > 0;
    }

    @Override // com.hn.cc.ads.BaseDialog
    public View buildView() {
        // With 10 dp at density 2.0, this gives 20 px of padding on each side.
        int padding = dpToPx(DEFAULT_SIZE);
        rootLayout.setBackground(DrawableFactory.roundRect(bodyBackgroundColor, dpToPx(DEFAULT_SIZE)));
        headerLayout.setBackgroundColor(titleBackgroundColor);
        headerLayout.setPadding(padding, padding, padding, padding);
        // The title spans the full width, and the 24 dp icon is aligned right and centred
        // vertically over its right end.
        headerLayout.addView(focusTextView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(dpToPx(24), dpToPx(24));
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        headerLayout.addView(iconView, iconParams);
        iconView.setOnClickListener(new CloseIconClickListener(this));
        bodyLayout.setBackgroundColor(subtitleBackgroundColor);
        bodyLayout.setPadding(padding, padding, padding, padding);
        bodyLayout.addView(contentTextView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The body layout is what gets added to the root, through this alias.
        contentView = bodyLayout;
        // Only the separator is created anew here; the other children come from the constructor
        // and would already have a parent, so buildView must run only once per instance.
        separatorView = new View(context);
        separatorView.setBackgroundColor(dividerColor);
        spacerView.setBackgroundColor(dividerBackgroundColor);
        // Both buttons take weight 1, so they share the row equally at 48 dp tall, with the spacer
        // between them.
        buttonLayout.addView(leftButtonView, new LinearLayout.LayoutParams(0, dpToPx(48), 1));
        buttonLayout.addView(spacerView, new LinearLayout.LayoutParams(dpToPx(dividerHeight), LinearLayout.LayoutParams.MATCH_PARENT));
        buttonLayout.addView(rightButtonView, new LinearLayout.LayoutParams(0, dpToPx(48), 1));
        leftButtonView.setOnClickListener(new LeftButtonClickListener(this));
        rightButtonView.setOnClickListener(new RightButtonClickListener(this));
        // Root order is the optional header, then the body, the separator and the button row.
        if (hasTitle()) {
            rootLayout.addView(headerLayout);
        }
        rootLayout.addView(contentView);
        rootLayout.addView(separatorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(dividerHeight)));
        rootLayout.addView(buttonLayout);
        return rootLayout;
    }

    public void setButtonColor(int color) {
        this.buttonColor = color;
    }

    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        setCancelable(cancelable);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    public int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override // com.hn.cc.ads.BaseDialog
    public void bindView() {
        focusTextView.setText(titleText);
        focusTextView.setTextSize(titleTextSize);
        focusTextView.setTextColor(titleColor);
        // Keeps the title on one line whatever its length.
        focusTextView.setSingleLine(true);
        contentTextView.setText(subtitleText);
        contentTextView.setTextSize(subtitleTextSize);
        contentTextView.setTextColor(subtitleColor);
        contentTextView.setMaxLines(maxLines);
        // The left button takes footerText with bodyTextSize and bodyColor, and the right button
        // takes buttonText with buttonColor, so setButtonColor affects only the right button.
        leftButtonView.setText(footerText);
        leftButtonView.setTextSize(bodyTextSize);
        leftButtonView.setTextColor(bodyColor);
        rightButtonView.setText(buttonText);
        rightButtonView.setTextSize(bodyTextSize);
        rightButtonView.setTextColor(buttonColor);
        // Applies the field again in case it was assigned directly rather than through
        // setDialogCancelable.
        setCancelable(cancelable);
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            dismissDialog();
        }
    }
}
