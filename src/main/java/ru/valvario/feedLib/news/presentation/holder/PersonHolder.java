/*
 * Shows a person entry: an optional circular photo, a title and a subtitle. Each part is hidden
 * when its value is null or empty, the same way company entries are handled.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.feedLib.PersonBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.PersonBodyPart;
import ru.valvario.feedLib.viewcontrol.CircleTransform;

public class PersonHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    TextView titleView;
    TextView bodyView;

    public PersonHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.person_image);
        titleView = (TextView) itemView.findViewById(R.id.person_title);
        bodyView = (TextView) itemView.findViewById(R.id.person_body);

    }

    public void bind(PersonBlock item) {

        // The cast has no null check, so each PersonBlock passed in must carry a PersonBodyPart.
        PersonBodyPart personBodyPart = (PersonBodyPart) item.getBodyPart();

        // The checks short-circuit left to right; an empty or missing url hides the image instead
        // of loading it.
        if (personBodyPart.getPhoto() != null && personBodyPart.getPhoto().getUrl() != null && !personBodyPart.getPhoto().getUrl().equals("")) {
            Picasso.get()
                    .load(personBodyPart.getPhoto().getUrl())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.placeholder_round)
                    .noFade()
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The title comes from display_meta_title; a hidden title view keeps any text from an
        // earlier bind.
        if (personBodyPart.getDisplay_meta_title() != null && !personBodyPart.getDisplay_meta_title().equals("")) {
            titleView.setText(personBodyPart.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);

        } else {
            titleView.setVisibility(View.GONE);
        }

        // The subtitle is shown in bodyView only when non-null and non-empty.
        if (personBodyPart.getSubtitle() != null && !personBodyPart.getSubtitle().equals("")) {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(personBodyPart.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }
}
