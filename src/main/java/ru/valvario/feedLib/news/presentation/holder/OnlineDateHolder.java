/*
 * Shows one line of HTML text from the block's body part, turned into tappable spans through the
 * listener.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.feedLib.OnlineDateBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;
import ru.valvario.feedLib.utils.StringUtils;

public class OnlineDateHolder extends RecyclerView.ViewHolder {

    TextView onlineDateTitle;
    private Context mContext;

    public OnlineDateHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        onlineDateTitle = (TextView) itemView.findViewById(R.id.onlineDateTitle);
    }

    public void bind(OnlineDateBlock item, NewsBlockAdapter.OnSpanClickListener listener) {
        // There is no null or blank check here, so the body part and its body must be present, and
        // the view is always made visible.
        onlineDateTitle.setText(StringUtils.getSpannableWithRbcSpans(item.getBodyPart().getBody(), listener), TextView.BufferType.SPANNABLE);
        onlineDateTitle.setMovementMethod(LinkMovementMethod.getInstance());
        onlineDateTitle.setVisibility(View.VISIBLE);
    }
}
