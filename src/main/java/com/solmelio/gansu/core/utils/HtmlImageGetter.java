package com.solmelio.gansu.core.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tag handler for list titles given as HTML: tags Html does not know (the server's own markup)
 * are dropped and only their text is kept.
 */
public class HtmlImageGetter implements Html.TagHandler {

    /**
     * Doing nothing drops the unknown tag but keeps its inner text, which Html has already added.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
