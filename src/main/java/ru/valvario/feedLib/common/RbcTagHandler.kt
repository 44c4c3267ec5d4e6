/*
 * Handles the custom list and term tags that Html.fromHtml hands to a TagHandler, turning them
 * into spans on the text being built. Open lists sit on a stack, and each counts its items. An
 * item's text gets a numbered or bullet span when its closing tag arrives, or earlier when a
 * nested list opens inside it. Term tags get a rounded background for each word and a click span
 * that passes the term text to the listener. State persists across calls on one instance and
 * follows the order in which tags are reported.
 */
package ru.valvario.feedLib.common

import android.text.Editable
import android.text.Html
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import java.util.Stack
import org.xml.sax.XMLReader
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.viewcontrol.BulletListSpan
import ru.valvario.feedLib.viewcontrol.NumberListSpan
import ru.valvario.feedLib.viewcontrol.RoundedCornersBackgroundSpan

class RbcTagHandler(
        private val spanClickListener: NewsBlockAdapter.OnSpanClickListener?,
        private val termBgColor: Int
) : Html.TagHandler {

    private var openTagsStack: Stack<ListTag> = Stack()
    /**
     * Set after a nested list closes inside an outer one. The outer item's closing tag then adds
     * no second span, because that item's text was already spanned when the nested list opened.
     */
    private var isSkipNextTag = false
    private var termStartIndex: Int? = null

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag !in TAGS_FOR_HANDLING) {
            return
        }

        when (tag) {
            TAG_OL, TAG_UL -> {
                if (opening) {
                    // Opening a nested list first closes off the parent item's text seen so far.
                    // For the outermost list the stack is empty and nothing happens.
                    output?.addListItemSpan()
                    openTagsStack.push(ListTag(tag))
                } else {
                    if (!openTagsStack.empty()) {
                        openTagsStack.pop()
                        isSkipNextTag = !openTagsStack.empty()
                    }
                }
            }
            TAG_LI -> if (!opening) {
                if (!isSkipNextTag) {
                    output?.addListItemSpan()
                } else {
                    isSkipNextTag = false
                }
            }
            TAG_TERM -> {
                if (opening) {
                    termStartIndex = output?.length
                } else {
                    output?.addTermSpan(termBgColor)
                    termStartIndex = null
                }
            }
        }
    }

    private fun Editable.addListItemSpan() {
        if (openTagsStack.size > 0) {
            addEOL()
            val topTag = openTagsStack.peek()
            topTag.countNestedItem++

            when (topTag.name) {
                TAG_OL -> {
                    setSpan(
                            NumberListSpan(topTag.countNestedItem, openTagsStack.getNestingLevel()),
                            getStartIndexForListItemSpan(),
                            length,
                            0
                    )
                }
                TAG_UL -> {
                    setSpan(
                            BulletListSpan(openTagsStack.getNestingLevel()),
                            getStartIndexForListItemSpan(),
                            length,
                            0
                    )
                }
            }
        }
    }

    /**
     * Counts the stack entries minus one, so the outermost list is level 0 and a list inside it is
     * level 1.
     */
    private fun Stack<ListTag>.getNestingLevel(): Int {
        var level = -1
        forEach { if (it.name == TAG_OL || it.name == TAG_UL) level++ }
        return level
    }

    /**
     * Makes the text end in two newlines. "A" gets two, "A\n" gets one more, and empty text gets
     * two because getOrNull(-1) is null.
     */
    private fun Editable.addEOL() {
        val eolCount = when {
            !isEOL(this.lastIndex) -> 2
            !isEOL(this.lastIndex - 1) -> 1
            else -> 0
        }

        for (i in 0 until eolCount) {
            append(EOL_CHAR)
        }
    }

    private fun Editable.isEOL(charIndex: Int): Boolean {
        val symbol = getOrNull(charIndex) ?: return false

        return symbol == EOL_CHAR
    }

    private fun Editable.getStartIndexForListItemSpan(): Int {
        // Starts two characters back to step over the newlines addEOL just added. For
        // "X\n\nA\n\n", the scan finds the newline at index 2, so the span runs from 3 to 6.
        for (i in lastIndex - 2 downTo 0) {
            if (this[i] == EOL_CHAR) return i + 1
        }
        return 0
    }

    private fun Editable.addTermSpan(bgColor: Int) {
        termStartIndex?.let { startIndex ->
            setTermBackgroundSpan(bgColor, startIndex, length)
            val s = subSequence(startIndex, length).toString()

            // The whole term is one click target. This override sets no underline and does not
            // call super, so the link colour is not applied.
            setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            spanClickListener?.onTermClick(s)
                        }
                    },
                    startIndex,
                    length,
                    0
            )
        }
    }

    private fun Editable.setTermBackgroundSpan(bgColor: Int, spanStart: Int, spanEnd: Int) {
        // Splits on spaces so that each word gets its own background span, with its trailing space
        // included. "big data" starting at index 10 gives spans 10..14 and 14..18.
        var lastIndex = spanStart
        for (i in spanStart until spanEnd) {
            if (this[i] == ' ') {
                setSpan(
                        RoundedCornersBackgroundSpan(bgColor),
                        lastIndex,
                        i + 1,
                        0
                )
                lastIndex = i + 1
            }
        }
        setSpan(
                RoundedCornersBackgroundSpan(bgColor),
                lastIndex,
                spanEnd,
                0
        )
    }

    private class ListTag(val name: String, var countNestedItem: Int = 0)

    companion object {
        const val TAG_UL = "rbcul"
        const val TAG_OL = "rbcol"
        const val TAG_LI = "rbcli"
        const val TAG_TERM = "term"
        private const val EOL_CHAR = '\n'
        private val TAGS_FOR_HANDLING = arrayOf(TAG_LI, TAG_OL, TAG_UL, TAG_TERM)
    }
}
