/*
 * Contract for a holder that binds itself to a whole list of body parts in one call.
 */
package ru.valvario.feedLib.news.presentation;

import java.util.List;

import ru.valvario.feedLib.news.model.bodypart.BodyPart;

public interface RBCMainHolder {
    void bind(List<BodyPart> bodyParts);
}
