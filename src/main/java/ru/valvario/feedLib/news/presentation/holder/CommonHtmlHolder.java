/*
 * Renders an HTML text block as tappable spans, with an optional picture that the text wraps
 * around. Once Picasso has loaded the picture, the callback makes the ImageView a third of the
 * screen width, keeping its aspect ratio. It then snaps the height to a whole number of text lines
 * and sets a leading-margin span so the first lines start to the right of the image. These steps
 * share the ImageView layout params and must run in that order, because each one reads the sizes
 * the one before it wrote. defaultLineSpacing is the line-height multiplier used in every step.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.valvario.feedLib.CommonHtmlBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.CommonHtmlBodyPart;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;
import ru.valvario.feedLib.utils.StringUtils;

public class CommonHtmlHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "CommonHtmlHolder";

    private TextView textView;
    private ImageView imageView;
    private Context mContext;
    private double newImageWidth;
    private float imageProportions;
    private float defaultLineSpacing;

    public CommonHtmlHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        textView = (TextView) itemView.findViewById(R.id.tvText);
        imageView = (ImageView) itemView.findViewById(R.id.ivPicture);

        // The resource is read as a plain float multiplier rather than as a dimension in pixels.
        TypedValue outValue = new TypedValue();
        mContext.getResources().getValue(R.dimen.text_line_default_spacing, outValue, true);
        defaultLineSpacing = outValue.getFloat();

    }

    public void bind(CommonHtmlBlock item, NewsBlockAdapter.OnSpanClickListener listener) {
        CommonHtmlBodyPart bodyPart = (CommonHtmlBodyPart) item.getBodyPart();

        // A missing body part, or HTML that reduces to blank text such as only tags and
        // whitespace, hides both views.
        if (bodyPart == null || Html.fromHtml(bodyPart.getBody()).toString().trim().isEmpty()) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

        } else {

            // Clickable spans only receive taps once LinkMovementMethod is set on the view.
            textView.setText(StringUtils.getSpannableWithRbcSpans(bodyPart.getBody(), listener), TextView.BufferType.SPANNABLE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            if (bodyPart.getPicture() != null) {

                imageView.setVisibility(View.VISIBLE);
                // Text is wrapped around the picture once it has loaded
                Picasso.get()
                        .load(bodyPart.getPicture().getUrl())
                        .noFade()
                        .placeholder(R.drawable.placeholder)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Runs only on success; on error the view keeps the placeholder
                                // and the text gets no margin.
                                scaleImage(imageView);
                                imageScaleComputing();
                                CommonHtmlHolder.this.onImageResizedFlow();
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });

            } else {
                // Cancelling keeps a request from an earlier bind of this recycled holder from
                // filling the hidden view.
                Picasso.get().cancelRequest(imageView);
                imageView.setVisibility(View.GONE);
            }
        // Reached for every non-empty body; the text margin, if any, is applied later in the load
        // callback.
        textView.setVisibility(View.VISIBLE);
        }
    }

    private void imageScaleComputing() {
        // Snaps the height to whole text rows: with height 300, text size 40 and spacing 1.2,
        // round(7.5)=8 rows, so 8*40*1.2/300 gives a factor of 1.28 and height 384.
        float coeff = Math.round(imageView.getLayoutParams().height / textView.getTextSize()) * textView.getTextSize() * defaultLineSpacing / (float) imageView.getLayoutParams().height;
        // Compound assignment on an int truncates the float product back to an int; width scales
        // by the same factor, which keeps the proportions.
        imageView.getLayoutParams().height *= coeff;
        imageView.getLayoutParams().width *= coeff;


    }

    private void onImageFlow() {
        Log.v(TAG, "ImageView test: real width of the image before operations with text " + imageView.getDrawable().getIntrinsicWidth());

        int offset = (int) (imageView.getDrawable().getIntrinsicWidth() + (defaultLineSpacing - 1.0f) * textView.getTextSize());
        int numberOfLines = Math.round(imageView.getDrawable().getIntrinsicHeight() / (textView.getTextSize() * defaultLineSpacing));

        SpannableString string = new SpannableString(textView.getText());
        string.setSpan(new MyLeadingMarginSpan2(numberOfLines, offset), 0, string.length(), 0);
        textView.setText(string);
    }

    /**
     * Builds the wrap from the final image size. The margin is the image width plus half a text
     * size. The line count is the number of spaced text lines the image height covers. The span
     * reaches only as far as the characters that those narrowed lines are estimated to hold.
     */
    private void onImageResizedFlow() {

        int padding_left = (int) mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_left);
        int padding_right = (int) mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_right);

        int deviceResolutionX = displayWidth();

        int offset = (int) (imageView.getLayoutParams().width + textView.getTextSize() * 0.5);
        // Assumes each character is about half the text size wide: for a 1080 px screen, 48 px
        // paddings, image width 360 and text size 40, offset is 380 and (1080-96-380)/20 = 30.2,
        // giving 30 characters per line.
        int numberForColumn = (int) ((deviceResolutionX - padding_left - padding_right - offset) / (textView.getTextSize() * 0.5));
        // With height 384, text size 40 and spacing 1.2, 384/48 gives 8 indented lines.
        int numberOfLines = Math.round(imageView.getLayoutParams().height / (textView.getTextSize() * defaultLineSpacing));
        SpannableString string = new SpannableString(textView.getText());

        // 30*8 = 240 characters; min keeps the span inside shorter texts.
        int endOfSpan = Math.min(numberForColumn * numberOfLines, string.length());
        string.setSpan(new MyLeadingMarginSpan2(numberOfLines, offset), 0, endOfSpan, 0);

        textView.setText(string);
    }

    /**
     * Sizes the view from the default display width and the drawable's ratio: a 1080 px screen and
     * an 800x600 drawable give width 360, proportions 1.333, and height 270.
     */
    private void scaleImage(final ImageView view) {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        int width = manager.getDefaultDisplay().getWidth();

        // Get current dimensions
        int orgHeight = view.getDrawable().getIntrinsicHeight();
        imageProportions = view.getDrawable().getIntrinsicWidth() / (float) orgHeight;
        // The integer division happens before widening, so a 1000 px screen gives 333.0.
        newImageWidth = width / 3;
        view.getLayoutParams().width = (int) newImageWidth;
        Log.v(TAG, "ImageView test: width after resizing is " + view.getLayoutParams().width);

        Log.v(TAG, "ImageView test: imageProportions is " + imageProportions);
        view.getLayoutParams().height = (int) (view.getLayoutParams().width / imageProportions);
        Log.v(TAG, "ImageView test: height after resizing is " + view.getLayoutParams().height);
    }

    private int displayWidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }


    /**
     * Indents the first `lines` lines by `margin` pixels and draws nothing in the gap; as a
     * LeadingMarginSpan2, the first flag is true for that many lines, not for just one.
     */
    class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {
        private int margin;
        private int lines;

        /**
         * Takes the line count first, then the margin in pixels.
         */
        MyLeadingMarginSpan2(int lines, int margin) {
            this.margin = margin;
            this.lines = lines;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            if (first) {
                return margin;
            } else {
                return 0;
            }
        }

        @Override
        public int getLeadingMarginLineCount() {
            return lines;
        }

        /**
         * Left empty so the margin area stays blank.
         */
        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

        }
    }
}
