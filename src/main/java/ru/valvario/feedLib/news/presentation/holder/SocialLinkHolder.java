/*
 * Shows a social link as a titled row that opens the link's URL through an implicit ACTION_VIEW
 * intent when tapped, or hides the title and drops click handling when the title or URL is
 * missing.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.feedLib.R;
import ru.valvario.feedLib.SocialLinkBlock;
import ru.valvario.feedLib.news.model.bodypart.SocialLinkBodyPart;
import ru.valvario.feedLib.utils.IntentUtilsKt;

public class SocialLinkHolder extends RecyclerView.ViewHolder {
    private TextView socialLinkTitle;
    private LinearLayout socialLinkLayout;
    private Context mContext;

    public SocialLinkHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        socialLinkTitle = itemView.findViewById(R.id.socialLinkTitle);
        socialLinkLayout = itemView.findViewById(R.id.socialLinkLayout);
    }

    public void bind(SocialLinkBlock socialLinkBlock){
        // getBodyPart() itself must be a SocialLinkBodyPart, or the cast throws.
        final SocialLinkBodyPart socialLinkBodyPart = (SocialLinkBodyPart) socialLinkBlock.getBodyPart();
        // The title and the click handler are set only when both the title and the URL exist.
        // Otherwise the title is cleared and hidden and the row no longer takes clicks.
        if (socialLinkBodyPart.getTitle() != null && socialLinkBodyPart.getUrl() != null){
            socialLinkTitle.setText(socialLinkBodyPart.getTitle());
            socialLinkLayout.setOnClickListener(view -> {
                // The URL is parsed at click time from the body part captured when bind ran, and
                // the launch goes through startActivityWithImplicitIntent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialLinkBodyPart.getUrl()));
                IntentUtilsKt.startActivityWithImplicitIntent(view.getContext(), intent);
            });
            socialLinkTitle.setVisibility(View.VISIBLE);
        } else {
            socialLinkTitle.setText(null);
            socialLinkTitle.setVisibility(View.GONE);
            socialLinkLayout.setOnClickListener(null);
            // Clearing the listener does not reset the clickable flag that setting a listener
            // turned on, so it is switched off explicitly.
            socialLinkLayout.setClickable(false);
        }
    }
}
