/*
 * Supplies images for Html.fromHtml by returning an empty drawable at once and letting Picasso
 * fill it in later. Each getDrawable call starts a load into a new placeholder that is also
 * Picasso's Target. When the bitmap arrives, the placeholder takes its intrinsic size as bounds
 * and re-sets the TextView's text, so the layout is built again at the real size.
 */
package ru.valvario.feedLib.viewcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ru.valvario.feedLib.R;

public class PicassoImageGetter implements Html.ImageGetter {
    private Context mContext;
    private TextView textView;

    public PicassoImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned with zero bounds, so the image takes no space in the text until its bitmap
        // arrives.
        BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder();

        Picasso.get()
                .load(source)
                .placeholder(R.drawable.placeholder)
                .into(drawable);

        return drawable;
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable  implements Target {
        protected Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        /**
         * Both the inner drawable and this wrapper get the loaded image's intrinsic size, because
         * the span's layout reads the wrapper's bounds.
         */
        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);

            // повторная установка текста перерисовывает загруженное изображение
            if (textView != null) {
                textView.setText(textView.getText());
            }
        }

        /**
         * On failure the placeholder stays empty with zero bounds, so nothing is shown.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        /**
         * The placeholder resource passed to Picasso arrives here and is not used, so nothing
         * appears while the load is in progress.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
        }

    }
}
