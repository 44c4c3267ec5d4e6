/*
 * Shows a note block: a plain-text title and an HTML body turned into tappable spans through the
 * listener, each hidden when empty. A null body part returns without touching either view, so they
 * keep whatever an earlier bind set.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.feedLib.NoteBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.NoteBodyPart;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;
import ru.valvario.feedLib.utils.StringUtils;

public class NoteHolder extends RecyclerView.ViewHolder {

    private TextView noteTitle;
    private TextView noteText;
    private Context mContext;


    public NoteHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        noteTitle = (TextView) itemView.findViewById(R.id.note_title);
        noteText = (TextView) itemView.findViewById(R.id.note_text);

    }

    public void bind(NoteBlock item, NewsBlockAdapter.OnSpanClickListener listener) {
        NoteBodyPart noteBodyPart = (NoteBodyPart) item.getBodyPart();

        if (noteBodyPart != null) {
            // The title is set as plain text, not parsed as HTML.
            if (noteBodyPart.getTitle() != null && !noteBodyPart.getTitle().equals("")) {
                noteTitle.setText(noteBodyPart.getTitle());
                noteTitle.setVisibility(View.VISIBLE);
            } else {
                noteTitle.setVisibility(View.GONE);
            }


            // A null body, or HTML that reduces to blank text such as only tags and whitespace,
            // hides the text view.
            if (noteBodyPart.getBody() == null || Html.fromHtml(noteBodyPart.getBody()).toString().trim().isEmpty()) {
                noteText.setVisibility(View.GONE);
            } else {

                noteText.setText(StringUtils.getSpannableWithRbcSpans(noteBodyPart.getBody(), listener), TextView.BufferType.SPANNABLE);
                noteText.setMovementMethod(LinkMovementMethod.getInstance());
                noteText.setVisibility(View.VISIBLE);
            }
        }
    }
}
